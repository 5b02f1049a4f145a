/*
 * One suspend call that yields the last known Position or a Failure.
 */
package ua.lanredor.domain.repository.remote

import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.utils.Either

interface LocationRepository {

    suspend fun loadLastLocation(): Either<Failure, Position>

}
