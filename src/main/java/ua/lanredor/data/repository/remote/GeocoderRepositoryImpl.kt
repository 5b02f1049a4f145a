/*
 * Turns an address into a Position, and a Position into a resolved Position, through BlinkApi,
 * mapping each server model with the injected positionDto function. Both calls run on the IO
 * dispatcher and await the Retrofit call. Each returns one of three outcomes: a mapped Right on a
 * successful HTTP status, a Left built by errorGeocodingResponse on an error status, or a
 * GeneralError for any thrown exception such as a network failure.
 */
package ua.lanredor.data.repository.remote

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.awaitResponse
import timber.log.Timber
import ua.lanredor.data.api.BlinkApi
import ua.lanredor.data.entity.response.events.PositionModel
import ua.lanredor.data.utils.errorGeocodingResponse
import ua.lanredor.data.utils.successResponse
import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.remote.GeocoderRepository
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.EMPTY

class GeocoderRepositoryImpl @Inject constructor(
    private val blinkApi: BlinkApi,
    private val positionDto: (PositionModel) -> Position
) : GeocoderRepository {

    override suspend fun geocode(
        address: String
    ): Either<Failure, Position> = withContext(Dispatchers.IO) {
        try {
            // awaitResponse suspends until the call finishes and returns the response for any HTTP
            // status, so only transport or conversion errors reach the catch.
            val response = blinkApi.geocode(address = address).awaitResponse()

            return@withContext if (response.isSuccessful) {
                // successResponse throws on an empty success body, so positionDto always gets a
                // model.
                val position = positionDto(response.successResponse())

                Either.Right(position)
            } else {
                // A non-2xx status such as 404 lands here, and errorGeocodingResponse derives the
                // returned Failure from this response.
                val errorResponse = response.errorGeocodingResponse()

                Either.Left(errorResponse)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Timber.e(e, "geocode: $e")

            Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
        }
    }

    override suspend fun reverseGeocode(
        position: Position
    ): Either<Failure, Position> = withContext(Dispatchers.IO) {
        try {
            // Only the position's latitude and longitude go into the request, so none of its other
            // fields affect the result.
            val response = blinkApi.reverseGeocode(latitude = position.latitude,
                longitude = position.longitude).awaitResponse()

            return@withContext if (response.isSuccessful) {
                // The result is a new Position mapped from the server's model, not the input
                // Position with fields filled in.
                val newPosition = positionDto(response.successResponse())

                Either.Right(newPosition)
            } else {
                val errorResponse = response.errorGeocodingResponse()
                Either.Left(errorResponse)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Timber.e(e, "reverseGeocode: $e")

            Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
        }
    }
}
