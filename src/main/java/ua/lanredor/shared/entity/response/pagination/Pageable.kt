/*
 * Carries the page number and page size that a paged response reports.
 */
package ua.lanredor.shared.entity.response.pagination

data class Pageable(
    val pageNumber: Int,
    val pageSize: Int
)
