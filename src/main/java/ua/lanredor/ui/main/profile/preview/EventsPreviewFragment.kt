/*
 * Shows a profile's planned and created events as two short preview lists, each with a list view
 * and an empty state, driven by a Moxy presenter. The presenter pushes paged data and visibility
 * changes in through the view methods, and asks for navigation or background work through them
 * too. Taps and interest toggles in each adapter call back into the presenter. Both adapters are
 * created in setUpViews, so every view method that touches an adapter needs setUpViews to have run
 * first. Toggling interest in one list also asks the presenter to update attending state for the
 * other list.
 */
package ua.lanredor.ui.main.profile.preview

import android.widget.ImageView
import androidx.core.view.isVisible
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
import ua.lanredor.databinding.FragmentProfileEventsBinding
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.detailed.RecyclerOrganizerEventsPreviewAdapter
import ua.lanredor.ui.main.detailed.RecyclerOrganizerEventsPreviewItemDecoration
import ua.lanredor.ui.main.profile.ProfileFragment
import ua.lanredor.ui.main.profile.ProfileFragmentDirections
import ua.lanredor.ui.main.profile.settings.archived.EventsDiffItemCallback
import ua.lanredor.utils.extensions.formSharedTransitionExtras
import ua.lanredor.worker.InterestChangeWorker

class EventsPreviewFragment : BaseMvpFragment(R.layout.fragment_profile_events), EventsPreviewView {

    private val binding: FragmentProfileEventsBinding by viewBinding(FragmentProfileEventsBinding::bind)

    private val usersInteractor: UsersInteractor by inject()
    private val eventsInteractor: EventsInteractor by inject()

