/*
 * Maps a list of creation prices to request models by applying the injected single-price mapper to
 * each one.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.request.events.PriceCreationModel
import ua.lanredor.shared.entity.request.events.PriceCreation

internal class MakePriceCreationsDomainMapper(
    private val mapper: (PriceCreation) -> PriceCreationModel
) : (List<PriceCreation>) -> List<PriceCreationModel> {

    override operator fun invoke(prices: List<PriceCreation>): List<PriceCreationModel> {
        // Order and size are kept, and an empty list gives an empty list.
        return prices.map { price -> mapper(price) }
    }
}
