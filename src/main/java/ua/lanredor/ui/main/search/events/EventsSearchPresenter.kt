/*
 * Drives the event search screen: typed text is debounced, stored as the current query, and used
 * by a Paging source that loads pages from the interactor. Each loaded page is mapped with
 * eventsDto, then grouped into date sections by calculateDataSegments, which shares the
 * eventDateSections list across pages. Loading starts once, on the first view attach. A changed
 * query clears the section list and asks the view to refresh its search results. Failures either
 * sign the user out or show a generic error.
 */
package ua.lanredor.ui.main.search.events

import android.widget.ImageView

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import moxy.InjectViewState

import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.utils.extensions.calculateDataSegments

@InjectViewState
class EventsSearchPresenter(private val eventsInteractor: EventsInteractor,
                            private val eventsDto: (List<Event>) -> List<EventItem>) : BaseMvpPresenter<EventsSearchView>() {

    /**
     * The query read by every page load; when it is empty, loads return no items and show the
     * start-typing state.
     */
    private var eventsSearch = String.EMPTY
    /**
     * Carries grouping state between pages of one query; it is cleared on each query change so
     * sections from an earlier search do not leak into the next.
     */
    private val eventDateSections = mutableListOf<EventItem>()

    override fun detachView(view: EventsSearchView?) {
        viewState.hideKeyboard()
        super.detachView(view)
    }

    /**
     * The empty state appears only when no items arrived and the server marks the page as last; an
     * empty page that is not last hides it.
     */
    private fun checkEmptyState(events: List<EventItem>, lastPage: Boolean) {
        if (events.isEmpty() && lastPage) viewState.showEmptyState()
        else viewState.hideEmptyState()
    }

    private fun checkFailure(failure: Failure) =
        when (failure) {
            is NotAuthorizedError -> viewState.signOutUser()
            else -> viewState.showError(R.string.something_went_wrong)
        }

    /**
     * Repeating the same text is ignored, so the list is neither cleared nor refreshed twice.
     */
    private fun eventsSearchTextChanged(searchText: String) {
        if (eventsSearch != searchText) {
            eventsSearch = searchText
            eventDateSections.clear()
            viewState.refreshEventsSearch()
        }
    }

    private fun loadEvents() {
        launch {
            val pager = Pager(
                    config = PagingConfig(
                            pageSize = 10,
                            prefetchDistance = 3,
                            initialLoadSize = 10),
                    pagingSourceFactory = { EventsPagingSource() })

            // cachedIn(this) keeps loaded pages in the presenter's scope, so the cache lives as
            // long as that scope.
            pager.flow.cachedIn(this).collect { pagingData ->
                viewState.setEvents(pagingData)
            }
        }
    }

    fun eventClicked(event: EventItem, eventImageView: ImageView) {
        viewState.openEvent(event.eventId, event.title, event.image,
                event.user.fullName, event.user.photo, event.user.userName,
                event.user.userId, event.userInterested, event.user.verified, eventImageView)
    }

    fun hideKeyboard() {
        viewState.hideKeyboard()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.hideProgress()
        loadEvents()
    }

    /**
     * Each edit starts its own delayed coroutine without cancelling earlier ones, so typing "a"
     * then "ab" applies both queries 300 ms after each edit.
     */
    fun searchTextEdited(searchText: String) {
        launch {
            delay(300L)
            eventsSearchTextChanged(searchText)
        }
    }

    inner class EventsPagingSource : PagingSource<Int, EventItem>() {
        /**
         * Any refresh restarts from the first page.
         */
        override fun getRefreshKey(state: PagingState<Int, EventItem>): Int? = 1

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EventItem> {
            // A null key marks the initial load, which maps to page 1.
            val page = params.key ?: 1

            if (page == 1 && eventsSearch.isNotEmpty())
                viewState.showProgress()

            viewState.hideEmptyState()
            viewState.hideStartTypingState()

            // stateIn suspends until the flow emits its first value, and .value reads that single
            // result.
            eventsInteractor.loadEventsSearch(eventsSearch, page).stateIn(this@EventsSearchPresenter).value.also {
                viewState.hideProgress()
                when (it) {
                    is Either.Left -> {
                        checkFailure(it.a)
                        return LoadResult.Error(it.a.throwable)
                    }
                    is Either.Right -> {
                        val loadedContent = it.b

                        val loadedData = eventsDto(loadedContent.content)

                        checkEmptyState(loadedData, loadedContent.last)

                        // An empty query yields an empty page with a null nextKey, so Paging
                        // requests no further pages.
                        return if (eventsSearch.isEmpty()) {
                            viewState.showStartTypingState()
                            viewState.updateEventsTitleCount(0)
                            LoadResult.Page(
                                    data = emptyList(),
                                    prevKey = null,
                                    nextKey = null)
                        } else {

                            viewState.updateEventsTitleCount(loadedContent.totalElements)

                            // A null prevKey means paging only moves forward; a null nextPage()
                            // result ends loading.
                            LoadResult.Page(
                                    data = calculateDataSegments(loadedData, eventDateSections),
                                    prevKey = null,
                                    nextKey = it.b.nextPage())
                        }
                    }
                }
            }
        }

    }

}
