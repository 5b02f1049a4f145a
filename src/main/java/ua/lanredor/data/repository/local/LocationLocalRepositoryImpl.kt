/*
 * Holds location state in memory: the last geocoded position, the chosen position, and flags for
 * failed geocoding and location requests. All of them start as null or false.
 */
package ua.lanredor.data.repository.local

import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.repository.local.LocationLocalRepository

class LocationLocalRepositoryImpl : LocationLocalRepository {

    override var lastGeocodedLocation: Position? = null

    override var geocodingRequestUnsuccessful = false

    override var locationRequestUnsuccessful = false

    override var chosenPosition: Position? = null

}
