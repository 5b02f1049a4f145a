/*
 * Holds the single appVersion string read from or written to JSON.
 */
package ua.lanredor.data.entity.response.appversion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppVersion(
    @Json(name = "appVersion")
    val appVersion: String
)
