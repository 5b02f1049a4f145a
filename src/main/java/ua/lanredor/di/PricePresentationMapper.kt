/*
 * Converts a presentation PriceItem back into a domain Price, the reverse of
 * PriceItemDomainMapper, with the same five fields passed by position.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.events.Price
import ua.lanredor.entity.response.events.PriceItem

internal object PricePresentationMapper : (PriceItem) -> Price {
    override operator fun invoke(price: PriceItem): Price =
        with(price) { Price(priceId, priceAmount, priceCurrency, ticketLink, free) }
}
