/*
 * Shows one paged list of a user's plan events as a pager page and passes user actions to a Moxy
 * presenter. The page position in the navigation arguments picks the event type, both for the
 * presenter and for the empty-state text. The presenter drives the view through the
 * PlansPreviewView callbacks. It pushes PagingData into the date-sectioned adapter, toggles the
 * swipe-refresh spinner and the empty state, and reports counts to the parent pager fragment. The
 * adapter and layout manager are lateinit and set only in setUpRecyclerView, so the adapter
 * callbacks need setUpViews to have run first.
 */
package ua.lanredor.ui.main.profile.preview.plans

import android.view.View
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.inject

import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentArchivedBinding
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.feed.EventDateSectionItemDecoration
import ua.lanredor.ui.main.profile.settings.archived.EventsDiffItemCallback
import ua.lanredor.ui.main.profile.settings.archived.RecyclerEventsDateSectionedAdapter
import ua.lanredor.utils.PagingLoadStateAdapter
import ua.lanredor.utils.WrapContentLinearLayoutManager
import ua.lanredor.utils.extensions.formSharedTransitionExtras

class PlansPreviewFragment : BaseMvpFragment(R.layout.fragment_archived), PlansPreviewView {

    private val binding by viewBinding(FragmentArchivedBinding::bind)

    private val eventsInteractor: EventsInteractor by inject()
    /**
     * moxyPresenter builds this lazily on first access, so args can be read here even though it is
     * declared below. The position is turned into a PlanEventsType, and the nested MappingFactory
     * calls assemble the events mapper handed to the presenter.
     */
    private val presenter: PlansPreviewPresenter by moxyPresenter {
        PlansPreviewPresenter(
            eventsInteractor, PlansPreviewPresenter.Companion.PlanEventsType
                .fromTypeValue(args.position), args.userId,
            MappingFactory.makeEventsPresentationMapper(
                (MappingFactory.makeEventItemPresentationMapper(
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
                ))
            )
        )
    }

    /**
     * Parsed from the fragment's arguments bundle, which newInstance fills. Position is the pager
     * index and also the value passed to PlanEventsType.fromTypeValue.
     */
    private val args: PlansPreviewFragmentArgs by navArgs()

    /**
     * Assigned only in setUpRecyclerView, so setEvents and triggerAdapterRefresh throw
     * UninitializedPropertyAccessException if called before it.
     */
    private lateinit var adapter: RecyclerEventsDateSectionedAdapter
    private lateinit var layoutManager: LinearLayoutManager

    companion object {
        fun newInstance(
            userId: String,
            type: Int
        ): PlansPreviewFragment {
            // The arguments go through the generated Args class so that navArgs can parse them
            // back into userId and position.
            return PlansPreviewFragment()
                .apply {
                    arguments = PlansPreviewFragmentArgs(userId, type)
                        .toBundle()
                }
        }
    }

    override fun getFragmentId() = R.id.plansPreviewFragment

    override fun setUpViews() {
        // Postpones the enter transition with a 20 ms timeout, after which the transition starts
        // anyway.
        setUpSharedTransitionConfig()
        hideBottomBar()
        showToolbar()
        setUpContentBottomPaddingInsetter(binding.root)
        setUpRecyclerView()

        binding.archivedSwipeRefresh.setOnRefreshListener { presenter.triggerRefreshAction() }
    }

    override fun setEvents(events: PagingData<EventItem>) {
        // submitData suspends while this PagingData is collected, so it runs in the view lifecycle
        // scope and is cancelled when the view is destroyed.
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
        // Uses the pager fragment's directions because this page is hosted inside
        // PlansPreviewPagerFragment. The tapped image view becomes the shared element for the
        // detail screen.
        navigateFurtherWithExtras(
            PlansPreviewPagerFragmentDirections
                .actionPlansPreviewPagerFragmentToDetailedFragment(
                    eventId, eventTitle, eventImage, organizerId,
                    organizerFullName, organizerImage, organizerUsername,
                    isUserInterested, true, isOrganizerVerified
                ),
            formSharedTransitionExtras(eventImageView)
        )
    }

    private fun setUpSharedTransitionConfig() {
        postponeEnterTransition(20, TimeUnit.MILLISECONDS)
    }

    override fun showEmptyState() {
        // Uses the same position-to-type mapping as the presenter. UPCOMING gets the
        // created-events texts, and every other type falls back to the past-events texts.
        when (PlansPreviewPresenter.Companion.PlanEventsType
            .fromTypeValue(args.position)
        ) {
            PlansPreviewPresenter.Companion.PlanEventsType.UPCOMING -> {
                binding.emptyState.emptyTitle.text =
                    resources.getString(R.string.created_events_empty_title)
                binding.emptyState.emptyNotice.text =
                    resources.getString(R.string.created_events_notice)
            }
            else -> {
                binding.emptyState.emptyTitle.text =
                    resources.getString(R.string.created_past_events_empty_title)
                binding.emptyState.emptyNotice.text =
                    resources.getString(R.string.created_past_events_empty_notice)
            }
        }

        binding.emptyState.emptyImage.setImageResource(R.drawable.calendar_illustration)
        binding.emptyState.emptyBtn.visibility = View.GONE

        binding.emptyState.emptyState.visibility = View.VISIBLE
    }

    override fun hideEmptyState() {
        binding.emptyState.emptyState.visibility = View.GONE
    }

    override fun showProgress() {
        // Shows the spinner only when the list has no child views, as on a first load. Once rows
        // are on screen, a reload keeps the current list without the spinner.
        if (binding.archivedRecyclerView.childCount == 0) {
            binding.archivedSwipeRefresh.isRefreshing = true
        }
    }

    override fun hideProgress() {
        binding.archivedSwipeRefresh.isRefreshing = false
    }

    override fun scrollToTop() {
    }

    override fun triggerAdapterRefresh() {
        // Makes Paging reload from its source and replace the current list contents.
        adapter.refresh()
    }

    override fun showRefreshing() {
        // Unlike showProgress, this shows the spinner whatever the list holds.
        binding.archivedSwipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.archivedSwipeRefresh.isRefreshing = false
    }

    /**
     * The parent is reached through a nullable cast, so the count is dropped when the parent is
     * not a PlansPreviewPagerFragment. The position tells the parent which page the count belongs
     * to.
     */
    override fun updateEventsTitleCount(count: Int) {
        (parentFragment as? PlansPreviewPagerFragment)
            ?.updateCreatedEventsCountInfo(args.position, count)
    }

    private fun setUpRecyclerView() {
        // Item taps pass both the event and its view on to the presenter.
        adapter = RecyclerEventsDateSectionedAdapter(EventsDiffItemCallback) { event, eventView ->
            presenter.eventClicked(event, eventView)
        }
        layoutManager = WrapContentLinearLayoutManager(requireContext())

        binding.archivedRecyclerView.addItemDecoration(
            EventDateSectionItemDecoration(requireContext())
        )
        binding.archivedRecyclerView.setHasFixedSize(true)
        binding.archivedRecyclerView.layoutManager = layoutManager
        // withLoadStateFooter wraps the paging adapter in a ConcatAdapter with a load-state
        // footer. The RecyclerView holds that wrapper, while submitData and refresh still go to
        // adapter.
        binding.archivedRecyclerView.adapter = adapter.withLoadStateFooter(PagingLoadStateAdapter())
    }
}
