/*
 * Hosts a pager of created-events pages for the user whose id arrives in the navigation arguments,
 * and passes that id with this fragment to CreatedEventsAdapter. setUpViews postpones the enter
 * transition, attaches the adapter, then builds the custom tab views once the pager is about to
 * draw. updateCreatedEventsCountInfo forwards per-type event counts to the tab layout.
 */
package ua.lanredor.ui.main.profile.preview.created

import androidx.core.view.doOnPreDraw
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.concurrent.TimeUnit
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentCreatedEventsPagerBinding

class CreatedEventsPagerFragment : BaseMvpFragment(R.layout.fragment_created_events_pager) {

    internal val binding by viewBinding(FragmentCreatedEventsPagerBinding::bind)
    private lateinit var adapter: CreatedEventsAdapter
    private val args by navArgs<CreatedEventsPagerFragmentArgs>()

    override fun setUpViews() {
        setUpSharedTransitionConfig()
        setUpViewPager()
    }

    private fun setUpSharedTransitionConfig() {
        // The postponed transition starts on its own after 20 ms, even without an explicit start
        // call.
        postponeEnterTransition(
            20L,
            TimeUnit.MILLISECONDS
        )
    }

    private fun setUpViewPager() {
        adapter = CreatedEventsAdapter(this, args.userId)
        binding.createdEventsViewPager.adapter = adapter
        binding.createdEventsViewPager.offscreenPageLimit = 1

        // This runs once, just before the next draw, when the adapter is already attached to the
        // pager.
        binding.createdEventsViewPager.doOnPreDraw {
            binding.createdEventsTabLayout.setUpCustomTabViews(binding.createdEventsViewPager)
        }
    }

    fun updateCreatedEventsCountInfo(eventType: Int, count: Int) {
        binding.createdEventsTabLayout.updateTabCounter(eventType, count)
    }

    override fun getFragmentId() = R.id.createdEventsPagerFragment
}
