/*
 * Event location that Moshi maps under the listed JSON names through a generated adapter and that
 * Room stores keyed by positionId.
 */
package ua.lanredor.data.entity.response.events

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * A JSON object without positionId gets a random UUID string, so each such position still has its
 * own key.
 */
@JsonClass(generateAdapter = true)
@Entity
data class PositionModel (
    @PrimaryKey
    @Json(name = "positionId") var positionId: String = UUID.randomUUID().toString(),
    @Json(name = "latitude") var latitude: Double? = null,
    @Json(name = "longitude") var longitude: Double? = null,
    @Json(name = "address") var address: String? = null,
    @Json(name = "city") var city: String? = null,
    @Json(name = "country") var country: String? = null,
    @Json(name = "locale") var locale: String? = null,
    @Json(name = "positionUniqueCode") var positionUniqueCode: String? = null
)
