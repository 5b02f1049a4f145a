/*
 * Builds a domain Pageable from a raw pageable model, using 0 for a missing page number or page
 * size.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.pagination.PageableModel
import ua.lanredor.domain.entity.response.pagination.Pageable

internal object PageableDataMapper : (PageableModel) -> Pageable {

    override fun invoke(pageable: PageableModel): Pageable =
        Pageable(pageable.pageNumber ?: 0, pageable.pageSize ?: 0)
}
