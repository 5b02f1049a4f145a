/*
 * Holds one event's interaction counters as mapped from JSON: an event id plus six Long counts.
 * Every property is nullable and defaults to null, so a JSON object may carry any subset of these
 * members, or none.
 */
package ua.lanredor.data.entity.response.events.interaction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InteractionModel(@Json(name = "eventId") var eventId: String? = null,
                            @Json(name = "interests") var interests: Long? = null,
                            @Json(name = "interactions") var interactions: Long? = null,
                            @Json(name = "reach") var reach: Long? = null,
                            @Json(name = "tickets") var tickets: Long? = null,
                            @Json(name = "shares") var shares: Long? = null,
                            @Json(name = "newsletters") var newsletters: Long? = null
)
