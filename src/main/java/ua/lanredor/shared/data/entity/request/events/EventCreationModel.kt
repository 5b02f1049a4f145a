/*
 * Serializable request model describing an event to create; every field except eventId may be
 * null.
 */
package ua.lanredor.shared.data.entity.request.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the serialized key of the backtick-quoted property as private, independent of
 * the Kotlin identifier.
 */
@Serializable
data class EventCreationModel(
    val eventId: String,
    val image: String?,
    val title: String?,
    val description: String?,
    val timeZone: String?,
    val startTime: Long?,
    val endTime: Long?,
    val online: Boolean?,
    @SerialName("private")
    val `private`: Boolean?,
    val originalEventId: String?,
    val position: PositionCreationModel?,
    val prices: List<PriceCreationModel>?,
    val categories: List<String>?
)
