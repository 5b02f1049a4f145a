/*
 * Maps a list of domain prices to response models with the injected single-price mapper.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.PriceModel
import ua.lanredor.shared.entity.response.events.Price

internal class MakePricesDomainMapper(
    private val mapper: (Price) -> PriceModel
) : (List<Price>) -> List<PriceModel> {

    override operator fun invoke(prices: List<Price>): List<PriceModel> {
        // Order and size are kept, and an empty list stays empty.
        return prices.map { price -> mapper(price) }
    }
}
