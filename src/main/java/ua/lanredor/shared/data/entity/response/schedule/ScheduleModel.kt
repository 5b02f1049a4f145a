/*
 * Holds one schedule entry decoded from a serialized response.
 */
package ua.lanredor.shared.data.entity.response.schedule

import kotlinx.serialization.Serializable

/**
 * Decoding fails if scheduleId is absent because it has no default, while missing fields with
 * defaults become null.
 */
@Serializable
data class ScheduleModel(
    val scheduleId:String?,
    val description: String? = null,
    val title: String? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val timeZone: String? = null,
    val serverTimeZone: String? = null,
)
