/*
 * Declares the suspend contract for reviews: saving one, paging an event's reviews, loading a
 * single review by event id or by review id, and toggling helpful and not-helpful marks. Each call
 * returns an Either of Failure or result.
 */
package ua.lanredor.shared.repository.remote

import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.request.registration.ReviewCreation
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.entity.response.review.Review
import ua.lanredor.shared.exception.Failure

interface ReviewRepository {

    suspend fun saveReview(
        reviewCreation: ReviewCreation
    ): Either<Failure, Boolean>

    suspend fun loadEventReviews(
        page: Int,
        size: Int,
        eventId: String
    ): Either<Failure, PaginatedContent<Review>>

    suspend fun loadEventReviewDetails(
        eventId: String
    ): Either<Failure, Review>

    suspend fun loadReviewDetails(
        reviewId: String
    ): Either<Failure, Review>

    /**
     * Helpful and not-helpful each have separate add and remove calls keyed by review id, and each
     * answers with a Boolean.
     */
    suspend fun addReviewAsHelpful(
        reviewId: String
    ): Either<Failure, Boolean>

    suspend fun removeReviewAsHelpful(
        reviewId: String
    ): Either<Failure, Boolean>

    suspend fun addReviewAsNotHelpful(
        reviewId: String
    ): Either<Failure, Boolean>

    suspend fun removeReviewAsNotHelpful(
        reviewId: String
    ): Either<Failure, Boolean>

}
