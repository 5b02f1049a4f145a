/*
 * Converts one per-price seat count response into its domain form: every missing count becomes 0,
 * every missing limit flag becomes false, and the nested price goes through an injected price
 * mapper.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.PriceModel
import ua.lanredor.shared.data.entity.response.registration.AvailableSeatsPerPriceModel
import ua.lanredor.shared.entity.response.events.Price
import ua.lanredor.shared.entity.response.registration.AvailableSeatsPerPrice

class AvailableSeatsPerPriceDataMapper(
    private val priceDataMapper: (PriceModel) -> Price
): Function1<AvailableSeatsPerPriceModel, AvailableSeatsPerPrice> {
    override fun invoke(p1: AvailableSeatsPerPriceModel): AvailableSeatsPerPrice = AvailableSeatsPerPrice(
        occupiedSeats = p1.occupiedSeats ?: 0,
        occupiedByAttendeeSeats = p1.occupiedByAttendeeSeats ?: 0,
        freeSeats = p1.freeSeats ?: 0,
        freeSeatsPerAttendee = p1.freeSeatsPerAttendee ?: 0,
        seatsLimit = p1.seatsLimit ?: 0,
        seatsPerAttendeeLimit = p1.seatsPerAttendeeLimit ?: 0,
        seatsLimitReached = p1.seatsLimitReached ?: false,
        seatsPerAttendeeLimitReached = p1.seatsPerAttendeeLimitReached ?: false,
        price = p1.price?.let { priceDataMapper(it) } ?: Price()
    )
}