    /**
     * The factory runs lazily when Moxy first needs the presenter, so reading args here works even
     * though args is declared further down. The presenter gets the profile id from the navigation
     * arguments and two mapper chains built from MappingFactory.
     */
    private val presenter by moxyPresenter {
        EventsPreviewPresenter(
            profileId = args.profileId,
            usersInteractor = usersInteractor,
            eventsInteractor = eventsInteractor,
            eventsDto = MappingFactory.makeEventsPresentationMapper(
                dto = MappingFactory.makeEventItemPresentationMapper(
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
            ),
            eventPresentationDto = MappingFactory.makeEventPresentationMapper(
                MappingFactory.makeCategoriesPresentationMapper(
                    MappingFactory.makeCategoryPresentationMapper()
                ),
                MappingFactory.makeUserPresentationMapper(
                    MappingFactory.makePositionPresentationMapper()
                ),
                MappingFactory.makeUsersPresentationMapper(
                    MappingFactory.makeUserPresentationMapper(
                        MappingFactory.makePositionPresentationMapper()
                    )
                ),
                MappingFactory.makePricesPresentationMapper(
                    MappingFactory.makePricePresentationMapper()
                ),
                MappingFactory.makePositionPresentationMapper(),
            )
        )
    }

    /**
     * Reads the bundle set by newInstance or by the navigation action; the profile id passed to
     * the presenter comes from here.
     */
    private val args by navArgs<EventsPreviewFragmentArgs>()
    companion object {
        // userId may be null and is passed into the generated args unchanged.
        fun newInstance(userId: String?): EventsPreviewFragment {
            return EventsPreviewFragment().apply {
                arguments = EventsPreviewFragmentArgs(userId).toBundle()
            }
        }
    }

    /**
     * Both adapters are lateinit and assigned only in the setup methods below, so a call that
     * reaches them before setUpViews throws UninitializedPropertyAccessException.
     */
    private lateinit var plannedEventsAdapter: RecyclerOrganizerEventsPreviewAdapter
    private lateinit var createdEventsAdapter: RecyclerOrganizerEventsPreviewAdapter

    /**
     * The shared transition is postponed before the lists are built, so the enter transition waits
     * briefly for content.
     */
    override fun setUpViews() {
        setUpSharedTransitionConfig()

        setUpPlannedEventsRecyclerView()
        setUpCreatedEventsRecyclerView()

        binding.profileSeeAllPlannedEvents.setOnClickListener { presenter.seeAllPlannedEventsClicked() }
        binding.profileSeeAllCreatedEvents.setOnClickListener { presenter.seeAllCreatedEventsClicked() }
    }

    /**
     * submitData is a suspending call, so it is launched in the view lifecycle scope; the job is
     * cancelled when the view is destroyed. requestLayout runs only after submitData returns.
     */
    override fun setPlannedEvents(events: PagingData<EventItem>) {
        viewLifecycleOwner.lifecycleScope.launch {
            plannedEventsAdapter.submitData(events)
            binding.profilePlannedEventsRecyclerView.requestLayout()
        }
    }

    /**
     * Same flow as setPlannedEvents, but for the created events adapter and list.
     */
    override fun setCreatedEvents(events: PagingData<EventItem>) {
        viewLifecycleOwner.lifecycleScope.launch {
            createdEventsAdapter.submitData(events)
            binding.profileCreatedEventsRecyclerView.requestLayout()
        }
    }

    /**
     * Hides the empty state and shows the header, the see-all link and the list. It is the reverse
     * of showPlannedEventsEmptyState.
     */
    override fun showPlannedEvents() {
        binding.profilePlannedEvents.isVisible = true
        binding.profileSeeAllPlannedEvents.isVisible = true
        binding.profilePlannedEventsRecyclerView.isVisible = true
        binding.profilePlannedEventsEmptyState.emptyState.isVisible = false
    }

    override fun showCreatedEvents() {
        binding.profileCreatedEvents.isVisible = true
        binding.profileSeeAllCreatedEvents.isVisible = true
        binding.profileCreatedEventsRecyclerView.isVisible = true
        binding.profileCreatedEventsEmptyState.emptyState.isVisible = false
    }

    /**
     * The empty state is filled in before it is shown. The button is always hidden here, so
     * planned events never offer an action.
     */
    override fun showPlannedEventsEmptyState() {
        with(binding.profilePlannedEventsEmptyState) {
            emptyImage.setImageResource(R.drawable.ic_calendar_empty)
            emptyBtn.isVisible = false
            emptyNotice.text = resources.getString(R.string.plans_empty)
        }
        binding.profilePlannedEventsEmptyState.emptyState.isVisible = true
        binding.profileSeeAllPlannedEvents.isVisible = false
        binding.profilePlannedEventsRecyclerView.isVisible = false
    }

    /**
     * Only on the user's own profile is the create button visible and the create-event notice
     * used; other profiles get the plans_empty text. The click listener is set in both cases, but
     * the button cannot be tapped while it is hidden.
     */
    override fun showCreatedEventsEmptyState(isCurrentUserProfile: Boolean) {
        with(binding.profileCreatedEventsEmptyState) {
            emptyImage.setImageResource(R.drawable.ic_calendar_empty)
            emptyBtn.text = resources.getString(R.string.create_event)
            emptyBtn.isVisible = isCurrentUserProfile
            emptyBtn.setOnClickListener { presenter.createEventBtnClicked() }
            emptyNotice.text = resources.getString(
                if (isCurrentUserProfile) R.string.no_created_events_notice else R.string.plans_empty
            )
        }
        binding.profileCreatedEventsEmptyState.emptyState.isVisible = true
        binding.profileSeeAllCreatedEvents.isVisible = false
        binding.profileCreatedEventsRecyclerView.isVisible = false
    }

    override fun openEventDetailsFragment(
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
        // eventImageView becomes the shared element, so the detail screen can animate the image
        // from this list.
        navigateFurtherWithExtras(
            ProfileFragmentDirections
                .actionProfileFragmentToDetailedFragment(
                    eventId, eventTitle, eventImage,
                    organizerId, organizerFullName, organizerImage, organizerUsername,
                    isUserInterested, isSharedElementTransition = true, isOrganizerVerified
                ),
            formSharedTransitionExtras(eventImageView)
        )
    }

    /**
     * Navigates along ProfileFragmentDirections, so these actions assume this fragment is hosted
     * inside the profile navigation graph.
     */
    override fun openCreateEventFragment() {
        navigateFurther(ProfileFragmentDirections.actionProfileFragmentToCreateEventStartFragment())
    }

    override fun openPlannedEventsFragment(userId: String) {
        navigateFurther(
            ProfileFragmentDirections.actionProfileFragmentToPlansPreviewPagerFragment(userId)
        )
    }

    override fun openCreatedEventsFragment(userId: String) {
        navigateFurther(
            ProfileFragmentDirections.actionProfileFragmentToCreatedEventsPagerFragment(userId)
        )
    }

    /**
     * requireContext throws if the fragment is not attached when the presenter asks for the
     * worker.
     */
    override fun launchInterestAddWorker(eventId: String) {
        InterestChangeWorker.launchEventInterestAddWorker(requireContext(), eventId)
    }

    override fun launchInterestRemoveWorker(eventId: String) {
        InterestChangeWorker.launchEventInterestRemoveWorker(requireContext(), eventId)
    }

    /**
     * The view interface requires these hooks; this preview has no scroll, progress or refresh UI,
     * so they do nothing.
     */
    override fun scrollToTop() { /* empty */ }

    override fun showProgress() { /* empty */ }

    override fun hideProgress() { /* empty */ }

    override fun showRefreshing() { /* empty */ }

    override fun hideRefreshing() { /* empty */ }

    /**
     * The safe cast makes this a no-op when the parent is not a ProfileFragment, for example when
     * the fragment is hosted elsewhere.
     */
    override fun eventPreviewsEmpty() {
        (parentFragment as? ProfileFragment)?.eventPreviewsEmpty()
    }

    /**
     * Passes the position and error flag to the adapter, which updates that row's interest state.
     */
    override fun plannedEventInterestStateChanged(position: Int, afterError: Boolean) {
        plannedEventsAdapter.eventInterestStateError(position, afterError)
    }

    override fun createdEventInterestStateChanged(position: Int, afterError: Boolean) {
        createdEventsAdapter.eventInterestStateError(position, afterError)
    }

    override fun getFragmentId(): Int = R.id.eventsPreviewFragment
    
    /**
     * The timed overload starts the enter transition by itself after 20 ms, even if
     * startPostponedEnterTransition is never called.
     */
    private fun setUpSharedTransitionConfig() {
        postponeEnterTransition(20L, TimeUnit.MILLISECONDS)
    }

    /**
     * The adapter receives the current user's name and id from UsersInteractor along with the diff
     * callback. Each callback is routed to the presenter.
     */
    private fun setUpPlannedEventsRecyclerView() {
        plannedEventsAdapter = RecyclerOrganizerEventsPreviewAdapter(
            EventsDiffItemCallback,
            usersInteractor.userName,
            usersInteractor.userId,
            showMoreEventsClicked = {
                presenter.seeAllPlannedEventsClicked()
            },
            eventClicked = { event, image -> presenter.eventClicked(event, image) },
            eventInterestAdded = { event, position ->
                presenter.updateCreatedEventsAttendingState(
                    eventId = event.eventId, afterError = false
                )

                presenter.eventInterestAdded(event, position)
            },
            eventInterestRemoved = { event, position ->
                presenter.updateCreatedEventsAttendingState(
                    eventId = event.eventId, afterError = false
                )

                presenter.eventInterestRemoved(event, position)
            }
        )
        // The list uses a vertical LinearLayoutManager and a decoration whose top margin comes
        // from a dimension resource.
        binding.profilePlannedEventsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // With a fixed size, adapter changes do not relayout the RecyclerView itself, which is
            // why a load state listener requests a layout whenever pages load.
            setHasFixedSize(true)
            adapter = plannedEventsAdapter
            // Each load state change requests a layout of this RecyclerView, so the fixed-size
            // list is measured again after pages arrive.
            plannedEventsAdapter.addLoadStateListener { requestLayout() }
            addItemDecoration(
                RecyclerOrganizerEventsPreviewItemDecoration(
                    requireContext(),
                    topMarginPadding = this@EventsPreviewFragment.resources.getDimensionPixelSize(R.dimen.profile_events_preview_list_top_margin)
                )
            )
        }
    }

