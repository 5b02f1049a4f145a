/*
 * Holds one event as a serializable data class, with every property nullable so partial payloads
 * still decode.
 */
package ua.lanredor.shared.data.entity.response.events

import kotlinx.serialization.Serializable
import ua.lanredor.shared.data.entity.response.users.UserModel
import ua.lanredor.shared.data.utils.EMPTY

/**
 * Only eventId lacks a default, so decoding input that omits that key fails, though an explicit
 * null is accepted; other absent keys stay null.
 */
@Serializable
data class EventModel(
    val eventId: String?,
    val interestsCount: Int? = null,
    val interested: List<UserModel>? = null,
    val image: String? = null,
    val title: String? = null,
    val description: String? = null,
    val timeZone: String? = null,
    val serverTimeZone: String? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val addTime: Long? = null,
    val cancelled: Boolean? = null,
    val online: Boolean? = null,
    val private: Boolean? = null,
    val position: PositionModel? = null,
    val prices: List<PriceModel>? = null,
    val user: UserModel? = null,
    val categories: List<CategoryModel>? = null,
    val hasSchedule: Boolean? = null,
    val registrationFormId: String? = null,
    val userInterested: Boolean? = null
) {
    /**
     * Fills eventId with String.EMPTY and leaves every other property null.
     */
    constructor() : this(String.EMPTY)
}
