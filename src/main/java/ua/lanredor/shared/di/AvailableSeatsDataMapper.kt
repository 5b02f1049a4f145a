/*
 * Converts the seat availability response for a registration form into its domain form, with a
 * missing registrationFormId or eventId as String.EMPTY and a missing eventNotAvailable read as
 * false.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.registration.AvailableSeatsPerPriceModel
import ua.lanredor.shared.entity.response.registration.AvailableSeatsPerPrice
import ua.lanredor.shared.data.entity.response.registration.AvailableSeatsModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.registration.AvailableSeats

class AvailableSeatsDataMapper(
    private val availableSeatsPerPriceDataMapper: (List<AvailableSeatsPerPriceModel>) -> List<AvailableSeatsPerPrice>
): Function1<AvailableSeatsModel, AvailableSeats> {
    override fun invoke(p1: AvailableSeatsModel): AvailableSeats = AvailableSeats(
        registrationFormId = p1.registrationFormId ?: String.EMPTY,
        eventId = p1.eventId ?: String.EMPTY,
        eventNotAvailable = p1.eventNotAvailable ?: false,
        availableSeatsPerPrice = availableSeatsPerPriceDataMapper(p1.availableSeatsPerPrice.orEmpty())
    )


}
