/*
 * Converts shared AvailableSeats into an AvailableSeatsItem by copying the form id, the event id
 * and the availability flag.
 */
package ua.lanredor

import ua.lanredor.entity.response.registration.AvailableSeatsItem
import ua.lanredor.entity.response.registration.AvailableSeatsPerPriceItem
import ua.lanredor.shared.entity.response.registration.AvailableSeats
import ua.lanredor.shared.entity.response.registration.AvailableSeatsPerPrice

internal class AvailableSeatsPresentationMapper(
    private val perPricesMapper: (List<AvailableSeatsPerPrice>) -> List<AvailableSeatsPerPriceItem>
) : (AvailableSeats) -> AvailableSeatsItem {

    override fun invoke(availableSeats: AvailableSeats): AvailableSeatsItem =
        AvailableSeatsItem(
            registrationFormId = availableSeats.registrationFormId,
            eventId = availableSeats.eventId,
            eventNotAvailable = availableSeats.eventNotAvailable,
            availableSeatsPerPrice = perPricesMapper(availableSeats.availableSeatsPerPrice),
        )
}
