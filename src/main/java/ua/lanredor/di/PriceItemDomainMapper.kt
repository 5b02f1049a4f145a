/*
 * Converts a domain Price into a presentation PriceItem by copying its five fields by position, in
 * the same order.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.events.Price
import ua.lanredor.entity.response.events.PriceItem

internal object PriceItemDomainMapper : (Price) -> PriceItem {
    override operator fun invoke(price: Price): PriceItem =
        with(price) { PriceItem(priceId, priceAmount, priceCurrency, ticketLink, free) }
}
