/*
 * Pagination details with a nullable page number and page size.
 */
package ua.lanredor.data.entity.response.pagination

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageableModel(
    @Json(name = "pageNumber")
    val pageNumber: Int?,
    @Json(name = "pageSize")
    val pageSize: Int?
) {
    /**
     * The no-argument form sets both values to 0.
     */
    constructor() : this(0, 0)
}
