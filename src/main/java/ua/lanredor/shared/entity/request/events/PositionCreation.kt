/*
 * Holds an event's location as read-only values, with empty strings and zero coordinates as
 * defaults.
 */
package ua.lanredor.shared.entity.request.events

import ua.lanredor.shared.data.utils.EMPTY

/**
 * EventCreation.compareWithEventToChangeModel compares only address, city and country, so a change
 * to coordinates, locale or codes alone counts as unchanged.
 */
data class PositionCreation(
    val positionId: String = String.EMPTY,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val address: String = String.EMPTY,
    val city: String = String.EMPTY,
    val country: String = String.EMPTY,
    val locale: String = String.EMPTY,
    val positionUniqueCode: String = String.EMPTY
)
