/*
 * Describes one schedule entry with its title, description, start and end times and time zones;
 * scheduleId has no default, so every instance must be given one.
 */
package ua.lanredor.data.entity.response.schedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleModel(
    @Json(name = "scheduleId")
    var scheduleId: String,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "startTime")
    var startTime: Long? = null,
    @Json(name = "endTime")
    var endTime: Long? = null,
    @Json(name = "timeZone")
    var timeZone: String? = null,
    @Json(name = "serverTimeZone")
    var serverTimeZone: String? = null
)
