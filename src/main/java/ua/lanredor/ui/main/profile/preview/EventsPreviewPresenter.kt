/*
 * Loads a short preview of a profile's created and planned events and pushes them to the view.
 * Each attach starts a coroutine that shows progress, collects the created-events flow, then the
 * planned-events flow, hides progress and picks empty states. Because collectLatest suspends until
 * its flow completes, planned events load only after created events are stored, and the planned
 * list is filtered against them. Both lists are cut to three items and kept as state, so later
 * interest updates can map an event id to its row index. Failures either sign the user out or show
 * a generic error.
 */
package ua.lanredor.ui.main.profile.preview

import android.widget.ImageView
import androidx.paging.PagingData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.utils.extensions.removeEventsFromPayload

@InjectViewState
class EventsPreviewPresenter(
    private val profileId: String?,

    private val usersInteractor: UsersInteractor,
    private val eventsInteractor: EventsInteractor,

    private val eventsDto: (events: List<Event>) -> List<EventItem>,
    private val eventPresentationDto: (event: EventItem) -> Event
) : BaseMvpPresenter<EventsPreviewView>() {
    private companion object {
        private const val ORGANIZER_EVENTS_PREVIEW_MAXIMUM_COUNT = 3
    }

    /**
     * Null until loaded, or when the loaded list was empty; each holds at most three items, and
     * indexes sent to the view are positions in these lists.
     */
    private var createdEvents: MutableList<EventItem>? = null
    private var plannedEvents: MutableList<EventItem>? = null

    /**
     * Runs on every attach, so reattaching the view reloads both previews.
     */
    override fun attachView(view: EventsPreviewView?) {
        super.attachView(view)

        loadEventsPreview()
    }

    private fun checkEmptyStates() {
        // A null profileId means the current user's own profile; isOwn only changes the
        // created-events empty state.
        val isOwn = profileId == null || profileId == usersInteractor.userId

        if (plannedEvents?.isNotEmpty() == true) {
            viewState.showPlannedEvents()
        } else {
            viewState.showPlannedEventsEmptyState()
        }

        if (createdEvents?.isNotEmpty() == true) {
            viewState.showCreatedEvents()
        } else {
            viewState.showCreatedEventsEmptyState(isOwn)
        }

        // Fires when both lists are null or empty, in addition to the two per-section empty states
        // above.
        if (plannedEvents.isNullOrEmpty() && createdEvents.isNullOrEmpty()) {
            viewState.eventPreviewsEmpty()
        }
    }

    /**
     * NotAuthorizedError signs the user out; any other failure shows the generic error string.
     */
    private fun checkFailure(failure: Failure) {
        if (failure is NotAuthorizedError) {
            viewState.signOutUser()
        } else {
            viewState.showError(R.string.something_went_wrong)
        }
    }

    private suspend fun loadCreatedEvents() {
        eventsInteractor.loadUserCreatedUpcomingEventsPreview(profileId).collectLatest { result ->
            when (result) {
                is Either.Left -> checkFailure(result.a)
                is Either.Right -> userCreatedEventsLoaded(eventsDto(result.b))
            }
        }
    }

    private suspend fun loadPlannedEvents() {
        eventsInteractor.loadUserPlannedEventsPreview(profileId).collectLatest { result ->
            when (result) {
                is Either.Left -> checkFailure(result.a)
                is Either.Right -> userPlannedEventsLoaded(eventsDto(result.b))
            }
        }
    }

    private fun loadEventsPreview() {
        // Progress is hidden and empty states are checked only after both flows have finished
        // collecting.
        launch {
            viewState.showProgress()

            loadCreatedEvents()
            loadPlannedEvents()

            viewState.hideProgress()

            checkEmptyStates()
        }
    }

    /**
     * Keeps the first chunk of three: seven items give chunks of 3, 3 and 1, so createdEvents
     * holds the first 3; an empty list has no chunk, so createdEvents becomes null and the view
     * gets an empty PagingData.
     */
    private fun userCreatedEventsLoaded(events: List<EventItem>) {
        // Cut list to show only several organizer events created in preview
        createdEvents = events.chunked(ORGANIZER_EVENTS_PREVIEW_MAXIMUM_COUNT).getOrNull(0)?.toMutableList()
        viewState.setCreatedEvents(PagingData.from(createdEvents ?: listOf()))
    }

    /**
     * Calls removeEventsFromPayload with createdEvents before cutting the list to three, so the
     * result depends on created events having loaded first; it is truncated like the created list.
     */
    private fun userPlannedEventsLoaded(events: List<EventItem>) {
        // Cut list to show only several organizer events planned in preview
        val cleanPlanned =
            events.removeEventsFromPayload(createdEvents ?: listOf())
        plannedEvents = cleanPlanned
            .chunked(ORGANIZER_EVENTS_PREVIEW_MAXIMUM_COUNT).getOrNull(0)?.toMutableList()
        viewState.setPlannedEvents(PagingData.from(plannedEvents ?: listOf()))
    }

    fun createEventBtnClicked() {
        viewState.openCreateEventFragment()
    }

    fun eventClicked(event: EventItem, eventImageView: ImageView) {
        viewState.openEventDetailsFragment(
            event.eventId,
            event.title,
            event.image,
            event.user.fullName,
            event.user.photo,
            event.user.userName,
            event.user.userId,
            event.userInterested,
            event.user.verified,

            eventImageView,
        )
    }

    /**
     * When afterError is true, the worker and the vibration are skipped.
     */
    fun eventInterestAdded(event: EventItem, afterError: Boolean) {
        if (!afterError) {
            viewState.launchInterestAddWorker(event.eventId)
            viewState.vibrate()
        }
    }

    fun eventInterestRemoved(event: EventItem, afterError: Boolean) {
        if (!afterError) {
            viewState.launchInterestRemoveWorker(event.eventId)
            viewState.vibrate()
        }
    }

    /**
     * Falls back to the signed-in user's id when no profileId was given.
     */
    fun seeAllCreatedEventsClicked() {
        viewState.openCreatedEventsFragment(profileId ?: (usersInteractor.userId))
    }

    fun seeAllPlannedEventsClicked() {
        viewState.openPlannedEventsFragment(profileId ?: (usersInteractor.userId))
    }

    /**
     * Looks up the event's position in the stored created list; an unknown id or an unloaded list
     * does nothing.
     */
    fun updateCreatedEventsAttendingState(eventId: String, afterError: Boolean) {
        createdEvents?.let { events ->
            events.find { it.eventId == eventId }?.let {
                viewState.createdEventInterestStateChanged(events.indexOf(it), afterError)
            }
        }
    }

    /**
     * Same lookup against the planned list, reporting the index within that list.
     */
    fun updatePlannedEventsAttendingState(eventId: String, afterError: Boolean) {
        plannedEvents?.let { events ->
            events.find { it.eventId == eventId }?.let {
                viewState.plannedEventInterestStateChanged(events.indexOf(it), afterError)
            }
        }
    }
}
