/*
 * Maps a SavingPrice, whose fields may be null, into a domain PriceCreation. A null amount becomes
 * -1.0 here, and PriceCreationDomainMapper turns it back into null on the way to the data layer.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.request.events.PriceCreation
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.entity.request.events.SavingPrice

internal object PriceCreationPresentationMapper :
    (SavingPrice) -> PriceCreation {

    override fun invoke(price: SavingPrice): PriceCreation =
        with(price) {
            // Missing text becomes String.EMPTY, while free is passed on as it is, null included.
            PriceCreation(
                priceId = priceId ?: String.EMPTY,
                // a missing amount is carried on as -1.0
                priceAmount = priceAmount ?: -1.0,
                priceCurrency = priceCurrency ?: String.EMPTY,
                ticketLink = ticketLink ?: String.EMPTY,
                free = free
            )
        }
}
