/*
 * Shows a user's plans as pages of a ViewPager2 with a tab layout above it. setUpViews builds the
 * adapter from the user id in the fragment arguments and attaches it to the pager. Once the pager
 * is about to draw, it lets the tab layout build its custom tabs from it.
 * updateCreatedEventsCountInfo pushes a count onto one of those tabs.
 */
package ua.lanredor.ui.main.profile.preview.plans

import androidx.core.view.doOnPreDraw
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.concurrent.TimeUnit
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentCreatedEventsPagerBinding

/**
 * Upcoming and past plans of a user as two tabbed pages; it shares the created-events pager
 * layout (a tab layout over a ViewPager2).
 */
class PlansPreviewPagerFragment : BaseMvpFragment(R.layout.fragment_created_events_pager) {

    internal val binding by viewBinding(FragmentCreatedEventsPagerBinding::bind)
    private lateinit var adapter: PlansPreviewAdapter

    override fun setUpViews() {
        // Starts the enter transition after at most 20 ms.
        postponeEnterTransition(20L, TimeUnit.MILLISECONDS)
        // The profile's action writes the user id under "user_id".
        adapter = PlansPreviewAdapter(this, requireArguments().getString("user_id").orEmpty())
        binding.createdEventsViewPager.adapter = adapter
        // Keeps one page on each side of the current one alive, so switching between the two tabs
        // does not rebuild the page.
        binding.createdEventsViewPager.offscreenPageLimit = 1
        // Deferred until the pager has been laid out and is about to draw, so the tab layout sees
        // the adapter's pages.
        binding.createdEventsViewPager.doOnPreDraw {
            binding.createdEventsTabLayout.setUpCustomTabViews(binding.createdEventsViewPager)
        }
    }

    /**
     * Passes a count to the tab layout's counter for eventType, and needs the binding to exist.
     */
    fun updateCreatedEventsCountInfo(eventType: Int, count: Int) {
        binding.createdEventsTabLayout.updateTabCounter(eventType, count)
    }

    override fun getFragmentId() = R.id.plansPreviewPagerFragment
}
