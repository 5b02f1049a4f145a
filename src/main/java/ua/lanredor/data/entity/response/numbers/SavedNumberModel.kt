package ua.lanredor.data.entity.response.numbers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates SavedNumberModelJsonAdapter for this class; number is required and non-null.
 */
@JsonClass(generateAdapter = true)
data class SavedNumberModel(
    @Json(name = "number")
    val number: String
)
