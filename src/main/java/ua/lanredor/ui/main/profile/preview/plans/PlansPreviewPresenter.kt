/*
 * Loads a user's events page by page, either upcoming interests or archived events, and shows them
 * in a Moxy view. On first attach a Pager is built around the inner EventsPagingSource, and each
 * page it emits goes to the view. Each load fetches one page through the interactor, maps it with
 * eventsDto and passes the items along with the shared eventDateSections list to
 * calculateDataSegments. That list carries over between page loads and is cleared only by
 * triggerRefreshAction.
 */
package ua.lanredor.ui.main.profile.preview.plans

import android.widget.ImageView

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn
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
import ua.lanredor.utils.extensions.calculateDataSegments

@InjectViewState
class PlansPreviewPresenter(
    private val eventsInteractor: EventsInteractor,
    private val type: PlanEventsType,
    private val userId: String?,
    private val eventsDto: (List<Event>) -> List<EventItem>
) : BaseMvpPresenter<PlansPreviewView>() {

    companion object {
        enum class PlanEventsType(val type: Int) {
            UPCOMING(0), PAST(1);

            companion object {
                /**
                 * first throws NoSuchElementException when no constant matches, so a value such as
                 * 2 fails here.
                 */
                fun fromTypeValue(typeValue: Int) = values().first { it.type == typeValue }
            }
        }
    }

    private val eventDateSections = mutableListOf<EventItem>()

    /**
     * An empty page that is not the last one still hides the empty state.
     */
    private fun checkEmptyState(events: List<EventItem>, isLast: Boolean) {
        // Show empty state if the last page is loaded and events list is also empty
        if (events.isEmpty() && isLast) {
            viewState.showEmptyState()
        } else viewState.hideEmptyState()
    }

    private fun checkFailure(failure: Failure) {
        if (failure is NotAuthorizedError) {
            viewState.signOutUser()
        } else viewState.showError(R.string.something_went_wrong)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.hideKeyboard()
        loadEvents()
    }

    private fun loadEvents() {
        launch {
            // Pages hold 10 items, and the next page is requested when the user is within 3 items
            // of the end; cachedIn keeps loaded pages for the life of this coroutine.
            val events = Pager(PagingConfig(pageSize = 10, prefetchDistance = 3, initialLoadSize = 10), null) {
                EventsPagingSource()
            }.flow.cachedIn(scope = this)

            events.collect {
                viewState.setEvents(it)
            }
        }
    }

    fun eventClicked(event: EventItem, eventImageView: ImageView) {
        viewState.openEvent(
            event.eventId,
            event.title,
            event.image,
            event.user.fullName,
            event.user.photo,
            event.user.userName,
            event.user.userId,
            event.userInterested,
            event.user.verified,
            eventImageView
        )
    }

    fun triggerRefreshAction() {
        // Cleared before the adapter refresh so the reloaded first page does not build on sections
        // left from the previous pass.
        eventDateSections.clear()
        viewState.triggerAdapterRefresh()
    }

    inner class EventsPagingSource : PagingSource<Int, EventItem>() {

        /**
         * A refresh always restarts at page 1, which shows the progress indicator again.
         */
        override fun getRefreshKey(state: PagingState<Int, EventItem>) = 1

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EventItem> {
            val page = params.key ?: 1
            // Show progress for the first page only
            if (page == 1) viewState.showProgress()
            val eventsByType = if ((type == PlanEventsType.UPCOMING)) eventsInteractor.loadInterests(userId, page)
            else eventsInteractor.loadArchivedEvents(userId, page)
            // The suspending stateIn waits for the flow's first value, and value reads that single
            // result.
            val result = eventsByType.stateIn(this@PlansPreviewPresenter).value
            // Runs for every page, whether the load succeeded or failed.
            viewState.hideProgress()

            return when (result) {
                is Either.Left -> {
                    checkFailure(result.a)
                    // The view is told about the failure before the error is returned to the
                    // pager.
                    LoadResult.Error(result.a.throwable)
                }
                is Either.Right -> {
                    val eventsResult = eventsDto.invoke(result.b.content)
                    checkEmptyState(eventsResult, result.b.last)
                    viewState.updateEventsTitleCount(result.b.totalElements)
                    // A null prevKey means pages are only added forward, with nextPage() giving
                    // the following key.
                    LoadResult.Page(
                        data = calculateDataSegments(eventsResult, eventDateSections),
                        prevKey = null,
                        nextKey = result.b.nextPage()
                    )
                }
            }
        }
    }

}
