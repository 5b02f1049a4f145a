/*
 * Shows a paged, date-sectioned list of events with a loading footer, and hands loading, refresh
 * and click handling to a presenter that calls back through FollowingView. The presenter is built
 * once through moxy with a nested chain of presentation mappers. Its callbacks put paging data
 * into the adapter, switch the swipe-refresh spinner, fill the shared empty-state layout, or
 * navigate to event details with a shared image transition. setUpViews must run before any
 * callback that touches the lateinit adapter; scrollToTop checks its own lateinit fields.
 */
package ua.lanredor.ui.main.feed.following

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentFollowingsBinding
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.feed.EventDateSectionItemDecoration
import ua.lanredor.ui.main.feed.FeedFragmentDirections
import ua.lanredor.ui.main.profile.settings.archived.EventsDiffItemCallback
import ua.lanredor.ui.main.profile.settings.archived.RecyclerEventsDateSectionedAdapter
import ua.lanredor.utils.PagingLoadStateAdapter
import ua.lanredor.utils.extensions.formSharedTransitionExtras

class FollowingFragment : BaseMvpFragment(R.layout.fragment_followings), FollowingView {

    companion object {
        fun newInstance(): FollowingFragment = FollowingFragment()
    }

    override fun getFragmentId(): Int = R.id.followingFragment

    private val binding: FragmentFollowingsBinding by viewBinding(FragmentFollowingsBinding::bind)

    private val eventsInteractor: EventsInteractor by inject<EventsInteractor>()
    /**
     * The moxy delegate creates the presenter once and keeps it across configuration changes, so
     * this mapper chain is built only on first creation. The position mapper is built twice: once
     * on its own and once inside the user mapper.
     */
    private val presenter: FollowingPresenter by moxyPresenter {
        FollowingPresenter(
            eventsInteractor,
            MappingFactory.makeEventsPresentationMapper(
                MappingFactory.makeEventItemPresentationMapper(
                    MappingFactory.makeCategoriesDomainPresentationMapper(
                        MappingFactory.makeCategoryItemPresentationMapper()
                    ),
                    AttendeeImageUtils.createUsersMapper(MappingFactory),
                    MappingFactory.makePriceItemPresentationMapper(),
                    MappingFactory.makePriceItemsPresentationMapper(MappingFactory.makePriceItemPresentationMapper()),
                    MappingFactory.makePositionItemPresentationMapper(),
                    MappingFactory.makeUserItemPresentationMapper(MappingFactory.makePositionItemPresentationMapper())
                )
            )
        )
    }

    private lateinit var adapter: RecyclerEventsDateSectionedAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var smoothScroller: LinearSmoothScroller

    override fun setUpViews() {

        showBottomBar()
        showToolbar()
        setUpRecyclerView()

        binding.followingsSwipeRefresh.setOnRefreshListener {
            presenter.triggerRefreshAction()
        }
    }

    private fun setUpRecyclerView() {
        // The adapter passes the clicked image view along with the event, so the presenter can
        // return it to openEvent for the shared element transition.
        adapter = RecyclerEventsDateSectionedAdapter(EventsDiffItemCallback) { event, eventImageView ->
            // clicked
            presenter.eventClicked(event, eventImageView)
        }

        layoutManager = LinearLayoutManager(requireContext())
        // SNAP_TO_START scrolls the target item up to the top edge instead of stopping as soon as
        // it becomes visible. Only scrollToTop uses this scroller.
        smoothScroller = object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

        binding.followingsRecyclerView.addItemDecoration(
            EventDateSectionItemDecoration(
                requireContext(),
                dividerStartMargin = resources.getDimensionPixelSize(R.dimen.cities_divider_start_margin)
            )
        )
        binding.followingsRecyclerView.layoutManager = layoutManager
        binding.followingsRecyclerView.setHasFixedSize(true)
        // The RecyclerView gets a wrapper adapter that adds the footer. The adapter field still
        // holds the inner paging adapter, so refresh and submitData must go to that field, not to
        // the RecyclerView's adapter.
        binding.followingsRecyclerView.adapter = adapter.withLoadStateFooter(
            footer = PagingLoadStateAdapter(
            )
        )
    }

    override fun showProgress() {
        // The spinner is shown only when no item views are attached, so an initial load with an
        // empty list shows it and later page loads do not.
        if (binding.followingsRecyclerView.childCount == 0) {
            binding.followingsSwipeRefresh.isRefreshing = true
        }
    }

    override fun hideProgress() {
        binding.followingsSwipeRefresh.isRefreshing = false
    }

    override fun showRefreshing() {
        binding.followingsSwipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.followingsSwipeRefresh.isRefreshing = false
    }

    /**
     * Reloads the paging source from its first page and drops the pages already loaded.
     */
    override fun triggerAdapterRefresh() {
        adapter.refresh()
    }

    override fun showEmptyState() {
        binding.emptyState.emptyTitle.text = resources.getString(R.string.nothing_found)
        binding.emptyState.emptyNotice.text = resources.getString(R.string.following_empty_state_notice)
        binding.emptyState.emptyImage.setImageResource(R.drawable.onboarding_fourth_illustration)
        // The button is hidden because this empty state offers no action.
        binding.emptyState.emptyBtn.visibility = View.GONE

        binding.emptyState.emptyState.visibility = View.VISIBLE
    }

    override fun hideEmptyState() {
        binding.emptyState.emptyState.visibility = View.GONE
    }

    override fun setEvents(events: PagingData<EventItem>) {
        // submitData suspends until the next submission. It runs in the view lifecycle scope so it
        // is cancelled when the view is destroyed. Each call starts a new coroutine, and the new
        // data replaces the previous generation.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.submitData(events)
        }
    }

    override fun openEvent(
        eventId: String,
        eventTitle: String,
        eventImage: String,
        organizerFullName: String,
        organizerImage: String,
        organizerUsername: String,
        organizerId: String,
        isUserInterested: Boolean,
        isOrganizerVerified: Boolean,
        eventImageView: ImageView
    ) {

        // The direction takes arguments in a different order from this method: organizerId comes
        // before the organizer's name. A fixed true is passed in the ninth position.
        navigateFurtherWithExtras(
            FeedFragmentDirections.actionFeedFragmentToDetailedFragment(
                eventId, eventTitle, eventImage, organizerId,
                organizerFullName, organizerImage, organizerUsername,
                isUserInterested, true, isOrganizerVerified
            ),
            formSharedTransitionExtras(eventImageView)
        )
    }

    override fun scrollToTop() {
        // The presenter can call this before setUpRecyclerView has run. Then the fields are not
        // yet assigned, and both checks turn the call into a no-op.
        if (::layoutManager.isInitialized) {
            if (::smoothScroller.isInitialized) {

                smoothScroller.targetPosition = 0
                layoutManager.startSmoothScroll(smoothScroller)
            }
        }
    }
}
