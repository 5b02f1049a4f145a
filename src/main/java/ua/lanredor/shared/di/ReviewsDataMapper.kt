/*
 * Maps a list of ReviewModel to Review values element by element through the injected review
 * mapper, preserving order.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.review.ReviewModel
import ua.lanredor.shared.entity.response.review.Review

class ReviewsDataMapper(
    private val reviewMapper: (ReviewModel) -> Review
) : (List<ReviewModel>) -> List<Review> {

    override fun invoke(reviews: List<ReviewModel>): List<Review> {
        return reviews.map(reviewMapper)
    }
}
