/*
 * Searches cities by text, one page at a time: the query goes to BlinkApi, and
 * positionsPaginatedDto maps the paginated position models into domain PaginatedContent. Any
 * thrown error becomes a Failure on the left side of Either.
 */
package ua.lanredor.shared.data.repository.remote

import kotlin.coroutines.CoroutineContext
import ua.lanredor.shared.data.api.BlinkApi
import ua.lanredor.shared.data.entity.response.events.PositionModel
import ua.lanredor.shared.data.entity.response.pagination.PaginatedContentModel
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.awaitResponse
import ua.lanredor.shared.data.utils.errorResponse
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.repository.remote.CitiesRepository

internal class CitiesRepositoryImpl(
    private val blinkApi: BlinkApi,
    private val positionsPaginatedDto: ((PaginatedContentModel<PositionModel>) -> PaginatedContent<Position>),
    private val context: CoroutineContext,
) : CitiesRepository {

    override suspend fun loadCitiesSearch(
        page: Int,
        size: Int,
        citySearch: String,
        locale: String,
    ): Either<Failure, PaginatedContent<Position>> {
        return try {
            // locale is passed before citySearch, the reverse of this method's own parameter
            // order; page and size go through unchanged.
            val data = blinkApi.loadCitiesSearch(page, size, locale, citySearch).awaitResponse(context)
            Either.Right(positionsPaginatedDto(data))
        } catch (e: Throwable) {
            // Errors from the request, from awaiting it, or from the mapping all end up here.
            Either.Left(e.errorResponse())
        }
    }
}
