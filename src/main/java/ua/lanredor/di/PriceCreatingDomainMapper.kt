/*
 * Turns a domain Price back into a PriceCreation request by copying its five fields one to one,
 * with no defaults and no handling of the -1.0 marker.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.request.events.PriceCreation
import ua.lanredor.domain.entity.response.events.Price

internal object PriceCreatingDomainMapper :
    (Price) -> PriceCreation {

    override fun invoke(price: Price): PriceCreation =
        with(price) {
            PriceCreation(
                priceId = priceId,
                priceAmount = priceAmount,
                priceCurrency = priceCurrency,
                ticketLink = ticketLink,
                free = free
            )
        }
}
