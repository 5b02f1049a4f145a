/*
 * Holds an event location as read-only, nullable fields (coordinates, address parts, locale and a
 * code), each mapped to a JSON key of the same name.
 */
package ua.lanredor.data.entity.request.events

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PositionCreationModel(
    @Json(name = "positionId") val positionId: String?,
    @Json(name = "latitude") val latitude: Double?,
    @Json(name = "longitude") val longitude: Double?,
    @Json(name = "address") val address: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "country") val country: String?,
    @Json(name = "locale") val locale: String?,
    @Json(name = "positionUniqueCode") val positionUniqueCode: String?,
)
