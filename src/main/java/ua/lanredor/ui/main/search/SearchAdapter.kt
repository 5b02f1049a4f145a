/*
 * Supplies the two pages of the search pager, one events search fragment and one users search
 * fragment, keyed by SearchType positions.
 */
package ua.lanredor.ui.main.search

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ua.lanredor.ui.main.search.events.EventsSearchFragment
import ua.lanredor.ui.main.search.users.UsersSearchFragment

class SearchAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    companion object {
        enum class SearchType(val position: Int) {
            EVENTS(0),
            USERS(1)
        }
    }

    override fun getItemCount() = SearchType.values().size

    /**
     * Every position except EVENTS' 0 gets the users page, so USERS' 1 lands there too.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == SearchType.EVENTS.position) {
            EventsSearchFragment.newInstance()
        } else {
            UsersSearchFragment.newInstance()
        }
}
