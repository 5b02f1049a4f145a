/*
 * Holds a user profile for serialization; every property is nullable and all except userId default
 * to null, so an instance can carry only part of a profile.
 */
package ua.lanredor.shared.data.entity.response.users

import kotlinx.serialization.Serializable
import ua.lanredor.shared.data.entity.response.events.PositionModel
import ua.lanredor.shared.data.utils.EMPTY

/**
 * Only userId lacks a default, so it is the one value every caller must supply.
 */
@Serializable
data class UserModel(
    val userId: String?,
    val photo: String? = null,
    val userName: String? = null,
    val description: String? = null,
    val fullName: String? = null,
    val position: PositionModel? = null,
    val email: String? = null,
    val website: String? = null,
    val phoneNumber: String? = null,
    val personalDataPrivate: Boolean? = null,
    val userFollowed: Boolean? = null,
    val createdEventsCount: Int? = null,
    val followers: Long? = null,
    val followerOf: Long? = null,
    val verified: Boolean? = null,
    val locale: String? = null,
    val membershipStartDate: Long? = null,
    val shouldSendEmailNewsletters: Boolean? = null
) {
    /**
     * Gives a no-argument instance whose userId is String.EMPTY and whose other properties stay
     * null.
     */
    constructor() : this(String.EMPTY)
}
