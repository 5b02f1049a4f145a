/*
 * Supplies a ViewPager2 with one page per PlanEventsType constant, and builds each page as a
 * PlansPreviewFragment for the same user with its position index.
 */
package ua.lanredor.ui.main.profile.preview.plans

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PlansPreviewAdapter(
    fragment: Fragment,
    private val userId: String
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() =
        PlansPreviewPresenter.Companion.PlanEventsType.values().size

    override fun createFragment(position: Int): Fragment {
        return PlansPreviewFragment.newInstance(userId, position)
    }
}
