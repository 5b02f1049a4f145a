/*
 * Converts a domain PriceCreation into a SavingPrice request. The first four fields bind by
 * position and free is passed by name.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.request.events.PriceCreation
import ua.lanredor.entity.request.events.SavingPrice

internal object PriceSavingDomainMapper : (PriceCreation) -> SavingPrice {
    override operator fun invoke(price: PriceCreation): SavingPrice =
        with(price) { SavingPrice(priceId, priceAmount, priceCurrency, ticketLink, free = free) }
}
