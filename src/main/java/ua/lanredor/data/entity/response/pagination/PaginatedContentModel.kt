/*
 * Generic page of results whose content items are of type Model, along with a keyword, paging
 * details and page flags and counts; every field is nullable, so absent keys decode to null.
 */
package ua.lanredor.data.entity.response.pagination

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedContentModel<Model>(
    @Json(name = "content")
    val content: List<Model>?,
    @Json(name = "keyword")
    val keyword: String?,
    @Json(name = "pageable")
    val pageableModel: PageableModel?,
    @Json(name = "last")
    val last: Boolean?,
    @Json(name = "totalPages")
    val totalPages: Int?,
    @Json(name = "totalElements")
    val totalElements: Int?,
    @Json(name = "first")
    val first: Boolean?,
    @Json(name = "empty")
    val empty: Boolean?
)
