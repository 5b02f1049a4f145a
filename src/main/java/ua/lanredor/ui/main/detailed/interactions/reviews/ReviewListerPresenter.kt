/*
 * Presents a paged list of reviews for one event. On the first view attach it logs an analytics
 * event and starts a Pager. The pager's source fetches pages through reviewInteractor and maps
 * them with mapReviewsDto. Each emitted PagingData goes to the view, preceded by a rate-us prompt
 * while the store page has not been marked opened. Button handlers hand work to view-side workers,
 * and failures pass through checkFailure.
 */
package ua.lanredor.ui.main.detailed.interactions.reviews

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
import ua.lanredor.entity.response.review.ReviewItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.review.Review
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.ReviewInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.utils.Analytics

@InjectViewState
class ReviewListerPresenter constructor(
    private val eventId: String,
    private val reviewsCount: Long,
    private val ratingsCount: Long,
    private val rating: Float,
    private val analytics: Analytics,
    internal val storageInteractor: StorageInteractor,
    private val usersInteractor: UsersInteractor,
    private val reviewInteractor: ReviewInteractor,
    private val mapReviewsDto: (List<Review>) -> List<ReviewItem>,
) : BaseMvpPresenter<ReviewListerView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        analytics.logEvent(
            "Event Reviews Opened",
            mapOf(
                "eventId" to eventId,
                "reviewsCount" to reviewsCount.toString(),
                "ratingsCount" to ratingsCount.toString(),
                "rating" to rating.toString()
            )
        )

        // onFirstViewAttach runs once per presenter, so only one pager is started here.
        loadReviews()
    }

    private fun loadReviews() {
        launch {
            // Pages hold 10 items, and the first load also asks for 10. The next page is requested
            // once the user is within 3 items of the loaded end.
            Pager(PagingConfig(
                pageSize = 10,
                prefetchDistance = 3,
                initialLoadSize = 10,
            ), pagingSourceFactory = {
                ReviewsPagingSource()
            })
                .flow
                .cachedIn(this)
                .collect {
                    // The flag is checked on every emission, so the prompt is requested again for
                    // each new PagingData until the flag becomes true.
                    if (!storageInteractor.rateUsStorePageOpened) viewState.launchRateUsFlow()
                    viewState.showReviews(it)
                }
        }
    }

    fun openReviewDetails(reviewId: String) {
        viewState.openReviewDetails(reviewId, eventId)
    }

    fun openReviewUpdate() {
        viewState.openReviewUpdate(eventId)
    }

    fun rateUsFlowCompleted() {
        usersInteractor.rateUsPlayStoreOpened()
    }

    fun addReviewAsHelpfulBtnClicked(reviewId: String) {
        // The worker is launched before the vibration, and nothing here reloads the list.
        // reviewResponse handles refreshing separately.
        viewState.launchAddReviewAsHelpfulWorker(reviewId)
        viewState.vibrate()
    }

    fun removeReviewAsHelpfulBtnClicked(reviewId: String) {
        viewState.launchRemoveReviewAsHelpfulWorker(reviewId)
        viewState.vibrate()
    }

    fun addReviewAsNotHelpfulBtnClicked(reviewId: String) {
        viewState.launchAddReviewAsNotHelpfulWorker(reviewId)
        viewState.vibrate()
    }

    fun removeReviewAsNotHelpfulBtnClicked(reviewId: String) {
        viewState.launchRemoveReviewAsNotHelpfulWorker(reviewId)
        viewState.vibrate()
    }

    fun reviewResponse(eventId: String?, reviewId: String?) {
        // The view refreshes only when the result belongs to this presenter's event. A null
        // eventId never matches, because this.eventId is non-null.
        if (eventId == this.eventId) {
            viewState.refreshReviews()
        }
    }

    /**
     * NotAuthorizedError signs the user out. Every other failure shows the generic error string.
     */
    private fun checkFailure(failure: Failure) {
        when(failure) {
            is NotAuthorizedError -> viewState.signOutUser()
            else -> viewState.showError(R.string.something_went_wrong)
        }
    }

    inner class ReviewsPagingSource() :
        PagingSource<Int, ReviewItem>() {
            override fun getRefreshKey(state: PagingState<Int, ReviewItem>): Int {
                // Always returns 1, so a refresh restarts from the first page whatever the scroll
                // position.
                return 1
            }

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReviewItem> {
                // The initial load has no key, so paging starts at page 1.
                val page = params.key ?: 1

                // The progress indicator is shown only for page 1. It is hidden after every load,
                // whether the load succeeded or failed.
                viewState.run { if (page == 1) showProgress() }

                // stateIn suspends until the interactor's flow produces its first result, and
                // .value then takes that single result.
                return reviewInteractor.loadEventReviews(page, eventId).stateIn(this@ReviewListerPresenter).value.also {
                    viewState.hideProgress()
                }.let {
                    when(it) {
                        is Either.Left -> {
                            // The failure is shown to the user and also returned as an Error
                            // result, so Paging records it as a failed load.
                            checkFailure(it.a)
                            LoadResult.Error(it.a.throwable)
                        }
                        is Either.Right -> LoadResult.Page(mapReviewsDto(it.b.content), null, it.b.nextPage())
                    }
                }
            }
        }
}
