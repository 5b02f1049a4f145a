/*
 * Turns addresses and coordinates into Position results through BlinkApi. Each method builds a
 * call, awaits its response on the injected coroutine context, maps the PositionModel with
 * positionDto and wraps it in Right. A Throwable from the call, the wait or the mapping becomes a
 * Left built by errorGeocodingResponse.
 */
package ua.lanredor.shared.data.repository.remote

import kotlin.coroutines.CoroutineContext

import ua.lanredor.shared.data.api.BlinkApi
import ua.lanredor.shared.data.entity.response.events.PositionModel
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.awaitResponse
import ua.lanredor.shared.data.utils.errorGeocodingResponse
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.repository.remote.GeocoderRepository

class GeocoderRepositoryImpl(
    private val blinkApi: BlinkApi,
    private val positionDto: (PositionModel) -> Position,
    private val context: CoroutineContext
) : GeocoderRepository {

    override suspend fun geocode(address: String, locale: String): Either<Failure, Position> {
        return try {
            // The API takes the locale first and the address second, the reverse of this method's
            // parameter order.
            val call = blinkApi.geocode(locale, address)
            Either.Right(positionDto(call.awaitResponse(context)))
        } catch (e: Throwable) {
            Either.Left(e.errorGeocodingResponse())
        }
    }

    override suspend fun reverseGeocode(position: Position, locale: String): Either<Failure, Position> {
        return try {
            // Only the position's latitude and longitude are passed to the request, after the
            // locale.
            val call = blinkApi.reverseGeocode(locale, position.latitude, position.longitude)
            Either.Right(positionDto(call.awaitResponse(context)))
        } catch (e: Throwable) {
            Either.Left(e.errorGeocodingResponse())
        }
    }
}
