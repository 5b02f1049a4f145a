/*
 * Holds one review as decoded by kotlinx.serialization; every property is nullable and defaults to
 * null, so a review whose JSON lacks any key still decodes.
 */
package ua.lanredor.shared.data.entity.response.review

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "reviewUUID" is read into and written from reviewId; all other keys match their
 * property names.
 */
@Serializable
data class ReviewModel(
    @SerialName("reviewUUID")
    val reviewId: String? = null,
    val registeringUserId: String? = null,
    val rating: Float? = null,
    val notice: String? = null,
    val anonymous: Boolean? = null,
    val addTime: Long? = null,
    val currentUserReview: Boolean? = null,
    val userName: String? = null,
    val userReviewsCount: Long? = null,
    val helpfulCount: Long? = null,
    val helpful: Boolean? = null,
    val notHelpful: Boolean? = null,
)
