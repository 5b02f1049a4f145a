/*
 * Converts a list of PriceCreation into SavingPrice through the injected element mapper,
 * preserving order, with an empty input giving an empty output.
 */
package ua.lanredor

import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.shared.entity.request.events.PriceCreation

internal class PricesSavingPresentationMapper(
    private val mapper: (PriceCreation) -> SavingPrice
) : (List<PriceCreation>) -> List<SavingPrice> {
    override fun invoke(prices: List<PriceCreation>): List<SavingPrice> {
        return prices.map(mapper)
    }
}
