/*
 * Holds one event category, used both as a Room table row keyed by categoryId and as a Moshi JSON
 * object.
 */
package ua.lanredor.data.entity.response.events

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ua.lanredor.domain.utils.EMPTY

@JsonClass(generateAdapter = true)
@Entity
data class CategoryModel(
    @PrimaryKey
    @Json(name = "categoryId")
    var categoryId: String,

    @Json(name = "categoryUniqueCode")
    var categoryUniqueCode: String? = null,

    @Json(name = "category")
    var category: String? = null
) {
    /**
     * The no-argument constructor gives an empty id and null optional fields, so a blank instance
     * can be created without any values.
     */
    constructor() : this(String.EMPTY, null, null)
}
