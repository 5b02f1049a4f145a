/*
 * Copies a Price into a PriceItem field by field, with no defaults or conversion, so every value
 * passes through as it is. PricePresentationMapper performs the reverse copy, and
 * PriceItemsPresentationMapper applies this mapper across a list.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.PriceItem
import ua.lanredor.shared.entity.response.events.Price

internal object PriceItemPresentationMapper : (Price) -> PriceItem {
    override fun invoke(price: Price): PriceItem {
        return with(price) {
            // A field added to Price and PriceItem needs a line here and in
            // PricePresentationMapper to be carried over.
            PriceItem(
                priceId = priceId,
                priceAmount = priceAmount,
                serviceCommissionAmount = serviceCommissionAmount,
                priceCurrency = priceCurrency,
                ticketLink = ticketLink,
                title = title,
                servicePaymentsEnabled = servicePaymentsEnabled,
                includeFeeInPrice = includeFeeInPrice,
                free = free,
                seatLimit = seatLimit,
                seatPerAttendeeLimit = seatPerAttendeeLimit
            )
        }
    }
}
