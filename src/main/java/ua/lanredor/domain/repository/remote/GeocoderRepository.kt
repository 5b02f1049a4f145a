/*
 * Forward and reverse geocoding, both suspending and answering with a Position or a Failure.
 */
package ua.lanredor.domain.repository.remote

import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.utils.Either

interface GeocoderRepository {

    suspend fun geocode(address: String): Either<Failure, Position>

    suspend fun reverseGeocode(position: Position): Either<Failure, Position>

}
