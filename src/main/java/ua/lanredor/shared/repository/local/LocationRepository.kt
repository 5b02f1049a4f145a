/*
 * Loads the last device Position asynchronously and holds a nullable last geocoded position plus
 * flags marking failed geocoding or location requests.
 */
package ua.lanredor.shared.repository.local

import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.exception.Failure

interface LocationRepository {

    suspend fun loadLastLocation(): Either<Failure, Position>

    var lastGeocodedLocation: Position?

    var geocodingRequestUnsuccessful: Boolean

    var locationRequestUnsuccessful: Boolean
}
