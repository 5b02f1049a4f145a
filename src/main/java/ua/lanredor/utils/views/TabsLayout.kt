/*
 * Supplies tab titles for a ViewPager2 through TabLayoutMediator, with up to three titles read
 * from XML. Each title can carry a counter in brackets, and the first two titles can be shown
 * swapped. setUpCustomTabViews links the tabs to the pager, and updateTabCounter changes one
 * counter and relabels the matching tab. All label inputs, including the counts, texts and order,
 * are saved into a Bundle with the layout's own state and read back from it.
 */
package ua.lanredor.utils.views

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ua.lanredor.R
import ua.lanredor.databinding.TabsLayoutBinding
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber.ExtrasAccessor

class TabsLayout : LinearLayout {

    private lateinit var binding: TabsLayoutBinding

    /**
     * A count of 0 means no number is appended to that title.
     */
    private var firstTabCount = 0

    private var secondTabCount = 0

    private var thirdTabCount = 0

    /**
     * Set only by setUpCustomTabViews and by restore, and read each time a label is built.
     */
    private var titlesReversed = false

    private var firstTabText = String.EMPTY

    private var secondTabText = String.EMPTY

    private var thirdTabText = String.EMPTY

    /**
     * Example: text "Inbox" with count 3 gives "Inbox (3)", and with count 0 gives just "Inbox".
     * Any non-zero count, negative ones too, is appended.
     */
    private fun formFirstTabText() = if (firstTabCount != 0) "$firstTabText ($firstTabCount)" else firstTabText
    private fun formSecondTabText() = if (secondTabCount != 0) "$secondTabText ($secondTabCount)" else secondTabText
    private fun formThirdTabText() = if (thirdTabCount != 0) "$thirdTabText ($thirdTabCount)" else thirdTabText

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        obtainAttributes(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        obtainAttributes(context, attrs)
        init()
    }

    private fun init() {
        binding = TabsLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tabsTabLayout.run {
            // A null ripple colour removes the touch ripple on the tabs.
            tabRippleColor = null
        }
    }

    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        // The three titles come from the TwoTabsLayout styleable. Any title that is missing stays
        // empty.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwoTabsLayout)

        firstTabText = typedArray.getString(R.styleable.TwoTabsLayout_firstTabText) ?: String.EMPTY
        secondTabText = typedArray.getString(R.styleable.TwoTabsLayout_secondTabText) ?: String.EMPTY
        thirdTabText = typedArray.getString(R.styleable.TwoTabsLayout_thirdTabText) ?: String.EMPTY

        typedArray.recycle()
    }

    /**
     * Every position from 2 up gets the third title. Example with titlesReversed, second text
     * "Sent" and secondTabCount 2: position 0 is labelled "Sent (2)".
     */
    private fun setTabText(tab: TabLayout.Tab, position: Int) {
        tab.text = run {
            if (titlesReversed) {
                when (position) {
                    0 -> formSecondTabText()
                    1 -> formFirstTabText()
                    else -> formThirdTabText()
                }
            } else {
                when (position) {
                    0 -> formFirstTabText()
                    1 -> formSecondTabText()
                    else -> formThirdTabText()
                }
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state that is not a Bundle gives null, and that null drives all the defaults below.
        val bundle = state as? Bundle

        val defaultState = if (bundle != null) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                ExtrasAccessor.getTabLayoutStateDefault(bundle) as Parcelable?
            } else {
                @Suppress("Deprecation")
                bundle.getParcelable<Parcelable>(
                    TAB_LAYOUT_STATE_DEFAULT
                ) as? Parcelable
            }
        } else {
            null
        }

        // Restored values replace those read from XML. Without a bundle, the counts reset to 0,
        // the texts to empty and the order to not reversed. Only fields change here; labels change
        // the next time setTabText runs.
        firstTabCount = bundle?.getInt(FIRST_TAB_COUNT) ?: 0
        secondTabCount = bundle?.getInt(SECOND_TAB_COUNT) ?: 0
        thirdTabCount = bundle?.getInt(THIRD_TAB_COUNT) ?: 0
        firstTabText = bundle?.getString(FIRST_TAB_TEXT) ?: String.EMPTY
        secondTabText = bundle?.getString(SECOND_TAB_TEXT) ?: String.EMPTY
        thirdTabText = bundle?.getString(THIRD_TAB_TEXT) ?: String.EMPTY
        titlesReversed = bundle?.getBoolean(TITLES_REVERSED) ?: false

        super.onRestoreInstanceState(defaultState)
    }

    /**
     * Saves the super state plus every field that shapes a label, so that a recreated view builds
     * the same titles.
     */
    override fun onSaveInstanceState(): Parcelable = bundleOf(
        TAB_LAYOUT_STATE_DEFAULT to super.onSaveInstanceState(),
        FIRST_TAB_COUNT to firstTabCount,
        SECOND_TAB_COUNT to secondTabCount,
        THIRD_TAB_COUNT to thirdTabCount,
        FIRST_TAB_TEXT to firstTabText,
        SECOND_TAB_TEXT to secondTabText,
        THIRD_TAB_TEXT to thirdTabText,
        TITLES_REVERSED to titlesReversed
    )

    fun setUpCustomTabViews(
        viewPager: ViewPager2,
        reversed: Boolean? = null
    ) {
        // This must be set before attach, because the mediator calls setTabText for each tab as it
        // fills the layout, and setTabText reads titlesReversed.
        titlesReversed = reversed ?: false

        // attach() throws when the ViewPager2 has no adapter yet, so the adapter must be set
        // first. The lambda reads the current fields each time the mediator creates tabs.
        TabLayoutMediator(binding.tabsTabLayout, viewPager) { tab, position ->
            setTabText(tab, position)
        }.attach()
    }

    /**
     * tabPosition names the title slot, not the visible tab: 0 is first, 1 is second, and any
     * other value is third. Example with reversed titles: updateTabCounter(0, 5) stores
     * firstTabCount = 5, shownPosition becomes 1, and tab 1 is relabelled with the first title and
     * "(5)".
     */
    fun updateTabCounter(tabPosition: Int, count: Int) {
        when (tabPosition) {
            0 -> firstTabCount = count
            1 -> secondTabCount = count
            else -> {
                thirdTabCount = count
            }
        }

        // getTabAt returns null for a position with no tab, so the count is then stored but
        // nothing is relabelled.
        // With reversed titles the first two slots are shown on each other's tab.
        val shownPosition = if (titlesReversed && tabPosition in 0..1) 1 - tabPosition else tabPosition
        binding.tabsTabLayout.getTabAt(shownPosition)?.apply {
            setTabText(this, shownPosition)
        }
    }

    /**
     * These are the Bundle keys shared by onSaveInstanceState and onRestoreInstanceState. Each key
     * must stay distinct, or one saved value would overwrite another.
     */
    companion object {

        private const val FIRST_TAB_COUNT = "FIRST_TAB_COUNT"

        private const val FIRST_TAB_TEXT = "FIRST_TAB_TEXT"

        private const val SECOND_TAB_COUNT = "SECOND_TAB_COUNT"

        private const val SECOND_TAB_TEXT = "SECOND_TAB_TEXT"

        private const val TAB_LAYOUT_STATE_DEFAULT = "TAB_LAYOUT_STATE_DEFAULT"

        private const val THIRD_TAB_COUNT = "THIRD_TAB_COUNT"

        private const val THIRD_TAB_TEXT = "THIRD_TAB_TEXT"

        private const val TITLES_REVERSED = "TITLES_REVERSED"
    }
}
