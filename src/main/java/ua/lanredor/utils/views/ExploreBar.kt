/*
 * A ConstraintLayout holding a search bar whose title area switches between two constraint sets:
 * the expanded one cloned from the inflated wrapper and the collapsed one from the
 * explore_bar_collapsed layout. isExpanded records which set is applied; the public show and hide
 * methods animate with a 150 ms ChangeBounds transition only when the state actually changes,
 * while the private variants used on restore apply instantly. Save and restore wrap the superclass
 * state and isExpanded in a Bundle. Other methods wire the filters widget, search button and city
 * label to caller-supplied callbacks and report the bar's full height measured at screen width.
 */
package ua.lanredor.utils.views

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import ua.lanredor.R
import ua.lanredor.base.BaseFiltersPresenter
import ua.lanredor.databinding.ExploreBarBinding
import ua.lanredor.shared.interactor.FiltersInteractor
import ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber.ExtrasAccessor
import ua.lanredor.utils.binding.bindFilterStates
import ua.lanredor.utils.extensions.getCurrentScreenWidth

class ExploreBar : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init() }

    private lateinit var binding: ExploreBarBinding
    /**
     * Caches the first measured full height; it is never cleared, so later changes to the content
     * are not reflected.
     */
    private var measuredHeight: Int? = null

    /**
     * Starts true because the inflated layout is the expanded one.
     */
    private var isExpanded: Boolean = true

    private val constraintSetExpanded = ConstraintSet()
    private val constraintSetCollapsed = ConstraintSet()
    private val changeBoundsTransitionAnimation = ChangeBounds()

    private fun init() {
        binding = ExploreBarBinding.inflate(LayoutInflater.from(context), this, true)
        // Must follow inflation, since the expanded set is cloned from the wrapper's current
        // constraints.
        setUpAnimations()

        // remove any possible default background from parent view
        rootView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
    }

    private fun setUpAnimations() {
        // Cloning captures the constraints as they are at this moment, which is why this happens
        // only once, during init, before any collapse.
        constraintSetExpanded.clone(binding.exploreBarWrapper)
        constraintSetCollapsed.clone(context, R.layout.explore_bar_collapsed)
        changeBoundsTransitionAnimation.duration = 150L
    }

    /**
     * Measures with the screen width as an exact width and an unconstrained height, giving the
     * height the content wants. For example, if that is 240 px, 240 is cached and returned on
     * every later call, even after the bar collapses.
     */
    fun getExploreBarFullHeight(): Int {
        measuredHeight?.let { return it }

        // calculate view full height
        binding.root.measure(
            MeasureSpec.makeMeasureSpec(
                context.getCurrentScreenWidth(),
                MeasureSpec.EXACTLY
            ), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        measuredHeight = binding.root.measuredHeight
        // The field was just assigned, so the 0 fallback only covers the nullable type.
        return measuredHeight ?: 0
    }

    fun hideSearchTitleAnimated() {
        if (isExpanded) {
            // beginDelayedTransition must come before applyTo so the constraint change is captured
            // and animated.
            TransitionManager.beginDelayedTransition(
                binding.exploreBarWrapper,
                changeBoundsTransitionAnimation
            )
            constraintSetCollapsed.applyTo(binding.exploreBarWrapper)
            // Keeping the flag in sync lets repeated calls skip the transition and lets
            // onSaveInstanceState store the right state.
            isExpanded = false
        }
    }

    override fun onRestoreInstanceState(inState: Parcelable?) {
        val savedState = inState as? Bundle
        // A missing bundle or key defaults to expanded.
        isExpanded = savedState?.getBoolean(EXPLORE_BAR_STATE_EXPANDED) ?: true
        val reallyState = savedState?.let {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                ExtrasAccessor.getExploreBarDefaultState(it) as Parcelable?
            } else
                (it.getParcelable(EXPLORE_BAR_DEFAULT_STATE) as? Parcelable)
        }

        // Applied without animation, since the view is only being rebuilt.
        if (isExpanded) showSearchTitle() else hideSearchTitle()
        super.onRestoreInstanceState(reallyState)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = bundleOf(
            EXPLORE_BAR_DEFAULT_STATE to super.onSaveInstanceState(),
            EXPLORE_BAR_STATE_EXPANDED to isExpanded
        )
        return bundle
    }

    private fun showSearchTitle() {
        constraintSetExpanded.applyTo(binding.exploreBarWrapper)
        isExpanded = true
    }

    private fun hideSearchTitle() {
        constraintSetCollapsed.applyTo(binding.exploreBarWrapper)
        isExpanded = false
    }

    fun scrollFiltersToStart() {
        // Scrolls the filter row back to its start with an animated scroll.
        binding.exploreFiltersWidgetWrapper.widget.filtersHorizontalScrollView.smoothScrollTo(
            0,
            0
        )
    }

    fun setUpFiltersWidget(
        filtersInteractor: FiltersInteractor,
        baseFiltersPresenter: BaseFiltersPresenter,
    ) {
        // Runs bindFilterStates with the widget's binding as the receiver, linking it to the given
        // interactor and presenter.
        with(binding.exploreFiltersWidgetWrapper.widget) {
            bindFilterStates(
                filtersInteractor,
                baseFiltersPresenter
            )
        }
    }

    fun setUpSearchBtn(searchBtnClicked: () -> Unit) {

        // Each call replaces the previous listener, so only the latest callback fires.
        binding.exploreSearchBtn.setOnClickListener {
            searchBtnClicked()
        }
    }

    fun setUpSearchCityText(
        city: String,
        citySearchClicked: () -> Unit
    ) {
        // An empty city shows the choose_city string instead; the city label and the title both
        // trigger the same callback.
        binding.exploreSearchCity.text =
            city.ifEmpty { resources.getString(R.string.choose_city) }
        binding.exploreSearchCity.setOnClickListener {
            citySearchClicked()
        }
        binding.exploreSearchTitle.setOnClickListener {
            citySearchClicked()
        }
    }


    fun showSearchTitleAnimated() {
        // Mirrors hideSearchTitleAnimated: a no-op when already expanded, otherwise an animated
        // switch back to the expanded constraints.
        if (!isExpanded) {
            TransitionManager.beginDelayedTransition(
                binding.exploreBarWrapper,
                changeBoundsTransitionAnimation
            )
            constraintSetExpanded.applyTo(binding.exploreBarWrapper)
            isExpanded = true
        }
    }

    private companion object {
        const val EXPLORE_BAR_DEFAULT_STATE = "EXPLORE_BAR_DEFAULT_STATE"
        const val EXPLORE_BAR_STATE_EXPANDED = "EXPLORE_BAR_STATE_EXPANDED"
    }
}
