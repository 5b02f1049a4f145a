/*
 * Paged city search that suspends and returns an Either holding a Failure or a PaginatedContent of
 * Position.
 */
package ua.lanredor.domain.repository.remote

import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.entity.response.pagination.PaginatedContent
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.utils.Either

interface CitiesRepository {

    suspend fun loadCitiesSearch(page: Int, size: Int, citySearch: String): Either<Failure, PaginatedContent<Position>>

}
