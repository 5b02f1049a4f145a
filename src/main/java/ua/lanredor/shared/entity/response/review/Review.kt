/*
 * Immutable response model for one review: author, rating and text, an anonymity flag, helpful
 * counts, and flags for the current user's own review and votes.
 */
package ua.lanredor.shared.entity.response.review

import ua.lanredor.shared.data.utils.EMPTY

data class Review(
    val reviewId: String,
    val registeringUserId: String,
    val rating: Float,
    val notice: String,
    val anonymous: Boolean,
    val addTime: Long,
    val currentUserReview: Boolean,
    val userName: String,
    val userReviewsCount: Long,
    val helpfulCount: Long,
    val helpful: Boolean,
    val notHelpful: Boolean
) {
    /**
     * No-argument constructor fills every field with an empty string, 0, 0L or false, so a blank
     * Review can be created without data.
     */
    constructor() : this(
        reviewId = String.EMPTY,
        registeringUserId = String.EMPTY,
        rating = .0f,
        notice = String.EMPTY,
        anonymous = false,
        addTime = 0L,
        currentUserReview = false,
        userName = String.EMPTY,
        userReviewsCount = 0L,
        helpfulCount = 0L,
        helpful = false,
        notHelpful = false
    )
}
