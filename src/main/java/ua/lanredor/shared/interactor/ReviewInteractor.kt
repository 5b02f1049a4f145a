/*
 * Wraps review operations from ReviewRepository as cold flows, and checks rating and review text
 * locally before they are submitted. Each flow method makes a single repository call when the flow
 * is collected, emits exactly one Either with the failure or the value, and then completes.
 * flowOn(context) runs that call on the injected coroutine context. The two validators are
 * synchronous and never touch the repository, so callers run them before saveReview.
 */
package ua.lanredor.shared.interactor

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.request.registration.ReviewCreation
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.entity.response.review.Review
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.ReviewLengthLimitError
import ua.lanredor.shared.exception.ReviewRatingNotInRangeError
import ua.lanredor.shared.repository.remote.ReviewRepository

/**
 * The same context is handed to BaseInteractor and used by every flowOn below, so swapping it
 * moves all repository calls together.
 */
class ReviewInteractor(
	private val reviewRepository: ReviewRepository,
	private val context: CoroutineContext
) : BaseInteractor(context) {

	private companion object {

		/**
		 * Inclusive limit counted in UTF-16 chars, as String.length counts them: 4096 passes, 4097
		 * fails.
		 */
		private const val REVIEW_MAXIMUM_LENGTH = 4096
		/**
		 * Closed float range, so both 1 and 5 are accepted.
		 */
		private val RATING_RANGE = 1f..5f
	}

	fun addReviewAsHelpful(reviewId: String): Flow<Either<Failure, Boolean>> {
		// Nothing runs until collection, and each new collector repeats the repository call, which
		// matters for toggles like this one that change server state. The when turns the
		// repository result into a Left or Right of this flow's declared type.
		return flow<Either<Failure, Boolean>> {
			when (val result = reviewRepository.addReviewAsHelpful(reviewId = reviewId)) {
				is Either.Left -> {
					emit(Either.Left(result.a))
				}
				is Either.Right -> {
					emit(Either.Right(result.b))
				}
			}
		}.flowOn(context)
	}

	fun addReviewAsNotHelpful(reviewId: String): Flow<Either<Failure, Boolean>> {
		return flow<Either<Failure, Boolean>> {
			when (val result = reviewRepository.addReviewAsNotHelpful(reviewId = reviewId)) {
				is Either.Left -> {
					emit(Either.Left(result.a))
				}
				is Either.Right -> {
					emit(Either.Right(result.b))
				}
			}
		}.flowOn(context)
	}

	fun loadEventReviewDetails(eventId: String): Flow<Either<Failure, Review>> {
		return flow<Either<Failure, Review>> {
			when (val result = reviewRepository.loadEventReviewDetails(eventId = eventId)) {
				is Either.Left -> {
					emit(Either.Left(result.a))
				}
				is Either.Right -> {
					emit(Either.Right(result.b))
				}
			}
		}.flowOn(context)
	}

	fun loadEventReviews(page: Int, eventId: String): Flow<Either<Failure, PaginatedContent<Review>>> {
		return flow<Either<Failure, PaginatedContent<Review>>> {
			// 10 reviews per page
			when (val result = reviewRepository.loadEventReviews(page, 10, eventId)) {
				is Either.Left -> {
					emit(Either.Left(result.a))
				}
				is Either.Right -> {
					emit(Either.Right(result.b))
				}
			}
		}.flowOn(context)
	}

	fun loadReviewDetails(reviewId: String): Flow<Either<Failure, Review>> {
		return flow<Either<Failure, Review>> {
			when (val result = reviewRepository.loadReviewDetails(reviewId = reviewId)) {
				is Either.Left -> {
					emit(Either.Left(result.a))
				}
				is Either.Right -> {
					emit(Either.Right(result.b))
				}
			}
		}.flowOn(context)
	}

	fun removeReviewAsHelpful(reviewId: String): Flow<Either<Failure, Boolean>> {
		return flow<Either<Failure, Boolean>> {
			when (val result = reviewRepository.removeReviewAsHelpful(reviewId = reviewId)) {
				is Either.Left -> {
					emit(Either.Left(result.a))
				}
				is Either.Right -> {
					emit(Either.Right(result.b))
				}
			}
		}.flowOn(context)
	}

	fun removeReviewAsNotHelpful(reviewId: String): Flow<Either<Failure, Boolean>> {
		return flow<Either<Failure, Boolean>> {
			when (val result = reviewRepository.removeReviewAsNotHelpful(reviewId = reviewId)) {
				is Either.Left -> {
					emit(Either.Left(result.a))
				}
				is Either.Right -> {
					emit(Either.Right(result.b))
				}
			}
		}.flowOn(context)
	}

	fun saveReview(chatId: String, eventId: String, notice: String,
				   rating: Float, anonymous: Boolean): Flow<Either<Failure, Boolean>> {
		return flow<Either<Failure, Boolean>> {
			// The chatId argument fills registeringUserId. The rating and notice go through
			// unchecked here, so an out-of-range rating or an over-long text reaches the
			// repository unless validateRating and validateReview ran first.
			val review = ReviewCreation(
				registeringUserId = chatId,
				eventId = eventId,
				rating = rating,
				notice = notice,
				anonymous = anonymous
			)

			when (val result = reviewRepository.saveReview(reviewCreation = review)) {
				is Either.Left -> {
					emit(Either.Left(result.a))
				}
				is Either.Right -> {
					emit(Either.Right(result.b))
				}
			}
		}.flowOn(context)
	}

	fun validateRating(rating: String): Either<Failure, Float> {
		// Blank or non-numeric text gives ReviewRatingNotInRangeError. "NaN" parses but then
		// fails the range check.
		val parsedValue = rating.toFloatOrNull() ?: return Either.Left(ReviewRatingNotInRangeError)
		// "4.5" gives Right(4.5), "0.9" gives Left, and "Infinity" parses but falls outside the
		// range.
		return if (parsedValue !in RATING_RANGE) {
			Either.Left(ReviewRatingNotInRangeError)
		} else {
			Either.Right(parsedValue)
		}
	}

	fun validateReview(review: String): Either<Failure, String> {
		// An empty string is returned as Right, so only the upper bound is enforced.
		return if (review.length > REVIEW_MAXIMUM_LENGTH) {
			Either.Left(ReviewLengthLimitError)
		} else {
			Either.Right(review)
		}
	}
}
