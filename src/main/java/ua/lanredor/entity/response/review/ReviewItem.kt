/*
 * Mutable Parcelable record of one review, holding its author, rating, timing and helpful-vote
 * state, plus a default-filled constructor.
 */
package ua.lanredor.entity.response.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.lanredor.shared.data.utils.EMPTY

@Parcelize
data class ReviewItem(
    var reviewId: String,
    var registeringUserId: String,
    var rating: Float,
    var notice: String,
    var anonymous: Boolean,
    var addTime: Long,
    var currentUserReview: Boolean,
    var userName: String,
    var userReviewsCount: Long,
    var helpfulCount: Long,
    var helpful: Boolean,
    var notHelpful: Boolean
): Parcelable {
    /**
     * The no-argument form fills strings with String.EMPTY, numbers with zero and flags with
     * false.
     */
    constructor(): this(
        reviewId = String.EMPTY,
        registeringUserId = String.EMPTY,
        rating = 0f,
        notice = String.EMPTY,
        anonymous = false,
        addTime = 0,
        currentUserReview = false,
        userName = String.EMPTY,
        userReviewsCount = 0,
        helpfulCount = 0,
        helpful = false,
        notHelpful = false
    )
}
