/*
 * Turns a domain Price back into a response price model.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.PriceModel
import ua.lanredor.shared.entity.response.events.Price

internal object MakePriceDomainMapper : (Price) -> PriceModel {

    override operator fun invoke(price: Price): PriceModel {
        // Only id, amount, currency, ticket link and free are passed here. Every other PriceModel
        // field takes its own default.
        return PriceModel(
            priceId = price.priceId,
            priceAmount = price.priceAmount,
            priceCurrency = price.priceCurrency,
            ticketLink = price.ticketLink,
            free = price.free,
        )
    }
}
