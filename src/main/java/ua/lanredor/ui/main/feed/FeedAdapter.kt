/*
 * Supplies the two feed pages for a ViewPager2. Position 0 gives InterestsFragment and any other
 * position gives FollowingFragment. The page count comes from the number of FeedType entries.
 */
package ua.lanredor.ui.main.feed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ua.lanredor.ui.main.feed.following.FollowingFragment
import ua.lanredor.ui.main.feed.interests.InterestsFragment

class FeedAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private companion object {
        enum class FeedType(val position: Int) {
            YOUR_EVENTS(0),
            YOUR_FOLLOWINGS(1)
        }
    }

    override fun createFragment(position: Int): Fragment = when (position) {
        FeedType.YOUR_EVENTS.position -> InterestsFragment.newInstance()
        else -> FollowingFragment.newInstance()
    }

    /**
     * Two entries, so two pages.
     */
    override fun getItemCount() = FeedType.values().size
}
