/*
 * Shows a paged feed of events on the interests screen. On first view attach, the presenter builds
 * a Pager whose source asks the interactor for one page at a time, maps the events to items and
 * returns them to Paging; each PagingData is pushed to the view. One list of date sections is kept
 * across page loads and emptied on refresh. Failures either sign the user out or show a generic
 * error.
 */
package ua.lanredor.ui.main.feed.interests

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
class InterestsPresenter(
    private val eventsInteractor: EventsInteractor,
    private val eventsDto: (List<Event>) -> List<EventItem>
) : BaseMvpPresenter<InterestsView>() {

    /**
     * Passed to calculateDataSegments with every loaded page, so it keeps its contents between
     * loads until triggerRefreshAction clears it.
     */
    private val eventDateSections = mutableListOf<EventItem>()

    override fun attachView(view: InterestsView?) {
        super.attachView(view)
        viewState.hideKeyboard()
    }

    private fun checkEmptyState(events: List<EventItem>, isLastPage: Boolean) {
        // An empty page that is not the last one hides the empty state rather than showing it.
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

    private fun loadInterests() {
        launch {
            // The Pager runs in the presenter's coroutine scope, and cachedIn uses the same scope,
            // so the cached pages last as long as the presenter.
            Pager(
                config = PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 3,
                    initialLoadSize = 10
                ),
                pagingSourceFactory = { EventsPagingSource() }
            ).flow
                .cachedIn(this)
                .collect {
                    viewState.setEvents(it)
                }
        }
    }

    fun eventClicked(event: EventItem, eventImageView: ImageView) {
        viewState.openEvent(event.eventId, event.title, event.image,
            event.user.fullName, event.user.photo, event.user.userName,
            event.user.userId, event.userInterested, event.user.verified, eventImageView)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadInterests()
    }

    fun openExploreBtnClicked() {
        viewState.openExploreFragment()
    }

    fun triggerRefreshAction() {
        // Cleared before the adapter refresh so the reloaded first page is segmented against an
        // empty list.
        eventDateSections.clear()
        viewState.triggerAdapterRefresh()
    }

    inner class EventsPagingSource : PagingSource<Int, EventItem>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EventItem> {
            // A null key means the initial load, so pages start at 1; later keys come from
            // nextPage() of the previous response.
            val nextPage = params.key ?: 1

            // Progress is shown only while the first page loads
            if (nextPage == 1) {
                viewState.showProgress()
            }

            val eventsFlow = eventsInteractor.loadInterests(null, nextPage)
            // stateIn(scope) suspends until the flow emits its first value, and only that first
            // value is used as this page's response.
            val response = eventsFlow.stateIn(this@InterestsPresenter).value

            // Runs after every request, whether it failed or succeeded.
            viewState.hideProgress()

            return when (response) {
                is Either.Left -> {
                    checkFailure(response.a)
                    LoadResult.Error(response.a.throwable)
                }
                is Either.Right -> {
                    val data = eventsDto(response.b.content)
                    checkEmptyState(data, response.b.last)
                    LoadResult.Page(
                        data = calculateDataSegments(data, eventDateSections),
                        prevKey = null,
                        nextKey = response.b.nextPage()
                    )
                }
            }
        }

        /**
         * A refresh always restarts from page 1, whatever the scroll position.
         */
        override fun getRefreshKey(state: PagingState<Int, EventItem>): Int? = 1
    }
}
