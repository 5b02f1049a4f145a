/*
 * Converts a data-layer PriceModel into a domain Price and fills in a default for each missing
 * value.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.events.PriceModel
import ua.lanredor.domain.entity.response.events.Price
import ua.lanredor.domain.utils.EMPTY

internal object PriceDataMapper : (PriceModel) -> Price {
    override operator fun invoke(price: PriceModel): Price =
        with(price) {
            // priceId passes through unchanged. A null amount becomes 0.0, null currency or ticket
            // link becomes String.EMPTY, and a null free flag becomes false.
            Price(
                priceId,
                priceAmount ?: 0.0,
                priceCurrency ?: String.EMPTY,
                ticketLink ?: String.EMPTY,
                free ?: false
            )
        }
}
