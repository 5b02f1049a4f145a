/*
 * Holds one response object whose only required field is the string url.
 */
package ua.lanredor.data.entity.response.files

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedFileModel(
    @Json(name = "url")
    val url: String
)
