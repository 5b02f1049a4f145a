/*
 * Converts one raw paginated response of positions into domain PaginatedContent. The injected
 * mapPositions converts the list, and null content becomes an empty list. A missing pageable block
 * becomes PageableModel() before it goes through mapPageable, so the result always carries a
 * Pageable. The remaining fields default to an empty keyword, false flags and zero totals.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.events.PositionModel
import ua.lanredor.data.entity.response.pagination.PageableModel
import ua.lanredor.data.entity.response.pagination.PaginatedContentModel
import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.entity.response.pagination.Pageable
import ua.lanredor.domain.entity.response.pagination.PaginatedContent
import ua.lanredor.domain.utils.EMPTY

internal class PageablePositionsDataMapper(
    private val mapPositions: (List<PositionModel>) -> List<Position>,
    private val mapPageable: (PageableModel) -> Pageable
) : (PaginatedContentModel<PositionModel>) -> PaginatedContent<Position> {

    override fun invoke(paginatedContent: PaginatedContentModel<PositionModel>): PaginatedContent<Position> =
        with(paginatedContent) {
            // A response with null content and null flags maps to an empty list with last, first
            // and empty all false, so emptiness is not derived from the list.
            PaginatedContent(
                mapPositions(content.orEmpty()), keyword ?: String.EMPTY,
                mapPageable(pageableModel ?: PageableModel()), last ?: false, totalPages ?: 0,
                totalElements ?: 0, first ?: false, empty ?: false,
            )
        }
}
