/*
 * Presents a paged feed of events from followed accounts. The first view attach starts a Pager
 * whose source asks EventsInteractor for each page, maps the events through eventsDto and passes
 * them, together with the shared eventDateSections list, to calculateDataSegments before handing
 * the page data to the view. Failures sign the user out when unauthorized and otherwise show a
 * generic error. triggerRefreshAction clears the shared list before the adapter refresh.
 */
package ua.lanredor.ui.main.feed.following

import android.widget.ImageView

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn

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
class FollowingPresenter(private val eventsInteractor: EventsInteractor,
                         private val eventsDto: (List<Event>) -> List<EventItem>) : BaseMvpPresenter<FollowingView>() {

    /**
     * Kept across page loads and handed to calculateDataSegments on every page, so it must be
     * cleared before a refresh starts again from page 1.
     */
    private val eventDateSections = arrayListOf<EventItem>()

    override fun attachView(view: FollowingView?) {
        super.attachView(view)
        viewState.hideKeyboard()
    }

    /**
     * The empty state appears only when a page is empty and is also the last one; an empty page
     * with more to come keeps it hidden.
     */
    private fun checkEmptyState(events: List<EventItem>, isLastPage: Boolean) {
        if (events.isEmpty() && isLastPage) {
            viewState.showEmptyState()
        } else {
            viewState.hideEmptyState()
        }
    }

    private fun checkFailure(failure: Failure) {
        when (failure) {
            is NotAuthorizedError -> viewState.signOutUser()
            else -> viewState.showError(R.string.something_went_wrong)
        }
    }

    private fun loadFollowings() {
        launch {
            // Pages hold 10 items and the next page is fetched when the list is 3 items from its
            // end; cachedIn keeps the paging data in the launched coroutine's scope.
            Pager(
                    config = PagingConfig(
                            pageSize = 10,
                            prefetchDistance = 3,
                            initialLoadSize = 10
                    ),
                    pagingSourceFactory = { EventsPagingSource() }
            ).flow.cachedIn(this).collect { data -> viewState.setEvents(data) }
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

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadFollowings()
    }

    fun triggerRefreshAction() {
        // Clearing comes first so the refreshed first page is not combined with section data left
        // over from the previous load.
        eventDateSections.clear()
        viewState.triggerAdapterRefresh()
    }

    inner class EventsPagingSource : PagingSource<Int, EventItem>() {

        /**
         * A refresh always restarts at page 1, whatever position the list was at.
         */
        override fun getRefreshKey(state: PagingState<Int, EventItem>): Int? = 1

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EventItem> {
            // The initial load has a null key, so it maps to page 1.
            val nextPage = params.key ?: 1
            if (nextPage == 1) viewState.showProgress()
            // stateIn suspends until the interactor's flow emits, and value then reads that
            // result.
            val response = eventsInteractor.loadFollowings(nextPage).stateIn(this@FollowingPresenter).value
            // Runs for every page and for both success and failure, even though progress is shown
            // only for page 1.
            viewState.hideProgress()
            return when (response) {
                is Either.Left -> {
                    checkFailure(response.a)
                    // The view is told about the failure first, then Paging receives the throwable
                    // as the load error.
                    LoadResult.Error(response.a.throwable)
                }
                is Either.Right -> {
                    val events = eventsDto(response.b.content)
                    checkEmptyState(events, response.b.last)
                    // prevKey is null because pages are only loaded forward.
                    LoadResult.Page(
                            data = calculateDataSegments(events, eventDateSections),
                            prevKey = null,
                            nextKey = response.b.nextPage()
                    )
                }
            }
        }
    }
}
