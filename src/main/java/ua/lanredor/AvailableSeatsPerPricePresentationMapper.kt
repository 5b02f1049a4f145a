/*
 * Turns a shared AvailableSeatsPerPrice into an AvailableSeatsPerPriceItem. The seat counts,
 * limits and limit-reached flags pass through unchanged, and the nested price goes through the
 * injected price mapper.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.PriceItem
import ua.lanredor.entity.response.registration.AvailableSeatsPerPriceItem
import ua.lanredor.shared.entity.response.events.Price
import ua.lanredor.shared.entity.response.registration.AvailableSeatsPerPrice

internal class AvailableSeatsPerPricePresentationMapper(
    private val priceMapper: (Price) -> PriceItem
) : (AvailableSeatsPerPrice) -> AvailableSeatsPerPriceItem {
    override fun invoke(availableSeatsPerPrice: AvailableSeatsPerPrice): AvailableSeatsPerPriceItem =
        AvailableSeatsPerPriceItem(
            occupiedByAttendeeSeats = availableSeatsPerPrice.occupiedByAttendeeSeats,
            occupiedSeats = availableSeatsPerPrice.occupiedSeats,
            freeSeats = availableSeatsPerPrice.freeSeats,
            seatsLimit = availableSeatsPerPrice.seatsLimit,
            seatsPerAttendeeLimit = availableSeatsPerPrice.seatsPerAttendeeLimit,
            seatsLimitReached = availableSeatsPerPrice.seatsLimitReached,
            seatsPerAttendeeLimitReached = availableSeatsPerPrice.seatsPerAttendeeLimitReached,
            price = priceMapper(availableSeatsPerPrice.price)
        )
}
