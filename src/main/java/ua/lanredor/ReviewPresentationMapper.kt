/*
 * Copies a Review into a ReviewItem field by field, with no defaults, formatting or computed
 * values, so rating, timestamps and helpfulness counts pass through exactly as received.
 * ReviewsPresentationMapper applies this mapper to every review in a list.
 */
package ua.lanredor

import ua.lanredor.entity.response.review.ReviewItem
import ua.lanredor.shared.entity.response.review.Review

internal object ReviewPresentationMapper : (Review) -> ReviewItem {
    override fun invoke(review: Review): ReviewItem {
        return with(review) {
            // A field added to both classes must be listed here to reach the ReviewItem.
            ReviewItem(
                reviewId = reviewId,
                registeringUserId = registeringUserId,
                rating = rating,
                notice = notice,
                anonymous = anonymous,
                addTime = addTime,
                currentUserReview = currentUserReview,
                userName = userName,
                userReviewsCount = userReviewsCount,
                helpful = helpful,
                notHelpful = notHelpful,
                helpfulCount = helpfulCount
            )
        }
    }
}
