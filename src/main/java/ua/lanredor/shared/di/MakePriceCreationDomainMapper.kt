/*
 * Converts a price being created into the request model, copying each field by name except the
 * amount.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.request.events.PriceCreationModel
import ua.lanredor.shared.entity.request.events.PriceCreation

internal object MakePriceCreationDomainMapper : (PriceCreation) -> PriceCreationModel {

    override operator fun invoke(price: PriceCreation): PriceCreationModel {
        // priceId is copied as it is, so an empty id stays empty here; only the cache mapper fills
        // it with a UUID.
        return PriceCreationModel(
            priceId = price.priceId,
            // a zero amount is sent as no amount
            priceAmount = if (price.priceAmount != 0.0) {
                price.priceAmount
            } else {
                // Example: 0.0 becomes null, and 12.5 stays 12.5.
                null
            },
            priceCurrency = price.priceCurrency,
            ticketLink = price.ticketLink,
            title = price.title,
            servicePaymentsEnabled = price.servicePaymentsEnabled,
            serviceCommissionAmount = price.serviceCommissionAmount,
            includeFeeInPrice = price.includeFeeInPrice,
            free = price.free,
            seatLimit = price.seatLimit,
            seatPerAttendeeLimit = price.seatPerAttendeeLimit,
        )
    }
}
