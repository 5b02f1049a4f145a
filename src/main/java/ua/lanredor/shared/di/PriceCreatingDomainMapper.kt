/*
 * Turns a Price response into a PriceCreation request by copying all eleven fields unchanged, with
 * no defaults applied.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.entity.request.events.PriceCreation
import ua.lanredor.shared.entity.response.events.Price

internal object PriceCreatingDomainMapper : (Price) -> PriceCreation {
    override fun invoke(price: Price): PriceCreation {
        // priceId is copied as is, with no generated fallback like the one the position mappers
        // use; any null the Price holds reaches PriceCreation as null.
        return PriceCreation(
            priceId = price.priceId,
            priceAmount = price.priceAmount,
            priceCurrency = price.priceCurrency,
            ticketLink = price.ticketLink,
            title = price.title,
            servicePaymentsEnabled = price.servicePaymentsEnabled,
            serviceCommissionAmount = price.serviceCommissionAmount,
            includeFeeInPrice = price.includeFeeInPrice,
            free = price.free,
            seatLimit = price.seatLimit,
            seatPerAttendeeLimit = price.seatPerAttendeeLimit
        )
    }
}
