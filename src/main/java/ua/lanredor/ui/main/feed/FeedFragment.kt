/*
 * Hosts the two-page feed pager with its tab bar, a today button and an archive menu item.
 * setUpViews wires these up. Clicks go to the presenter, which calls back openArchive or
 * hideTodayBtn. Scroll-to-top requests are passed to whichever page is current.
 */
package ua.lanredor.ui.main.feed

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentFeedPagerBinding
import ua.lanredor.utils.extensions.findCurrentFragment
import java.util.concurrent.TimeUnit

class FeedFragment : BaseMvpFragment(R.layout.fragment_feed_pager), FeedView, BaseMainFlowView {

    private lateinit var adapter: FeedAdapter

    override fun getFragmentId(): Int = R.id.feedFragment

    private val presenter by moxyPresenter { FeedPresenter() }

    private val binding by viewBinding(FragmentFeedPagerBinding::bind)

    override fun setUpViews() {
        setUpSharedTransitionConfig()
        setUpViewPager()
        setUpTodayBtn()

        (requireActivity() as? MenuHost)?.addMenuProvider(object : MenuProvider {
            // The provider is tied to viewLifecycleOwner at RESUMED, so the archive item shows
            // only while this view is resumed and is removed with the view.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) =
                menuInflater.inflate(R.menu.archive_menu, menu)

            // Returning true marks the archive click as handled. Other items fall through to other
            // providers.
            override fun onMenuItemSelected(menuItem: MenuItem) =
                if (menuItem.itemId == R.id.archive) {
                    presenter.archiveBtnClicked()
                    true
                } else {
                    false
                }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun openArchive() = navigateFurther(FeedFragmentDirections.actionFeedFragmentToArchivedFragment())

    private fun setUpSharedTransitionConfig() {
        // The enter transition starts on its own after 20 ms, even if
        // startPostponedEnterTransition is never called.
        postponeEnterTransition(20L, TimeUnit.MILLISECONDS)
    }

    override fun hideTodayBtn() = binding.feedTodayBtn.setGone()

    private fun setUpViewPager() {
        adapter = FeedAdapter(this)
        binding.feedViewPager.adapter = adapter
        // With two pages, a limit of 1 keeps both pages created while either one is shown.
        binding.feedViewPager.offscreenPageLimit = 1
        // The custom tab views are built just before the pager's first draw, once the adapter is
        // attached.
        binding.feedViewPager.doOnPreDraw {
            binding.feedTabLayout.setUpCustomTabViews(binding.feedViewPager)
        }
    }

    private fun setUpTodayBtn() =
        binding.feedTodayBtn.setOnClickListener { presenter.todayBtnClicked() }

    /**
     * Does nothing when the current page is not a BaseMainFlowView.
     */
    override fun scrollCurrentFragmentToTop() {
        (binding.feedViewPager.findCurrentFragment() as? BaseMainFlowView)?.scrollToTop()
    }

    override fun scrollToTop() = scrollCurrentFragmentToTop()

    /**
     * This screen shows no progress or refresh indicator, so these four callbacks stay empty.
     */
    override fun showProgress() {
        // do nothing
    }

    override fun hideProgress() {
        // do nothing
    }

    override fun showRefreshing() {
        // do nothing
    }

    override fun hideRefreshing() {
        // do nothing
    }
}
