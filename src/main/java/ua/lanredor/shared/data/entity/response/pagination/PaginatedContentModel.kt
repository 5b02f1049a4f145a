/*
 * Serializable model of one page of results: the items, a keyword, paging details and page counts
 * and flags.
 */
package ua.lanredor.shared.data.entity.response.pagination

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding with default settings expects every key, though values may
 * be null.
 */
@Serializable
data class PaginatedContentModel<Model>(
    val content: List<Model>?,
    val keyword: String?,
    val pageable: PageableModel?,
    val last: Boolean?,
    val totalPages: Int?,
    val totalElements: Int?,
    val first: Boolean?,
    val empty: Boolean?
)
