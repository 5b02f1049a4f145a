/*
 * Turns a PriceCreation back into a SavingPrice by copying every field. This does not undo the
 * defaults that PriceCreationPresentationMapper fills in: a null amount that became 0.0 there
 * comes back as 0.0 here, not as null.
 */
package ua.lanredor

import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.shared.entity.request.events.PriceCreation

internal object PriceSavingPresentationMapper : (PriceCreation) -> SavingPrice {
    override fun invoke(price: PriceCreation): SavingPrice {
        return with(price) {
            // The field order matches PriceCreationPresentationMapper, which makes it easier to
            // check that the two mappers stay in step.
            SavingPrice(
                priceId = priceId,
                priceAmount = priceAmount,
                priceCurrency = priceCurrency,
                ticketLink = ticketLink,
                title = title,
                servicePaymentsEnabled = servicePaymentsEnabled,
                serviceCommissionAmount = serviceCommissionAmount,
                includeFeeInPrice = includeFeeInPrice,
                free = free,
                seatLimit = seatLimit,
                seatPerAttendeeLimit = seatPerAttendeeLimit
            )
        }
    }
}
