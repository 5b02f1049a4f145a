/*
 * Shows one paged list of events that a user created, either upcoming or past depending on the
 * page position. The fragment reads userId and position from its args. It builds a Moxy presenter
 * from those args, the EventsInteractor from the Koin scope and a nested mapper chain, then acts
 * as that presenter's view. The presenter pushes PagingData, progress and refresh state,
 * empty-state toggles and counts back through the view methods, while swipes and item clicks flow
 * to the presenter. Counts go to the parent CreatedEventsPagerFragment, and clicks lead to the
 * detail screen with a shared-element image transition.
 */
package ua.lanredor.ui.main.profile.preview.created

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentCreatedEventsBinding
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.feed.EventDateSectionItemDecoration
import ua.lanredor.ui.main.profile.settings.archived.EventsDiffItemCallback
import ua.lanredor.ui.main.profile.settings.archived.RecyclerEventsDateSectionedAdapter
import ua.lanredor.utils.PagingLoadStateAdapter
import ua.lanredor.utils.WrapContentLinearLayoutManager
import ua.lanredor.utils.extensions.formSharedTransitionExtras

class CreatedEventsFragment : BaseMvpFragment(R.layout.fragment_created_events), CreatedEventsView {

    /**
     * Reads the bundle written by newInstance, and both the presenter and showEmptyState depend on
     * position from it.
     */
    private val args : CreatedEventsFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentCreatedEventsBinding::bind)

    /**
     * Moxy creates this lazily on first access, so args and eventsInteractor must be readable by
     * then; args.position picks the page type.
     */
    private val presenter by moxyPresenter { CreatedEventsPresenter(
        eventsInteractor,
        args.userId,
        CreatedEventsPresenter.Companion.CreatedEventsType.fromTypeValue(args.position),
        MappingFactory.makeEventsPresentationMapper(
            MappingFactory.makeEventItemPresentationMapper(
                MappingFactory.makeCategoriesDomainPresentationMapper(MappingFactory.makeCategoryItemPresentationMapper()),
                AttendeeImageUtils.createUsersMapper(MappingFactory),
                MappingFactory.makePriceItemPresentationMapper(), MappingFactory.makePriceItemsPresentationMapper(
                    MappingFactory.makePriceItemPresentationMapper()
                ),
                MappingFactory.makePositionItemPresentationMapper(),
                MappingFactory.makeUserItemPresentationMapper(
                    MappingFactory.makePositionItemPresentationMapper()
                )
            )
        )
    )}

    /**
     * Assigned only in setUpRecyclerView, so view callbacks that arrive before setUpViews would
     * hit an uninitialized property.
     */
    lateinit var layoutManager: WrapContentLinearLayoutManager

    @OptIn(KoinInternalApi::class)
    private val eventsInteractor : EventsInteractor by lazy {
        // Resolved from the fragment's Koin scope on first use, which happens when the presenter
        // is built.
        getKoinScope().get()
    }

    lateinit var adapter: RecyclerEventsDateSectionedAdapter

    companion object {

        fun newInstance(position: Int, userId: String): CreatedEventsFragment {
            return CreatedEventsFragment().apply {
                // Packs userId and position into the args bundle so navArgs can read them back.
                arguments = CreatedEventsFragmentArgs(
                    userId,
                    position
                ).toBundle()
            }
        }
    }

    override fun getFragmentId(): Int = R.id.createdEventsFragment

    override fun setUpViews() {
        hideBottomBar()
        showToolbar()
        setUpContentBottomPaddingInsetter(binding.root)
        setUpRecyclerView()

        // A swipe goes to the presenter rather than straight to the adapter, so the list reloads
        // only if the presenter calls triggerAdapterRefresh.
        binding.createdEventsSwipeRefresh.setOnRefreshListener {
            presenter.triggerRefreshAction()
        }
    }

    private fun setUpRecyclerView() {
        adapter = RecyclerEventsDateSectionedAdapter(EventsDiffItemCallback) {
                event, sharedView ->
            presenter.eventClicked(event, sharedView)
        }

        layoutManager = WrapContentLinearLayoutManager(requireContext())
        binding.createdEventsRecyclerView.addItemDecoration(EventDateSectionItemDecoration(requireContext()))
        binding.createdEventsRecyclerView.setHasFixedSize(true)
        binding.createdEventsRecyclerView.layoutManager = layoutManager
        // The RecyclerView receives the combined adapter with a load-state footer, but refresh and
        // submitData still go through adapter.
        binding.createdEventsRecyclerView.adapter = adapter.withLoadStateFooter(PagingLoadStateAdapter())
    }

    override fun triggerAdapterRefresh() {
        adapter.refresh()
    }

    override fun setEvents(events: PagingData<EventItem>) {
        // submitData suspends while it collects this PagingData, so it runs in the view lifecycle
        // scope and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.submitData(events)
        }
    }

    override fun showEmptyState() {
        // UPCOMING gets the upcoming texts, and every other type falls to the past-event texts.
        if (CreatedEventsPresenter.Companion.CreatedEventsType.fromTypeValue(args.position) == CreatedEventsPresenter.Companion.CreatedEventsType.UPCOMING) {
            binding.emptyTitle.text =
                resources.getString(R.string.created_events_empty_title)
            binding.emptyNotice.text = resources.getString(R.string.created_events_notice)
        } else {
            binding.emptyTitle.text =
                resources.getString(R.string.created_past_events_empty_title)
            binding.emptyNotice.text =
                resources.getString(R.string.created_past_events_empty_notice)
        }
        binding.emptyState.visibility = View.VISIBLE
    }

    override fun hideEmptyState() {
        binding.emptyState.visibility = View.GONE
    }

    override fun updateEventsTitleCount(count: Int) {
        // The count is dropped if the parent is not a CreatedEventsPagerFragment.
        val parentFragment = parentFragment
        (parentFragment as? CreatedEventsPagerFragment)?.updateCreatedEventsCountInfo(
            args.position,
            count
        )
    }

    override fun scrollToTop() {

    }

    override fun showRefreshing() {
        binding.createdEventsSwipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.createdEventsSwipeRefresh.isRefreshing = false
    }

    override fun showProgress() {
        // childCount counts attached item views, so the spinner appears only while the list is
        // visibly empty.
        if (binding.createdEventsRecyclerView.childCount == 0) {
            binding.createdEventsSwipeRefresh.isRefreshing = true
        }
    }

    override fun hideProgress() {
        binding.createdEventsSwipeRefresh.isRefreshing = false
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
        // The action takes organizerId before the name fields, which differs from this method's
        // parameter order, and the ninth argument is always true here.
        navigateFurtherWithExtras(CreatedEventsPagerFragmentDirections.actionCreatedEventsPagerFragmentToDetailedFragment(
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
        ), formSharedTransitionExtras(eventImageView))
    }

}
