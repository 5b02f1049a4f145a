/*
 * Converts a domain Price back into a data-layer PriceModel and copies every field as is, with no
 * defaults applied.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.events.PriceModel
import ua.lanredor.domain.entity.response.events.Price

internal object PriceDomainMapper : (Price) -> PriceModel {
    override operator fun invoke(price: Price): PriceModel =
        with(price) {
            // The arguments bind by position, so their order must follow the PriceModel
            // constructor's parameter order.
            PriceModel(
                priceId,
                priceAmount,
                priceCurrency,
                ticketLink,
                free
            )
        }
}
