/*
 * Converts a transport page of positions into a domain page. The injected positions mapper handles
 * the content list, the injected pageable mapper handles the paging block, and the counters and
 * flags are defaulted here.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.PositionModel
import ua.lanredor.shared.data.entity.response.pagination.PageableModel
import ua.lanredor.shared.data.entity.response.pagination.PaginatedContentModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.entity.response.pagination.Pageable
import ua.lanredor.shared.entity.response.pagination.PaginatedContent

/**
 * Конвертор обьектов транспортного слоя[PaginatedContentModel]
 * в модели доменного слоя[PaginatedContent]
 */
internal class PageablePositionsDataMapper(
    private val positionsMapper: (List<PositionModel>) -> List<Position>,
    private val pageableMapper: (PageableModel) -> Pageable,
) : (PaginatedContentModel<PositionModel>) -> PaginatedContent<Position> {

    override fun invoke(paginatedContent: PaginatedContentModel<PositionModel>): PaginatedContent<Position> = with(paginatedContent) {
        // Each call runs both mappers, even when the response lacks content or pageable, because
        // those fall back to an empty list and PageableModel(). A missing totalPages or
        // totalElements becomes 0, and first, last and empty become false.
        PaginatedContent(
            content = positionsMapper(content ?: emptyList()),
            keyword = keyword ?: String.EMPTY,
            pageable = pageableMapper(pageable ?: PageableModel()),
            last = last ?: false,
            totalPages = totalPages ?: 0,
            totalElements = totalElements ?: 0,
            first = first ?: false,
            empty = empty ?: false
        )
    }

}
