/*
 * Seat counts and limit flags for a single price, overall and per attendee.
 */
package ua.lanredor.entity.response.registration

import ua.lanredor.entity.response.events.PriceItem

data class AvailableSeatsPerPriceItem(
    val occupiedSeats: Long,
    val occupiedByAttendeeSeats: Long,
    val freeSeats: Long,
    val seatsLimit: Long,
    val seatsPerAttendeeLimit: Long,
    val seatsLimitReached: Boolean,
    val seatsPerAttendeeLimitReached: Boolean,
    val price: PriceItem
) {
    /**
     * Defaults zero all counts, clear both flags, use PriceItem().
     */
    constructor() : this(0, 0, 0, 0, 0, false, false, PriceItem())
}
