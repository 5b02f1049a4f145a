/*
 * Adapts BlinkApi review endpoints to the ReviewRepository contract, returning each outcome as an
 * Either whose Left holds a Failure. Each suspend method awaits its API call on the injected
 * coroutine context. It maps results with one of the injected mapper lambdas and catches any
 * Throwable into a Failure. The helpful and not-helpful vote methods use
 * errorReviewHelpfulResponse, while loading and saving use errorReviewResponse. The class holds
 * only its constructor dependencies, so its methods can be called in any order.
 */
package ua.lanredor.shared.data.repository.remote

import kotlin.coroutines.CoroutineContext
import ua.lanredor.shared.data.api.BlinkApi
import ua.lanredor.shared.data.entity.request.registration.ReviewCreationModel
import ua.lanredor.shared.data.entity.response.pagination.PaginatedContentModel
import ua.lanredor.shared.data.entity.response.review.ReviewModel
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.Either.Left
import ua.lanredor.shared.data.utils.Either.Right
import ua.lanredor.shared.data.utils.awaitResponse
import ua.lanredor.shared.data.utils.errorReviewHelpfulResponse
import ua.lanredor.shared.data.utils.errorReviewResponse
import ua.lanredor.shared.entity.request.registration.ReviewCreation
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.entity.response.review.Review
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.repository.remote.ReviewRepository

/**
 * The mappers are invoked as extension calls: reviewCreationDto converts the outgoing request,
 * while reviewDto and reviewsPaginatedDto convert incoming responses.
 */
class ReviewRepositoryImpl(
        private val blinkApi: BlinkApi,
        private val context: CoroutineContext,
        private val reviewCreationDto: ReviewCreation.() -> ReviewCreationModel,
        private val reviewDto: ReviewModel.() -> Review,
        private val reviewsPaginatedDto: PaginatedContentModel<ReviewModel>.() -> PaginatedContent<Review>
) : ReviewRepository {

    /**
     * The response body is discarded. Right(true) only means awaitResponse returned without
     * throwing, so these Boolean methods never return false.
     */
    override suspend fun addReviewAsHelpful(reviewId: String): Either<Failure, Boolean> = try {
        blinkApi.addReviewAsHelpful(reviewId).awaitResponse(context)
        Right(true)
    } catch (throwable: Throwable) {
        Left(throwable.errorReviewHelpfulResponse())
    }

    override suspend fun addReviewAsNotHelpful(reviewId: String): Either<Failure, Boolean> = try {
        blinkApi.addReviewAsNotHelpful(reviewId).awaitResponse(context)
        Right(true)
    } catch (throwable: Throwable) {
        Left(throwable.errorReviewHelpfulResponse())
    }

    override suspend fun loadEventReviewDetails(eventId: String): Either<Failure, Review> = try {
        // Mapping runs inside the try, so an exception thrown by reviewDto also becomes a Left
        // through errorReviewResponse.
        Right(blinkApi.loadEventReviewDetails(eventId).awaitResponse(context).reviewDto())
    } catch (throwable: Throwable) {
        Left(throwable.errorReviewResponse())
    }

    /**
     * page and size are forwarded to the API unchanged, with no range checks here.
     */
    override suspend fun loadEventReviews(page: Int, size: Int, eventId: String): Either<Failure, PaginatedContent<Review>> = try {
        Right(blinkApi.loadEventReviews(page, size, eventId).awaitResponse(context).reviewsPaginatedDto())
    } catch (throwable: Throwable) {
        Left(throwable.errorReviewResponse())
    }

    override suspend fun loadReviewDetails(reviewId: String): Either<Failure, Review> = try {
        Right(blinkApi.loadReviewDetails(reviewId).awaitResponse(context).reviewDto())
    } catch (throwable: Throwable) {
        Left(throwable.errorReviewResponse())
    }

    override suspend fun removeReviewAsHelpful(reviewId: String): Either<Failure, Boolean> = try {
        blinkApi.removeReviewAsHelpful(reviewId).awaitResponse(context)
        Right(true)
    } catch (throwable: Throwable) {
        Left(throwable.errorReviewHelpfulResponse())
    }

    override suspend fun removeReviewAsNotHelpful(reviewId: String): Either<Failure, Boolean> = try {
        blinkApi.removeReviewAsNotHelpful(reviewId).awaitResponse(context)
        Right(true)
    } catch (throwable: Throwable) {
        Left(throwable.errorReviewHelpfulResponse())
    }

    override suspend fun saveReview(reviewCreation: ReviewCreation): Either<Failure, Boolean> = try {
        // The request model is built before the API call, so a failure in reviewCreationDto yields
        // a Left without any request being sent.
        reviewCreation.reviewCreationDto().let { blinkApi.saveReview(it).awaitResponse(context) }
        Right(true)
    } catch (throwable: Throwable) {
        Left(throwable.errorReviewResponse())
    }
    
}
