/*
 * Declares a paged city search. Page and size select the slice, the search text and locale shape
 * the query, and the result is a Failure or a PaginatedContent of Position entries.
 */
package ua.lanredor.shared.repository.remote

import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.exception.Failure

interface CitiesRepository {

    suspend fun loadCitiesSearch(
        page: Int,
        size: Int,
        citySearch: String,
        locale: String
    ): Either<Failure, PaginatedContent<Position>>

}
