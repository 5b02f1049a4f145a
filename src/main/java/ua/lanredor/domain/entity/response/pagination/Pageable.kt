/*
 * Carries a page's number and size, which PaginatedContent uses to work out the following page.
 */
package ua.lanredor.domain.entity.response.pagination

data class Pageable(
        val pageNumber: Int,
        val pageSize: Int
)
