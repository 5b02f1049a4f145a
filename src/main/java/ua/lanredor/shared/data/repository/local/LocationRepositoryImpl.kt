/*
 * Fetches the device's last known position from LastLocation within a 5000 ms limit and records
 * failed lookups in a flag. The geocoding flag and the cached geocoded position are only held here
 * for other code to set and read.
 */
package ua.lanredor.shared.data.repository.local

import kotlinx.coroutines.withTimeoutOrNull
import ua.lanredor.shared.data.LastLocation
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NoLocationPermissionError
import ua.lanredor.shared.repository.local.LocationRepository

internal class LocationRepositoryImpl(
    private val lastLocation: LastLocation
) : LocationRepository {

    override var locationRequestUnsuccessful: Boolean = false
    override var geocodingRequestUnsuccessful: Boolean = false
    override var lastGeocodedLocation: Position? = null

    // A lookup that times out is reported the same way as a missing permission.
    override suspend fun loadLastLocation(): Either<Failure, Position> =
        withTimeoutOrNull(5000) {
            // If this call runs past 5000 ms, withTimeoutOrNull cancels it and yields null, which
            // the elvis below maps to NoLocationPermissionError.
            val location = lastLocation.loadLastLocation()
            return@withTimeoutOrNull if (location != null) {
                Either.Right(location)
            } else {
                // Only a null location sets this flag. A timeout returns the same error but leaves
                // the flag unchanged, and nothing here resets it to false.
                locationRequestUnsuccessful = true
                Either.Left(NoLocationPermissionError)
            }
        } ?: Either.Left(NoLocationPermissionError)
}
