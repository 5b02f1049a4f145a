/*
 * Converts a ReviewModel whose fields may be null into a fully populated Review, filling strings
 * with String.EMPTY, numbers with zero and flags with false.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.review.ReviewModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.review.Review

object ReviewDataMapper : (ReviewModel) -> Review {

    /**
     * After this mapping a default cannot be told apart from a real value: a null rating becomes
     * 0.0f, the same as a genuine zero rating, and null helpful and notHelpful both become false.
     */
    override fun invoke(review: ReviewModel): Review {
        return Review(
            reviewId = review.reviewId ?: String.EMPTY,
            registeringUserId = review.registeringUserId ?: String.EMPTY,
            rating = review.rating ?: 0.0f,
            notice = review.notice ?: String.EMPTY,
            anonymous = review.anonymous ?: false,
            addTime = review.addTime ?: 0,
            currentUserReview = review.currentUserReview ?: false,
            userName = review.userName ?: String.EMPTY,
            userReviewsCount = review.userReviewsCount ?: 0,
            helpfulCount = review.helpfulCount ?: 0,
            helpful = review.helpful ?: false,
            notHelpful = review.notHelpful ?: false
        )
    }
}
