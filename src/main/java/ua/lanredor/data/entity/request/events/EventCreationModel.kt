/*
 * Holds an event's fields in a Moshi-mapped data class whose properties are all mutable and
 * nullable, with nested position and price objects and a list of category strings.
 */
package ua.lanredor.data.entity.request.events

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The constructor parameters have no defaults, so direct callers must pass all eleven, even as
 * null.
 */
@JsonClass(generateAdapter = true)
data class EventCreationModel(
    @Json(name = "eventId") var eventId: String?,
    @Json(name = "image") var image: String?,
    @Json(name = "title") var title: String?,
    @Json(name = "description") var description: String?,
    @Json(name = "timeZone") var timeZone: String?,
    @Json(name = "startTime") var startTime: Long?,
    @Json(name = "endTime") var endTime: Long?,
    @Json(name = "online") var online: Boolean?,
    @Json(name = "position") var position: PositionCreationModel?,
    @Json(name = "price") var price: PriceCreationModel?,
    @Json(name = "categories") var categories: List<String>?,
)
