/*
 * Converts a SavingPrice into a PriceCreation, filling null fields with fixed defaults.
 * PriceSavingPresentationMapper maps in the opposite direction, and
 * PricesCreationPresentationMapper applies this mapper to each element of a list.
 */
package ua.lanredor

import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.request.events.PriceCreation

internal object PriceCreationPresentationMapper : (SavingPrice) -> PriceCreation {
    override fun invoke(price: SavingPrice): PriceCreation {
        return with(price) {
            // A null id, currency, link or title becomes String.EMPTY, a null amount becomes 0.0
            // and a null payments flag becomes false, so a price with only its title set yields
            // priceAmount 0.0. The fee, free and seat-limit fields are copied without any default.
            PriceCreation(
                priceId = priceId ?: String.EMPTY,
                priceAmount = priceAmount ?: 0.0,
                priceCurrency = priceCurrency ?: String.EMPTY,
                ticketLink = ticketLink ?: String.EMPTY,
                title = title ?: String.EMPTY,
                servicePaymentsEnabled = servicePaymentsEnabled ?: false,
                serviceCommissionAmount = serviceCommissionAmount ?: 0.0,
                includeFeeInPrice = includeFeeInPrice,
                free = free,
                seatLimit = seatLimit,
                seatPerAttendeeLimit = seatPerAttendeeLimit
            )
        }
    }
}
