/*
 * Copies a PriceItem back into a Price field by field, mirroring PriceItemPresentationMapper, so a
 * round trip through both returns the same field values. PricesPresentationMapper applies this
 * mapper to each element of a list.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.PriceItem
import ua.lanredor.shared.entity.response.events.Price

internal object PricePresentationMapper : (PriceItem) -> Price {
    override fun invoke(price: PriceItem): Price {
        return with(price) {
            // Every field is passed straight across, with no defaults, so null and zero values
            // reach the Price unchanged.
            Price(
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
