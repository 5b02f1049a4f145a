/*
 * Maps a list of creation prices to cache records by applying the injected single-price mapper to
 * each one.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.cache.PersistencePrice
import ua.lanredor.shared.entity.request.events.PriceCreation

internal class MakePriceCreationsDatabaseDomainMapper(
    private val mapper: (PriceCreation) -> PersistencePrice
) : (List<PriceCreation>) -> List<PersistencePrice> {

    override operator fun invoke(prices: List<PriceCreation>): List<PersistencePrice> {
        // Order and size are kept, and an empty list gives an empty list.
        return prices.map { price -> mapper(price) }
    }
}
