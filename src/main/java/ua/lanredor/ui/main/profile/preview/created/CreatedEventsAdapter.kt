/*
 * Supplies a ViewPager2 with one CreatedEventsFragment page per CreatedEventsType value, and
 * passes each page its position and the shared userId.
 */
package ua.lanredor.ui.main.profile.preview.created

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CreatedEventsAdapter(
    fragment: Fragment,
    private val userId: String
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = CreatedEventsPresenter.Companion.CreatedEventsType.values().size

    override fun createFragment(position: Int) =
        CreatedEventsFragment.newInstance(position, userId)
}
