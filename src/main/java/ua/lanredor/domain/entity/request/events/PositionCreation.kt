/*
 * Describes where an event takes place, with coordinates, address parts, locale and a unique code.
 * The no-argument constructor sets empty strings and 0.0 coordinates. EventCreation's diff
 * compares only address, city and country.
 */
package ua.lanredor.domain.entity.request.events

import ua.lanredor.domain.utils.EMPTY

data class PositionCreation(
        val positionId: String,
        val latitude: Double,
        val longitude: Double,
        val address: String,
        val city: String,
        val country: String,
        val locale: String,
        val positionUniqueCode: String
) {
    constructor() : this(
            String.EMPTY,
            0.0,
            0.0,
            String.EMPTY,
            String.EMPTY,
            String.EMPTY,
            String.EMPTY,
            String.EMPTY)
}