    /**
     * Mirrors the planned list setup, but the interest callbacks ask the presenter to update the
     * planned list's attending state. Show more opens the created events screen.
     */
    private fun setUpCreatedEventsRecyclerView() {
        createdEventsAdapter = RecyclerOrganizerEventsPreviewAdapter(
            EventsDiffItemCallback,
            usersInteractor.userName,
            usersInteractor.userId,
            showMoreEventsClicked = {
                presenter.seeAllCreatedEventsClicked()
            },
            eventClicked = { event, image -> presenter.eventClicked(event, image) },
            eventInterestAdded = { event, position ->
                presenter.updatePlannedEventsAttendingState(
                    eventId = event.eventId, afterError = false
                )

                presenter.eventInterestAdded(event, position)
            },
            eventInterestRemoved = { event, position ->
                presenter.updatePlannedEventsAttendingState(
                    eventId = event.eventId, afterError = false
                )

                presenter.eventInterestRemoved(event, position)
            }
        )
        binding.profileCreatedEventsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Fixed size plus the load state listener below, for the same reason as in the planned
            // list.
            setHasFixedSize(true)
            adapter = createdEventsAdapter
            createdEventsAdapter.addLoadStateListener { requestLayout() }
            addItemDecoration(
                RecyclerOrganizerEventsPreviewItemDecoration(
                    requireContext(),
                    topMarginPadding = this@EventsPreviewFragment.resources.getDimensionPixelSize(R.dimen.profile_events_preview_list_top_margin)
                )
            )
        }
    }
}
