/*
 * Declares the review-list screen contract; the presenter calls these methods, and each annotation
 * sets how Moxy queues the call for views that attach later.
 */
package ua.lanredor.ui.main.detailed.interactions.reviews

import androidx.paging.PagingData
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.review.ReviewItem

interface ReviewListerView : BaseMvpView, BaseMainFlowView {

  /**
   * Kept for replay to a view that attaches later; a new call replaces the older list.
   */
  @AddToEndSingle
  fun showReviews(reviews: PagingData<ReviewItem>)

  /**
   * Runs only on views attached at call time and is never stored.
   */
  @Skip
  fun refreshReviews()

  @Skip
  fun launchRateUsFlow()

  @Skip
  fun launchAddReviewAsHelpfulWorker(reviewId: String)

  @Skip
  fun launchRemoveReviewAsHelpfulWorker(reviewId: String)

  @Skip
  fun launchAddReviewAsNotHelpfulWorker(reviewId: String)

  @Skip
  fun launchRemoveReviewAsNotHelpfulWorker(reviewId: String)

  @Skip
  fun openReviewUpdate(eventId: String)

  @Skip
  fun openReviewDetails(reviewId: String, eventId: String)
}
