/*
 * Shows paged event search results as one tab of the parent search screen. The parent passes typed
 * text through searchTextChanged to the Moxy presenter, which is built from the events interactor
 * and a chain of presentation mappers. The presenter then calls back into this view to submit
 * paging data, switch between the progress, list, empty and start-typing states, update the tab
 * count and open an event. The adapter exists only after setUpViews has run, so the callbacks that
 * use it rely on that order.
 */
package ua.lanredor.ui.main.search.events

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import android.widget.ImageView
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentEventsSearchBinding
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.feed.EventDateSectionItemDecoration
import ua.lanredor.ui.main.profile.settings.archived.EventsDiffItemCallback
import ua.lanredor.ui.main.profile.settings.archived.RecyclerEventsDateSectionedAdapter
import ua.lanredor.ui.main.search.SearchFragment
import ua.lanredor.ui.main.search.SearchFragmentDirections
import ua.lanredor.utils.PagingLoadStateAdapter
import ua.lanredor.utils.WrapContentLinearLayoutManager
import ua.lanredor.utils.extensions.formSharedTransitionExtras
import androidx.paging.PagingData

class EventsSearchFragment : BaseMvpFragment(R.layout.fragment_events_search), EventsSearchView {
    private val eventsInteractor : EventsInteractor by inject()
    private val binding : FragmentEventsSearchBinding by viewBinding(FragmentEventsSearchBinding::bind)
    /**
     * The mapper tree is built only when the delegate creates the presenter. The inner mappers are
     * passed into the outer ones, so the event-item mapper gets its category, user, price and
     * position mappers before the events mapper wraps it.
     */
    private val presenter : EventsSearchPresenter by moxyPresenter {
        EventsSearchPresenter(
            eventsInteractor = eventsInteractor,
            eventsDto = MappingFactory.makeEventsPresentationMapper(
                MappingFactory.makeEventItemPresentationMapper(
                    MappingFactory.makeCategoriesDomainPresentationMapper(
                        MappingFactory.makeCategoryItemPresentationMapper()
                    ),
                    AttendeeImageUtils.createUsersMapper(MappingFactory),
                    MappingFactory.makePriceItemPresentationMapper(),
                    MappingFactory.makePriceItemsPresentationMapper(
                        MappingFactory.makePriceItemPresentationMapper()
                    ),
                    MappingFactory.makePositionItemPresentationMapper(),
                    MappingFactory.makeUserItemPresentationMapper(
                        MappingFactory.makePositionItemPresentationMapper()
                    )
                )
            )
        )
    }

    /**
     * Both fields are lateinit and are set in setUpRecyclerView, so setEvents or
     * refreshEventsSearch would throw if the presenter called them first.
     */
    private lateinit var adapter: RecyclerEventsDateSectionedAdapter
    private lateinit var layoutManager: WrapContentLinearLayoutManager

    override fun getFragmentId(): Int {
        return R.id.eventsSearchFragment
    }

    override fun setUpViews() {
        hideBottomBar()
        showToolbar()
        setUpContentBottomPaddingInsetter(binding.root)
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        // The clicked image view goes to the presenter along with the event, so it can come back
        // through openEvent for the shared-element transition.
        adapter = RecyclerEventsDateSectionedAdapter(EventsDiffItemCallback) { event, eventImageView ->
            presenter.eventClicked(event, eventImageView)
        }
        layoutManager = WrapContentLinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(EventDateSectionItemDecoration(requireContext()))
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        // The RecyclerView holds the footer-wrapped adapter, while the field keeps the paging
        // adapter itself, which submitData and refresh need.
        binding.recyclerView.adapter = adapter.withLoadStateFooter(
            footer = PagingLoadStateAdapter()
        )
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the start of a user drag hides the keyboard; settling and idle states are
                // ignored.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    presenter.hideKeyboard()
                }
            }
        })
    }

    override fun setEvents(events: PagingData<EventItem>) {
        // submitData suspends while this PagingData stays current, so it runs in a coroutine tied
        // to the view lifecycle and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.submitData(events)
        }
    }

    override fun refreshEventsSearch() {
        adapter.refresh()
    }

    /**
     * Scrolling and pull-to-refresh callbacks from the view contract do nothing in this tab.
     */
    override fun scrollToTop() = Unit // ignore

    /**
     * The safe cast means nothing happens unless the parent is a SearchFragment. The constant 0
     * identifies this tab's title.
     */
    override fun updateEventsTitleCount(count: Int) {
        (parentFragment as? SearchFragment)?.updateTabTitlesCountInfo(
            type = EVENTS_SEARCH_PAGER_POSITION,
            count = count
        )
    }

    override fun showRefreshing() = Unit // ignore

    override fun hideRefreshing() = Unit // ignore

    /**
     * The progress bar and the list are shown one at a time, never together.
     */
    override fun showProgress() {
        with(binding) {
            progressBar.isVisible = true
            recyclerView.isVisible = false
        }
    }

    override fun hideProgress() {
        with(binding) {
            progressBar.isVisible = false
            recyclerView.isVisible = true
        }
    }

    /**
     * The empty state and the start-typing state reuse one layout and differ only in their texts;
     * both hide its button.
     */
    override fun showEmptyState() {
        binding.emptyState.emptyTitle.text = resources.getString(R.string.nothing_found)
        binding.emptyState.emptyNotice.text = resources.getString(R.string.try_with_another_search)
        binding.emptyState.emptyImage.setImageResource(R.drawable.search_view_illustration)
        binding.emptyState.emptyBtn.isVisible = false
        binding.emptyState.emptyState.isVisible = true
    }

    /**
     * This and hideStartTypingState hide the same container, so either call clears whichever state
     * is showing.
     */
    override fun hideEmptyState() {
        binding.emptyState.emptyState.isVisible = false
    }

    override fun showStartTypingState() {
        binding.emptyState.emptyTitle.text = resources.getString(R.string.start_typing_search_query_title)
        binding.emptyState.emptyNotice.text = resources.getString(R.string.try_atlas)
        binding.emptyState.emptyImage.setImageResource(R.drawable.search_view_illustration)
        binding.emptyState.emptyBtn.isVisible = false
        binding.emptyState.emptyState.isVisible = true
    }

    override fun hideStartTypingState() {
        binding.emptyState.emptyState.isVisible = false
    }

    override fun openEvent(eventId: String, eventTitle: String, eventImage: String, organizerFullName: String, organizerImage: String, organizerUsername: String, organizerId: String, isUserInterested: Boolean, isOrganizerVerified: Boolean, eventImageView: ImageView) {
        // The shared-element flag is always true here, and the extras are built from the image
        // view that was tapped.
        navigateFurtherWithExtras(
            direction = SearchFragmentDirections.actionSearchFragmentToDetailedFragment(
                eventId = eventId,
                eventTitle = eventTitle,
                eventImage = eventImage,
                organizerId = organizerId,
                organizerFullName = organizerFullName,
                organizerImage = organizerImage,
                organizerUsername = organizerUsername,
                isUserInterested = isUserInterested,
                isSharedElementTransition = true,
                organizerVerified = isOrganizerVerified
            ),
            extras = formSharedTransitionExtras(eventImageView)
        )
    }

    /**
     * The parent search screen calls this to forward each keyword change to the presenter.
     */
    fun searchTextChanged(keyword: String) {
        presenter.searchTextEdited(keyword)
    }

    companion object {
        /**
         * The tab index passed to the parent when the results count changes.
         */
        private const val EVENTS_SEARCH_PAGER_POSITION = 0

        fun newInstance() : EventsSearchFragment {
            return EventsSearchFragment()
        }
    }
}
