/*
 * Copies every field of a PriceItem, including priceId, into a SavingPrice for an update request,
 * with no conversion of amounts, currency or limits. Its type matches the function that
 * EventUpdatingPricesSavingPresentationMapper takes.
 */
package ua.lanredor

import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.entity.response.events.PriceItem

internal object EventUpdatingPriceSavingPresentationMapper : (PriceItem) -> SavingPrice {

    override fun invoke(price: PriceItem): SavingPrice {
        return with(price) {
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
