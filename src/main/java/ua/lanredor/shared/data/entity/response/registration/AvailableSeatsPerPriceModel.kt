/*
 * Serializable record of seat usage, free seats and limits, overall and per attendee, for one
 * price, where every field may be null.
 */
package ua.lanredor.shared.data.entity.response.registration

import kotlinx.serialization.Serializable
import ua.lanredor.shared.data.entity.response.events.PriceModel

@Serializable
data class AvailableSeatsPerPriceModel(
    val occupiedSeats: Long?,
    val occupiedByAttendeeSeats: Long?,
    val freeSeats: Long?,
    val freeSeatsPerAttendee: Long?,
    val seatsLimit: Long?,
    val seatsPerAttendeeLimit: Long?,
    val seatsLimitReached: Boolean?,
    val seatsPerAttendeeLimitReached: Boolean?,
    val price: PriceModel?
) {
    /**
     * Builds an instance with all nine fields set to null.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null)
}
