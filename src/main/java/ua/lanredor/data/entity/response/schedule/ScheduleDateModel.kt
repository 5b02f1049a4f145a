/*
 * Holds a schedule date with its server time zone; a missing scheduleDateId becomes a fresh random
 * UUID.
 */
package ua.lanredor.data.entity.response.schedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ScheduleDateModel(
    var scheduleDateId: String = UUID.randomUUID().toString(),
    @Json(name = "date")
    var date: Long? = null,
    @Json(name = "serverTimeZone")
    var serverTimeZone: String? = null
)
