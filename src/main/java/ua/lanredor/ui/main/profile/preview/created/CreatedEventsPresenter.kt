/*
 * Shows a user's created events, upcoming or past, as a paged list for a Moxy view. On the first
 * view attach, a Pager starts whose paging source fetches one page per load from the interactor.
 * Each page is mapped with the injected eventsDto function and passed, with the shared
 * eventDateSections list, to calculateDataSegments. Refreshing clears that list before the adapter
 * reloads. Unauthorized failures sign the user out; other failures show a generic error.
 */
package ua.lanredor.ui.main.profile.preview.created

import android.widget.ImageView

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.stateIn

import moxy.InjectViewState

import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.utils.extensions.calculateDataSegments

@InjectViewState
class CreatedEventsPresenter(
    private val eventsInteractor: EventsInteractor,
    private val userId: String,
    private val type: CreatedEventsType,
    private val eventsDto: (List<Event>) -> List<EventItem>
) : BaseMvpPresenter<CreatedEventsView>() {

    /**
     * Carried across page loads because every load passes it to calculateDataSegments; only
     * triggerRefreshAction clears it.
     */
    private val eventDateSections: MutableList<EventItem> = mutableListOf()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.hideKeyboard()

        loadEvents()
    }

    fun triggerRefreshAction() {
        // Cleared before the adapter refresh, because the refresh reloads from page 1 (see
        // getRefreshKey) and must start with an empty section list.
        eventDateSections.clear()
        viewState.triggerAdapterRefresh()
    }

    /**
     * The empty state needs both conditions: an empty mapped page with last = false still hides
     * it.
     */
    private fun checkEmptyState(events: List<EventItem>, isLastPage: Boolean) =
        if (events.isEmpty() && isLastPage) viewState.showEmptyState()
        else viewState.hideEmptyState()

    private fun checkFailure(failure: Failure) = when (failure) {
        is NotAuthorizedError -> viewState.signOutUser()
        else -> viewState.showError(R.string.something_went_wrong)
    }

    private fun loadEvents() {
        launch {
            Pager(
                config = PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 3,
                    initialLoadSize = 10,
                ),
                pagingSourceFactory = {
                    EventsPagingSource()
                }
            )
                .flow
                .cachedIn(this)
                .collect { data ->
                    viewState.setEvents(data)
                }
        }
    }

    inner class EventsPagingSource : PagingSource<Int, EventItem>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EventItem> {
            // The initial load has no key, so pages are 1-based and the progress indicator appears
            // only for page 1.
            val page = params.key ?: 1
            if (page == 1) viewState.showProgress()
            // Any type other than PAST, which here means UPCOMING, loads upcoming events.
            val eventsFlow = when (type) {
                CreatedEventsType.PAST -> eventsInteractor.loadCreatedPastEvents(
                    userId,
                    page = page
                )
                else -> eventsInteractor.loadCreatedUpcomingEvents(userId, page = page)
            }
            // stateIn suspends until the flow emits its first value, and only that value is used
            // as this page's result.
            val result = eventsFlow.stateIn(this@CreatedEventsPresenter).value
            viewState.hideProgress()
            return when (result) {
                is Either.Left -> {
                    checkFailure(result.a)
                    LoadResult.Error(result.a.throwable)
                }
                is Either.Right -> {
                    val events = eventsDto(result.b.content)
                    checkEmptyState(events, result.b.last)
                    viewState.updateEventsTitleCount(result.b.totalElements)

                    val readyEvents = calculateDataSegments(events, eventDateSections)

                    // The previous key is null, so pages are only appended forward; the next key
                    // comes from nextPage().
                    LoadResult.Page(readyEvents, null, result.b.nextPage())
                }
            }
        }

        override fun getRefreshKey(state: PagingState<Int, EventItem>): Int? {
            // A refresh always restarts at page 1, whatever the current scroll position.
            return 1
        }
    }

    fun eventClicked(event: EventItem, eventImageView: ImageView) {
        viewState.openEvent(
            eventId = event.eventId,
            eventImage = event.image,
            eventTitle = event.title,
            organizerUsername = event.user.userName,
            organizerFullName = event.user.fullName,
            organizerImage = event.user.photo,
            organizerId = event.user.userId,
            isUserInterested = event.userInterested,
            isOrganizerVerified = event.user.verified,
            eventImageView = eventImageView
        )
    }

    companion object {
        enum class CreatedEventsType(val type: Int) {
            UPCOMING(0),
            PAST(1);

            companion object {
                /**
                 * Throws NoSuchElementException for a value that matches no entry, such as 2.
                 */
                fun fromTypeValue(typeValue: Int): CreatedEventsType = values().first { it.type == typeValue }
            }
        }
    }
}
