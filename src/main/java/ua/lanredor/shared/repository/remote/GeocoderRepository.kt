/*
 * Declares forward and reverse geocoding. An address string or an existing Position, each with a
 * locale, resolves to a Position or a Failure.
 */
package ua.lanredor.shared.repository.remote

import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.exception.Failure

interface GeocoderRepository {

    suspend fun geocode(
        address: String,
        locale: String
    ): Either<Failure, Position>

    suspend fun reverseGeocode(
        position: Position,
        locale: String
    ): Either<Failure, Position>

}
