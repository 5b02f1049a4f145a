/*
 * Holds one serializable schedule date: an identifier, a Long date and a server time zone.
 */
package ua.lanredor.shared.data.entity.response.schedule

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * An omitted scheduleDateId gets a new random UUID string, also when decoding.
 */
@Serializable
data class ScheduleDateModel(
    val scheduleDateId: String? = UUID.randomUUID().toString(),
    val date: Long? = null,
    val serverTimeZone: String? = null
)
