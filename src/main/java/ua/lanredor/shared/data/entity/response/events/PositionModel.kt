package ua.lanredor.shared.data.entity.response.events

import kotlinx.serialization.Serializable

/**
 * A position as the server sends it; any field may be absent.
 */
@Serializable
data class PositionModel(
    val positionId: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val address: String? = null,
    val city: String? = null,
    val country: String? = null,
    val locale: String? = null,
    val positionUniqueCode: String? = null
)
