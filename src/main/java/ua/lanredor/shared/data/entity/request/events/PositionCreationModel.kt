package ua.lanredor.shared.data.entity.request.events

import kotlinx.serialization.Serializable

/**
 * A position as it is sent to the server with a created or updated event or user.
 */
@Serializable
data class PositionCreationModel(
    val positionId: String?,
    val latitude: Double?,
    val longitude: Double?,
    val address: String?,
    val city: String?,
    val country: String?,
    val locale: String?,
    val positionUniqueCode: String?
)
