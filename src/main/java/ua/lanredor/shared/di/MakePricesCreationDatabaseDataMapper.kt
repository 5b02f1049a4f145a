/*
 * Maps a list of cache records back to creation prices using the injected single-record mapper.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.cache.PersistencePrice
import ua.lanredor.shared.entity.request.events.PriceCreation

internal class MakePricesCreationDatabaseDataMapper(
    private val mapper: (PersistencePrice) -> PriceCreation
) : (List<PersistencePrice>) -> List<PriceCreation> {

    override operator fun invoke(prices: List<PersistencePrice>): List<PriceCreation> {
        // Order and size are kept, and an empty list gives an empty list.
        return prices.map { price -> mapper(price) }
    }
}
