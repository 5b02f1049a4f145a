/*
 * Gives a ViewPager2 one PreviewItemFragment per PreviewItemType, so the page count equals the
 * number of enum entries and each position maps to the entry that holds it.
 */
package ua.lanredor.ui.auth.preview

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ua.lanredor.ui.auth.preview.item.PreviewItemFragment

class PreviewViewPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = PreviewItemType.values().size

    override fun createFragment(position: Int): Fragment =
        PreviewItemFragment.newInstance(PreviewItemType.fromPositionValue(position))

    companion object {
        enum class PreviewItemType(val position: Int) {
            FIRST_PAGE(0), SECOND_PAGE(1), THIRD_PAGE(2), FOURTH_PAGE(3);

            companion object {
                /**
                 * Positions with no matching entry fall back to FIRST_PAGE; for example, 7 yields
                 * FIRST_PAGE, while 2 yields THIRD_PAGE.
                 */
                fun fromPositionValue(positionValue: Int): PreviewItemType =
                    values().firstOrNull { value -> value.position == positionValue } ?: FIRST_PAGE
            }
        }
    }
}
