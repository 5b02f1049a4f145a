/*
 * Shows a paged, scrollable list of events for one category, optionally narrowed by a position,
 * inside a Moxy MVP presenter. A Pager builds a new EventsPagingSource for each load run, and each
 * page is fetched through the interactor, mapped to EventItem values by eventsDto and passed
 * through calculateDataSegments along with the shared eventDateSections list. Progress,
 * empty-state and error signals go to the view as pages load. The resulting PagingData stream is
 * cached in the presenter scope and pushed to the view.
 */
package ua.lanredor.ui.main.search.categoryevents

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
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.utils.extensions.calculateDataSegments

@InjectViewState
class CategoryEventsSearchPresenter(
    private val eventsInteractor: EventsInteractor,
    private val category: CategoryItem,
    private val position: PositionItem?,
    private val eventsDto: (List<Event>) -> List<EventItem>
) : BaseMvpPresenter<CategoryEventsSearchView>() {
    /**
     * Lives as long as the presenter, so every page load and every new paging source hands the
     * same list to calculateDataSegments.
     */
    private val eventDateSections = arrayListOf<EventItem>()

    inner class EventsPagingSource : PagingSource<Int, EventItem>() {
        // Any refresh restarts from page 1, whatever the user had scrolled to.
        override fun getRefreshKey(state: PagingState<Int, EventItem>): Int? {
            return 1
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EventItem> {
            val page = params.key ?: 1
            // Only the first page shows the progress indicator, so appends load silently.
            if (page == 1) {
                viewState.showProgress()
            }

            // stateIn in the presenter scope waits for the interactor's first emission, and value
            // then takes that single result for this page.
            return when (
                val result = eventsInteractor.loadCategoryEventsSearch(
                    category.categoryUniqueCode,
                    position?.positionUniqueCode,
                    page
                ).stateIn(this@CategoryEventsSearchPresenter).value
            ) {
                is Either.Right -> {
                    viewState.hideProgress()
                    val eventItems = eventsDto.invoke(result.b.content)
                    checkEmptyState(eventItems, result.b.last)
                    val segmentedData = calculateDataSegments(eventItems, eventDateSections)
                    // Paging only moves forward because prevKey is always null, and a null
                    // nextPage() ends the list.
                    LoadResult.Page(
                        data = segmentedData,
                        prevKey = null,
                        nextKey = result.b.nextPage()
                    )
                }
                is Either.Left -> {
                    viewState.hideProgress()
                    // The view is notified before the error is handed back to Paging.
                    checkFailure(result.a)
                    LoadResult.Error(result.a.throwable)
                }
            }
        }
    }

    /**
     * The empty state appears only when a page has no items and the server marks it last. For
     * example, page 1 with 0 items and last true shows it.
     */
    private fun checkEmptyState(eventItems: List<EventItem>, last: Boolean) {
        if (eventItems.isEmpty() && last) viewState.showEmptyState()
        else viewState.hideEmptyState()
    }

    private fun checkFailure(failure: Failure) {
        if (failure is NotAuthorizedError) viewState.signOutUser()
        else viewState.showError(R.string.something_went_wrong)
    }

    fun eventClicked(event: EventItem, eventImageView: ImageView) {
        viewState.openEvent(
            eventId = event.eventId,
            eventTitle = event.title,
            eventImage = event.image,
            organizerFullName = event.user.fullName,
            organizerImage = event.user.photo,
            organizerUsername = event.user.userName,
            organizerId = event.user.userId,
            isUserInterested = event.userInterested,
            isOrganizerVerified = event.user.verified,
            eventImageView = eventImageView
        )
    }

    /**
     * The category name is shown before paging starts.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showCurrentCategory()
        loadEvents()
    }

    fun showCurrentCategory() {
        viewState.showCategoryName(category.category)
    }

    private fun loadEvents() {
        launch {
            // Pages hold 10 items, and the next page is fetched when the user is 3 items from the
            // end.
            val pagedList = Pager(
                config = PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 3,
                    initialLoadSize = 10
                ),
                pagingSourceFactory = { EventsPagingSource() }
            ).flow
                .cachedIn(this)

            // Each PagingData emission replaces the adapter data in the view.
            pagedList.collect {
                viewState.setEvents(it)
            }
        }
    }
}
