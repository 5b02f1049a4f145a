/*
 * Maps a domain PriceCreation to the data-layer PriceCreationModel, copying every field unchanged
 * except the amount.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.request.events.PriceCreationModel
import ua.lanredor.domain.entity.request.events.PriceCreation

internal object PriceCreationDomainMapper :
    (PriceCreation) -> PriceCreationModel {

    override fun invoke(price: PriceCreation): PriceCreationModel =
        with(price) {
            // -1.0 stands for an amount that was never set
            val amount = if (priceAmount == -1.0) null else priceAmount
            // The comparison is exact, so only -1.0 becomes null, while 0.0 or 25.0 pass through;
            // an amount of 0.0 stays 0.0 and is not treated as unset.
            PriceCreationModel(
                priceId = priceId,
                priceAmount = amount,
                priceCurrency = priceCurrency,
                ticketLink = ticketLink,
                free = free
            )
        }
}
