package ua.lanredor.stubs

import ua.lanredor.shared.data.LastLocation
import ua.lanredor.shared.entity.response.events.Position

/**
 * Stands in for the device's last known location (Google Play services' fused location, an
 * outside service): there is none, so the app works with the city the user chooses.
 */
class StandInLastLocation : LastLocation {
    override suspend fun loadLastLocation(): Position? = null
}
