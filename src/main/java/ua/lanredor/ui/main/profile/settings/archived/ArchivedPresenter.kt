/*
 * Shows a user's archived events in pages. After the first view attach, a Pager pulls pages
 * through the inner paging source and passes each PagingData to the view. Each load fetches one
 * page number from the interactor, maps it to UI items, and passes them with the shared
 * eventDateSections list to calculateDataSegments. Failures reach the view as a sign-out or a
 * generic error.
 */
package ua.lanredor.ui.main.profile.settings.archived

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
class ArchivedPresenter(
    private val eventsInteractor: EventsInteractor,
    private val userId: String?,
    private val eventsDto: (List<Event>) -> List<EventItem>
) : BaseMvpPresenter<ArchivedView>() {

    // Master list for calculating segments
    private val eventDateSections = mutableListOf<EventItem>()

    /**
     * The empty state needs an empty page that is also the last page; an empty page with more to
     * come still hides it.
     */
    private fun checkEmptyState(events: List<EventItem>, isLastPage: Boolean) {
        if (events.isEmpty() && isLastPage) viewState.showEmptyState()
        else {
            viewState.hideEmptyState()
        }
    }

    private fun checkFailure(failure: Failure) {
        if (failure is NotAuthorizedError) {
            viewState.signOutUser()
        } else viewState.showError(R.string.something_went_wrong)
    }

    private fun loadEvents() {
        launch {
            // Both the first and later loads fetch 10 items, and the next load starts 3 items
            // before the end; cachedIn uses the launched coroutine's scope.
            Pager(
                config = PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 3,
                    initialLoadSize = 10
                ),
                pagingSourceFactory = { EventsPagingSource() }
            ).flow.cachedIn(this).collect {
                viewState.setEvents(it)
            }
        }
    }

    inner class EventsPagingSource : PagingSource<Int, EventItem>() {
        /**
         * Always 1, so every refresh reloads from the first page whatever the scroll position.
         */
        override fun getRefreshKey(state: PagingState<Int, EventItem>): Int? = 1

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EventItem> {
            val currentPage = params.key ?: 1

            // Progress shows only for the first page; hideProgress below runs after both success
            // and failure.
            if (currentPage == 1) viewState.showProgress()

            // stateIn suspends until the interactor's first emission, and value takes that single
            // result for this page.
            val pageResult = eventsInteractor.loadArchivedEvents(userId, currentPage)
                .stateIn(this@ArchivedPresenter).value
            viewState.hideProgress()

            return when (pageResult) {
                is Either.Left -> {
                    checkFailure(pageResult.a)
                    LoadResult.Error(pageResult.a.throwable)
                }
                is Either.Right -> {
                    val page = pageResult.b
                    val newUiEvents = eventsDto.invoke(page.content)
                    checkEmptyState(newUiEvents, page.last)

                    // Use shared logic to calculate segments
                    val dataItems = calculateDataSegments(newUiEvents, eventDateSections)

                    // The null previous key means paging only moves forward; the next key comes
                    // from page.nextPage().
                    LoadResult.Page(dataItems, null, page.nextPage())
                }
            }
        }
    }

    fun eventClicked(event: EventItem, eventImageView: ImageView) {
        viewState.openEvent(
            event.eventId, event.title, event.image, event.user.fullName,
            event.user.photo, event.user.userName, event.user.userId,
            event.userInterested, event.user.verified, eventImageView
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.hideKeyboard()
        loadEvents()
    }

    fun triggerRefreshAction() {
        // Cleared first so that the reload from page 1 does not reuse segment data from the old
        // list.
        eventDateSections.clear()
        viewState.triggerAdapterRefresh()
    }
}
