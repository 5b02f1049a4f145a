/*
 * Suspends to load a last Position, which may be null.
 */
package ua.lanredor.shared.data

import ua.lanredor.shared.entity.response.events.Position

interface LastLocation {
    suspend fun loadLastLocation(): Position?
}
