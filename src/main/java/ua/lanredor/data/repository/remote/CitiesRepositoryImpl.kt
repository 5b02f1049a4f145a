/*
 * Runs one page of a city search against the remote API and maps the paginated PositionModel
 * result into the domain PaginatedContent<Position>. The request suspends on Retrofit's
 * awaitResponse inside the IO dispatcher. A non-successful status becomes the Failure produced by
 * errorResponse, and any thrown error becomes Failure.GeneralError.
 */
package ua.lanredor.data.repository.remote

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.awaitResponse

import timber.log.Timber

import ua.lanredor.data.api.BlinkApi
import ua.lanredor.data.entity.response.events.PositionModel
import ua.lanredor.data.entity.response.pagination.PaginatedContentModel
import ua.lanredor.data.utils.errorResponse
import ua.lanredor.data.utils.successResponse
import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.entity.response.pagination.PaginatedContent
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.remote.CitiesRepository
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.domain.utils.Either

class CitiesRepositoryImpl @Inject constructor(
    private val blinkApi: BlinkApi,
    private val positionsPaginatedDto: (PaginatedContentModel<PositionModel>) -> PaginatedContent<Position>
) : CitiesRepository {

    override suspend fun loadCitiesSearch(
        page: Int,
        limit: Int,
        query: String
    ): Either<Failure, PaginatedContent<Position>> =
        withContext(Dispatchers.IO) {
            // page and limit are forwarded unchanged, so their valid range and whether paging
            // starts at zero or one are decided by the API, not checked here.
            try {
                // The third API parameter keeps its default value
                val response = blinkApi
                    .loadCitiesSearch(
                        page,
                        limit,
                        city = query
                    )
                    .awaitResponse()
                // Only a successful body goes through positionsPaginatedDto, and an error thrown
                // while mapping is caught below just like a network error.
                if (response.isSuccessful) {
                    Either.Right(positionsPaginatedDto.invoke(response.successResponse()))
                } else {
                    Either.Left(response.errorResponse())
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                Timber.e(throwable, "loadCitiesSearch: $throwable")
                // When the throwable has no message, String.EMPTY is passed instead.
                Either.Left(Failure.GeneralError(throwable.message ?: String.EMPTY))
            }
        }
}
