/*
 * Shows a paged, date-sectioned list of events under a swipe-to-refresh layout, driven by a Moxy
 * presenter that calls back through the InterestsView methods. The presenter is built from the
 * injected EventsInteractor and a chain of presentation mappers. The fragment pushes PagingData
 * into the adapter, toggles the refresh spinner and empty state, and forwards item clicks and
 * button taps to the presenter. setUpViews must run before setEvents or triggerAdapterRefresh,
 * because both use the lateinit adapter; scrollToTop checks its own lateinit fields instead.
 */
package ua.lanredor.ui.main.feed.interests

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
import ua.lanredor.databinding.FragmentInterestsBinding
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.feed.EventDateSectionItemDecoration
import ua.lanredor.ui.main.feed.FeedFragmentDirections
import ua.lanredor.ui.main.profile.settings.archived.EventsDiffItemCallback
import ua.lanredor.ui.main.profile.settings.archived.RecyclerEventsDateSectionedAdapter
import ua.lanredor.utils.PagingLoadStateAdapter
import ua.lanredor.utils.extensions.formSharedTransitionExtras

class InterestsFragment : BaseMvpFragment(R.layout.fragment_interests), InterestsView {

    private val binding: FragmentInterestsBinding by viewBinding(FragmentInterestsBinding::bind)

    private lateinit var adapter: RecyclerEventsDateSectionedAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var smoothScroller: LinearSmoothScroller

    private val eventsInteractor: EventsInteractor by inject()
    /**
     * The factory lambda is handed to Moxy, which decides when to build the presenter;
     * makePositionItemPresentationMapper is passed twice, once directly and once nested inside the
     * user mapper.
     */
    private val presenter: InterestsPresenter by moxyPresenter {
        InterestsPresenter(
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

    override fun getFragmentId(): Int = R.id.interestsFragment

    /**
     * Texts and image are written into the shared empty-state layout each time before it is shown;
     * hideEmptyState only changes its visibility.
     */
    override fun showEmptyState() {
        binding.emptyState.run {
            emptyTitle.text = resources.getString(R.string.explore_empty_state_title)
            emptyNotice.text = resources.getString(R.string.interests_empty_notice)
            emptyImage.setImageResource(R.drawable.calendar_illustration)
            emptyBtn.text = resources.getString(R.string.find_events)
            emptyState.visibility = View.VISIBLE
        }
    }

    override fun setUpViews() {
        showBottomBar()
        showToolbar()
        setUpRecyclerView()
        // Pull-to-refresh goes to the presenter rather than straight to the adapter, so the
        // presenter decides whether triggerAdapterRefresh runs.
        binding.interestsSwipeRefresh.setOnRefreshListener { presenter.triggerRefreshAction() }
        binding.emptyState.emptyBtn.setOnClickListener { presenter.openExploreBtnClicked() }
    }

    override fun hideEmptyState() {
        binding.emptyState.emptyState.visibility = View.GONE
    }

    override fun setEvents(events: PagingData<EventItem>) {
        // submitData suspends while this PagingData is collected, so it runs in the view lifecycle
        // scope, which cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.submitData(events)
        }
    }

    override fun openEvent(
        eventId: String, eventTitle: String, eventImage: String, organizerFullName: String,
        organizerImage: String, organizerUsername: String, organizerId: String,
        isUserInterested: Boolean, isOrganizerVerified: Boolean, eventImageView: ImageView
    ) {
        // Safe Args arguments are positional and must follow the navigation graph's order; here
        // organizerId comes before organizerFullName, and a constant true sits between
        // isUserInterested and isOrganizerVerified.
        val eventDetails = FeedFragmentDirections.actionFeedFragmentToDetailedFragment(
            eventId,
            eventTitle,
            eventImage,
            organizerId,
            organizerFullName,
            organizerImage,
            organizerUsername,
            isUserInterested,
            true,
            isOrganizerVerified
        )

        // The tapped image view is turned into shared-element extras so the detail screen can
        // animate from it.
        navigateFurtherWithExtras(eventDetails, formSharedTransitionExtras(eventImageView))
    }

    override fun scrollToTop() {
        // The presenter can call this before setUpRecyclerView has created these fields; the
        // scroll is then skipped instead of throwing.
        if (::layoutManager.isInitialized && ::smoothScroller.isInitialized) {
            smoothScroller.targetPosition = 0
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }

    override fun showProgress() {
        // The spinner appears only for an empty list: with 0 child views it starts, but once rows
        // are on screen a background load leaves the content uncovered.
        if (binding.interestsRecyclerView.childCount == 0) {
            binding.interestsSwipeRefresh.isRefreshing = true
        }
    }

    override fun hideProgress() {
        binding.interestsSwipeRefresh.isRefreshing = false
    }

    override fun showRefreshing() {
        binding.interestsSwipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.interestsSwipeRefresh.isRefreshing = false
    }

    override fun triggerAdapterRefresh() {
        adapter.refresh()
    }

    private fun setUpRecyclerView() {
        adapter = RecyclerEventsDateSectionedAdapter(
            EventsDiffItemCallback
        ) { event, transitionView -> presenter.eventClicked(event, transitionView) }

        layoutManager = LinearLayoutManager(requireContext())

        // One scroller instance is kept and reused by scrollToTop, which resets its targetPosition
        // to 0 before each start.
        smoothScroller = object : LinearSmoothScroller(requireContext()) {
            // Aligns the target item with the start of the list
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

        binding.interestsRecyclerView.run {
            addItemDecoration(
                EventDateSectionItemDecoration(
                    requireContext(),
                    dividerStartMargin = this@InterestsFragment.resources.getDimensionPixelSize(R.dimen.cities_divider_start_margin)
                )
            )

            // Inside run the receiver is the RecyclerView, so the fragment qualifier is needed;
            // without it the RecyclerView's own layoutManager and adapter properties would be
            // used.
            layoutManager = this@InterestsFragment.layoutManager

            setHasFixedSize(true)

            // The footer adapter is joined after the paging adapter for display, but the adapter
            // field still holds the paging adapter, so submitData and refresh act on it.
            adapter = this@InterestsFragment.adapter.withLoadStateFooter(PagingLoadStateAdapter())
        }
    }

    companion object {
        fun newInstance() = InterestsFragment()
    }
}
