/*
 * Converts a PriceCreation into a PriceItem for display, copying the price fields as they are.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.request.events.PriceCreation
import ua.lanredor.entity.response.events.PriceItem

internal object PriceCreationItemPresentationMapper :
    (PriceCreation) -> PriceItem {

    override fun invoke(price: PriceCreation): PriceItem =
        with(price) {
            // free may be null on PriceCreation, and a missing flag is shown as false.
            PriceItem(
                priceId = priceId,
                priceAmount = priceAmount,
                priceCurrency = priceCurrency,
                ticketLink = ticketLink,
                free = free ?: false
            )
        }
}
