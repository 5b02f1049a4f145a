/*
 * Applies the injected priceMapper to each PriceItem, keeping order and size. An empty list yields
 * an empty list.
 */
package ua.lanredor

import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.entity.response.events.PriceItem

internal class EventUpdatingPricesSavingPresentationMapper(
    private val priceMapper: (PriceItem) -> SavingPrice
) : (List<PriceItem>) -> List<SavingPrice> {

    override operator fun invoke(prices: List<PriceItem>): List<SavingPrice> {
        return prices.map(priceMapper)
    }
}
