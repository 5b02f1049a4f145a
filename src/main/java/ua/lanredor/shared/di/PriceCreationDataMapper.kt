/*
 * Converts a PriceCreationModel into a PriceCreation, replacing a null id, currency, ticket link
 * or title with String.EMPTY and a null amount with 0.0.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.request.events.PriceCreationModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.request.events.PriceCreation

internal object PriceCreationDataMapper : (PriceCreationModel) -> PriceCreation {
    override fun invoke(price: PriceCreationModel): PriceCreation {
        // The payment, commission, fee, free and seat fields pass through without defaults, so
        // whatever the model holds, null included where its type allows it, reaches PriceCreation
        // unchanged; a null priceAmount becomes 0.0, which reads the same as a real zero price.
        return PriceCreation(
            priceId = price.priceId ?: String.EMPTY,
            priceAmount = price.priceAmount ?: 0.0,
            priceCurrency = price.priceCurrency ?: String.EMPTY,
            ticketLink = price.ticketLink ?: String.EMPTY,
            title = price.title ?: String.EMPTY,
            servicePaymentsEnabled = price.servicePaymentsEnabled,
            serviceCommissionAmount = price.serviceCommissionAmount,
            includeFeeInPrice = price.includeFeeInPrice,
            free = price.free,
            seatLimit = price.seatLimit,
            seatPerAttendeeLimit = price.seatPerAttendeeLimit
        )
    }
}
