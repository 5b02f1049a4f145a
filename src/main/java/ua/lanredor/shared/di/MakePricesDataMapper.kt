/*
 * Maps a list of response price models to domain prices with the injected single-price mapper.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.PriceModel
import ua.lanredor.shared.entity.response.events.Price

internal class MakePricesDataMapper(
    private val mapper: (PriceModel) -> Price
) : (List<PriceModel>) -> List<Price> {

    override operator fun invoke(prices: List<PriceModel>): List<Price> {
        // Order and size are kept, and an empty list stays empty.
        return prices.map { price -> mapper(price) }
    }
}
