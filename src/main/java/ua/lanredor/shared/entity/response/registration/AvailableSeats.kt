/*
 * Reports seat availability for one registration form and event, with a list of per-price entries
 * that defaults to empty.
 */
package ua.lanredor.shared.entity.response.registration

import ua.lanredor.shared.data.utils.EMPTY

data class AvailableSeats(
    val registrationFormId: String = String.EMPTY,
    val eventId: String = String.EMPTY,
    val eventNotAvailable: Boolean = false,
    val availableSeatsPerPrice: List<AvailableSeatsPerPrice> = listOf()
)
