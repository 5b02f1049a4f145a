/*
 * Supplies ViewPager2 with one list page per FollowingType constant, each built from the shared
 * user id and its page position.
 */
package ua.lanredor.ui.main.profile.followinginfo.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ua.lanredor.ui.main.profile.followinginfo.list.FollowingInfoListFragment
import ua.lanredor.ui.main.profile.followinginfo.list.FollowingInfoPresenter

class FollowingInfoAdapter(fragment: Fragment, private val userId: String?) :
	FragmentStateAdapter(fragment) {

	/**
	 * The page count follows the enum size, so adding a constant adds a page.
	 */
	override fun getItemCount(): Int = FollowingInfoPresenter.Companion.FollowingType.values().size

	/**
	 * The position is handed to the list fragment unchanged.
	 */
	override fun createFragment(position: Int): Fragment =
		FollowingInfoListFragment.newInstance(userId, position)
}
