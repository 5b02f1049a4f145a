/*
 * Hosts the following-info pager, which pairs a ViewPager2 of list pages with a tab layout. The
 * presenter is seeded with the page index from the navigation args. On attach, the presenter
 * pushes that index back through setCurrentPagerPosition. On detach, it asks for
 * saveCurrentPagerPosition, so the page the user was on is restored when the view returns. Counts
 * and profile navigation arrive through the two public methods.
 */
package ua.lanredor.ui.main.profile.followinginfo.pager

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentFollowingInfoPagerBinding

class FollowingInfoPagerFragment : BaseMvpFragment(R.layout.fragment_following_info_pager),
	FollowingInfoPagerView {

	override fun getFragmentId(): Int =
		R.id.followingInfoFragment

	private val binding by viewBinding(FragmentFollowingInfoPagerBinding::bind)
	private val args by navArgs<FollowingInfoPagerFragmentArgs>()

	/**
	 * Created lazily from the nav args, so the initial page is the requested following-info type.
	 */
	private val presenter by moxyPresenter {
		FollowingInfoPagerPresenter(args.followingInfoType)
	}

	/**
	 * Assigned only in setUpViewPager, so setUpViews must run before it is read.
	 */
	private lateinit var adapter: FollowingInfoAdapter

	override fun setUpViews() {
		hideBottomBar()
		showToolbar()
		setUpViewPager()
		(requireActivity() as? MenuHost)?.addMenuProvider(object : MenuProvider {
			override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
				setToolbarTitle(args.userName)
			}

			override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
		}, viewLifecycleOwner, Lifecycle.State.RESUMED)
	}

	override fun showProgress() {
		//no-op
	}

	override fun hideProgress() {
		//no-op
	}

	private fun setUpViewPager() {
		adapter = FollowingInfoAdapter(
			fragment = this,
			userId = args.userId
		)
		binding.followingInfoViewPager.adapter = adapter
		// Keeps one neighbouring page on each side alive while off screen.
		binding.followingInfoViewPager.offscreenPageLimit = 1
	}

	override fun saveCurrentPagerPosition() {
		presenter.saveCurrentPagerPosition(binding.followingInfoViewPager.currentItem)
	}

	override fun setCurrentPagerPosition(position: Int) {
		// Deferred until pre-draw so the pager has laid out its pages before jumping. The tab
		// views are set up only after the position is applied.
		binding.followingInfoViewPager.doOnPreDraw {
			binding.followingInfoViewPager.setCurrentItem(position)
			binding.followingInfoTabLayout.setUpCustomTabViews(binding.followingInfoViewPager)
		}
	}

	/**
	 * The type picks which tab's counter is replaced with count.
	 */
	fun updateFollowingCountInfo(type: Int, count: Int) {
		binding.followingInfoTabLayout.updateTabCounter(type, count)
	}

	/**
	 * Opens the profile screen for the given user through the navigation action.
	 */
	fun onOpenUserProfile(userId: String) {
		val action =
			FollowingInfoPagerFragmentDirections.actionFollowingInfoFragmentToProfileFragment(
				profileId = userId
			)
		navigateFurther(action)
	}
}
