/*
 * Maps a list of Review to ReviewItem with the injected element mapper, keeping the input order
 * and size.
 */
package ua.lanredor

import ua.lanredor.entity.response.review.ReviewItem
import ua.lanredor.shared.entity.response.review.Review

internal class ReviewsPresentationMapper(
    private val mapper: (Review) -> ReviewItem
) : (List<Review>) -> List<ReviewItem> {
    override fun invoke(reviews: List<Review>): List<ReviewItem> {
        return reviews.map(mapper)
    }
}
