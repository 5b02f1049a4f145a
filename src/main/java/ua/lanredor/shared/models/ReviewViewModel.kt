/*
 * Passes review work to ReviewInteractor. Validation is synchronous and returns Either at once.
 * Saving, loading and helpful votes return flows that run when collected. A rating typed as a
 * String goes through validateRating, which returns a Float on success, and saveReview takes the
 * rating as a Float. The view model keeps no state between these calls.
 */
package ua.lanredor.shared.models

import kotlinx.coroutines.flow.Flow
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.entity.response.review.Review
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.interactor.ReviewInteractor

class ReviewViewModel(
    private val reviewInteractor: ReviewInteractor
) : ViewModel() {

    /**
     * Both validators return at once without a Flow, so a caller can check input before starting
     * saveReview.
     */
    fun validateReview(review: String): Either<Failure, String> {
        return reviewInteractor.validateReview(review)
    }

    fun validateRating(rating: String): Either<Failure, Float> {
        return reviewInteractor.validateRating(rating)
    }

    fun saveReview(
        chatId: String,
        eventId: String,
        notice: String,
        rating: Float,
        anonymous: Boolean
    ): Flow<Either<Failure, Boolean>> {
        return reviewInteractor.saveReview(chatId, eventId, notice, rating, anonymous)
    }

    /**
     * The page number and event id go to the interactor as given, and the page and its metadata
     * come back as PaginatedContent.
     */
    fun loadEventReviews(
        page: Int,
        eventId: String
    ): Flow<Either<Failure, PaginatedContent<Review>>> {
        return reviewInteractor.loadEventReviews(page, eventId)
    }

    fun loadEventReviewDetails(eventId: String): Flow<Either<Failure, Review>> {
        return reviewInteractor.loadEventReviewDetails(eventId)
    }

    fun loadReviewDetails(reviewId: String): Flow<Either<Failure, Review>> {
        return reviewInteractor.loadReviewDetails(reviewId)
    }

    /**
     * Marking helpful and not helpful are separate add and remove calls, each keyed only by
     * reviewId, and each returns a Boolean flow.
     */
    fun addReviewAsHelpful(reviewId: String): Flow<Either<Failure, Boolean>> {
        return reviewInteractor.addReviewAsHelpful(reviewId)
    }

    fun removeReviewAsHelpful(reviewId: String): Flow<Either<Failure, Boolean>> {
        return reviewInteractor.removeReviewAsHelpful(reviewId)
    }

    fun addReviewAsNotHelpful(reviewId: String): Flow<Either<Failure, Boolean>> {
        return reviewInteractor.addReviewAsNotHelpful(reviewId)
    }

    fun removeReviewAsNotHelpful(reviewId: String): Flow<Either<Failure, Boolean>> {
        return reviewInteractor.removeReviewAsNotHelpful(reviewId)
    }
}
