/*
 * Converts transport paging info to the domain form, turning a missing page number or page size
 * into 0, so an empty model becomes page 0 with size 0.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.pagination.PageableModel
import ua.lanredor.shared.entity.response.pagination.Pageable

/**
 * Конвертор обьектов транспортного слоя[PageableModel]
 * в модели доменного слоя[Pageable]
 */
internal object PageableDataMapper : (PageableModel) -> Pageable {

    override fun invoke(pageable: PageableModel): Pageable = with(pageable) {
        Pageable(
            pageNumber = pageNumber ?: 0,
            pageSize = pageSize ?: 0
        )
    }

}
