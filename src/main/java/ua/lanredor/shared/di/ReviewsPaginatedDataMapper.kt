/*
 * Converts one page of reviews from PaginatedContentModel to PaginatedContent, handing the review
 * list and paging details to injected mappers and filling every other missing field with an empty
 * string, zero or false.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.pagination.PageableModel
import ua.lanredor.shared.data.entity.response.pagination.PaginatedContentModel
import ua.lanredor.shared.data.entity.response.review.ReviewModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.pagination.Pageable
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.entity.response.review.Review

class ReviewsPaginatedDataMapper(
    private val contentMapper: (List<ReviewModel>) -> List<Review>,
    private val pageableMapper: (PageableModel) -> Pageable
) : (PaginatedContentModel<ReviewModel>) -> PaginatedContent<Review> {

    /**
     * Both mappers run on every call: null content becomes an empty list and null pageable becomes
     * a default PageableModel(). Flags are not derived from content, so a page with content null
     * and empty null yields empty = false.
     */
    override fun invoke(paginatedContent: PaginatedContentModel<ReviewModel>): PaginatedContent<Review> {
        return PaginatedContent(
            content = contentMapper(paginatedContent.content.orEmpty()),
            keyword = paginatedContent.keyword ?: String.EMPTY,
            pageable = pageableMapper(paginatedContent.pageable ?: PageableModel()),
            last = paginatedContent.last ?: false,
            totalPages = paginatedContent.totalPages ?: 0,
            totalElements = paginatedContent.totalElements ?: 0,
            first = paginatedContent.first ?: false,
            empty = paginatedContent.empty ?: false
        )
    }
}
