/*
 * Maps each SavingPrice in a list through the injected mapper into a PriceCreation, in order, so
 * null fields get the per-element defaults.
 */
package ua.lanredor

import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.shared.entity.request.events.PriceCreation

internal class PricesCreationPresentationMapper(
    private val mapper: (SavingPrice) -> PriceCreation
) : (List<SavingPrice>) -> List<PriceCreation> {
    override fun invoke(prices: List<SavingPrice>): List<PriceCreation> {
        return prices.map(mapper)
    }
}
