/*
 * Declares mutable chosen and last geocoded positions, both nullable, plus flags for failed
 * location and geocoding requests.
 */
package ua.lanredor.domain.repository.local

import ua.lanredor.domain.entity.response.events.Position

interface LocationLocalRepository {

    var chosenPosition: Position?
    var lastGeocodedLocation: Position?
    var locationRequestUnsuccessful: Boolean
    var geocodingRequestUnsuccessful: Boolean
}
