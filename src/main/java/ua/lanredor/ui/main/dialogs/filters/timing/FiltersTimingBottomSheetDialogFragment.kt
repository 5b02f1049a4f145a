/*
 * Shows a bottom sheet of quick timing filters and passes every button click to the presenter. The
 * presenter changes the filter state and then calls back into this fragment to mark each button as
 * chosen or not chosen, open the dates sheet, broadcast a change or close. The Dagger component is
 * built and injected in onCreate before super.onCreate runs. This means the presenter field is set
 * before the base class and Moxy need it.
 */
package ua.lanredor.ui.main.dialogs.filters.timing

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentFiltersTimingBottomSheetBinding
import ua.lanredor.di.main.filters.timing.DaggerFiltersTimingComponent
import ua.lanredor.di.main.filters.timing.FiltersTimingComponent
import ua.lanredor.di.main.filters.timing.FiltersTimingModule
import ua.lanredor.ui.main.MainActivity
import ua.lanredor.utils.binding.bindTimingChosenState
import ua.lanredor.utils.binding.bindTimingNotChosenState

class FiltersTimingBottomSheetDialogFragment :
    BaseMvpBottomSheetDialogFragment(R.layout.fragment_filters_timing_bottom_sheet),
    FiltersTimingBottomSheetDialogView {
    /**
     * The same instance is injected by Dagger and handed to Moxy through providesPresenter, so
     * Moxy does not construct its own presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: FiltersTimingBottomSheetDialogPresenter

    /**
     * Reads the lateinit field, so it throws if called before onCreate has run inject.
     */
    @ProvidePresenter
    fun providesPresenter(): FiltersTimingBottomSheetDialogPresenter = presenter

    private val binding: FragmentFiltersTimingBottomSheetBinding
            by viewBindingFragment(FragmentFiltersTimingBottomSheetBinding::bind)

    /**
     * Assigned in onCreate, and other code must not read it before then.
     */
    lateinit var filtersTimingComponent: FiltersTimingComponent

    override fun getFragmentId() = R.id.filtersTimingBottomSheetDialogFragment

    override fun showProgress() = Unit

    override fun hideProgress() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        this.filtersTimingComponent =
            DaggerFiltersTimingComponent.builder().mainComponent(MainActivity.mainComponent)
                .filtersTimingModule(FiltersTimingModule()).build()
        this.filtersTimingComponent.inject(this)

        super.onCreate(savedInstanceState)
    }

    /**
     * Each quick-timing button and the choose-date button calls its own presenter method, and the
     * close button only dismisses. Which button looks chosen is set by the presenter through the
     * bind methods below, not here.
     */
    override fun setUpViews() {
        binding.anyTimeBtn.setOnClickListener(::onAnyTimeClick)
        binding.todayBtn.setOnClickListener(::onTodayClick)
        binding.tomorrowBtn.setOnClickListener(::onTomorrowClick)
        binding.weekBtn.setOnClickListener(::onWeekClick)
        binding.weekendsBtn.setOnClickListener(::onWeekendsClick)
        binding.chooseDateBtn.setOnClickListener(::onChooseDatesClick)

        binding.filtersCloseBtn.setOnClickListener(::onCloseClick)
    }

    private fun onAnyTimeClick(v: View) {
        presenter.anyTimeClicked()
    }

    private fun onTodayClick(v: View) {
        presenter.todayClicked()
    }

    private fun onTomorrowClick(v: View) {
        presenter.tomorrowClicked()
    }

    private fun onWeekClick(v: View) {
        presenter.weekClicked()
    }

    private fun onWeekendsClick(v: View) {
        presenter.weekendsClicked()
    }

    private fun onChooseDatesClick(v: View) {
        presenter.chooseDatesClicked()
    }

    private fun onCloseClick(v: View) {
        presenter.closeBtnClicked()
    }

    override fun bindAnyTimeAppliedState(isApplied: Boolean) {
        if (isApplied) {
            binding.anyTimeBtn.bindTimingChosenState()
        } else {
            binding.anyTimeBtn.bindTimingNotChosenState()
        }
    }

    /**
     * Unlike the other bind methods, this one also sets the trailing arrow after applying the
     * state. The arrow is set on every call whatever the value of isApplied.
     */
    override fun bindChooseDateAppliedState(isApplied: Boolean) {
        if (isApplied) {
            binding.chooseDateBtn.bindTimingChosenState()
        } else {
            binding.chooseDateBtn.bindTimingNotChosenState()
        }
        binding.chooseDateBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0)
    }

    override fun bindTodayAppliedState(isApplied: Boolean) {
        if (isApplied) {
            binding.todayBtn.bindTimingChosenState()
        } else {
            binding.todayBtn.bindTimingNotChosenState()
        }
    }

    override fun bindTomorrowAppliedState(isApplied: Boolean) {
        if (isApplied) {
            binding.tomorrowBtn.bindTimingChosenState()
        } else {
            binding.tomorrowBtn.bindTimingNotChosenState()
        }
    }

    override fun bindWeekAppliedState(isApplied: Boolean) {
        if (isApplied) {
            binding.weekBtn.bindTimingChosenState()
        } else {
            binding.weekBtn.bindTimingNotChosenState()
        }
    }

    override fun bindWeekendsAppliedState(isApplied: Boolean) {
        if (isApplied) {
            binding.weekendsBtn.bindTimingChosenState()
        } else {
            binding.weekendsBtn.bindTimingNotChosenState()
        }
    }

    /**
     * Builds an action that carries only the id of the dates sheet and no arguments.
     */
    override fun openChooseDatesFragment() {
        val direction =
            FiltersTimingBottomSheetDialogFragmentDirections.actionFiltersTimingBottomSheetDialogFragmentToFiltersDatesBottomSheetDialogFragment()
        navigateFurtherInclusiveWithoutAnimation(direction)
    }

    /**
     * Sends an implicit broadcast with the filters-change action and then dismisses. If the
     * fragment has no context, the broadcast is skipped but the sheet still closes.
     */
    override fun filtersApplied() {
        context?.sendBroadcast(Intent("ua.lanredor.FiltersChangeBroadcast"))
        closeFilters()
    }

    override fun closeFilters() {
        dismiss()
    }
}
