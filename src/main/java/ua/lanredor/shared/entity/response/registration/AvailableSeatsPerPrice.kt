/*
 * Reports seat counts, free seats and limits for one price, both overall and per attendee.
 */
package ua.lanredor.shared.entity.response.registration

import ua.lanredor.shared.entity.response.events.Price

/**
 * Every field has a default, so an instance built with no arguments holds zero counts, limits not
 * reached and a default Price.
 */
data class AvailableSeatsPerPrice(

    val occupiedSeats: Long = 0,

    val occupiedByAttendeeSeats: Long = 0,

    val freeSeats: Long = 0,

    val freeSeatsPerAttendee: Long = 0,

    val seatsLimit: Long = 0,

    val seatsPerAttendeeLimit: Long = 0,

    val seatsLimitReached: Boolean = false,

    val seatsPerAttendeeLimitReached: Boolean = false,

    val price: Price = Price()
)
