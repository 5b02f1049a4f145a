/*
 * Maps a list of Price to PriceItem with the injected element mapper, keeping order and size, so
 * an empty list gives an empty list.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.PriceItem
import ua.lanredor.shared.entity.response.events.Price

internal class PriceItemsPresentationMapper(
    private val mapper: (Price) -> PriceItem
) : (List<Price>) -> List<PriceItem> {
    override fun invoke(prices: List<Price>): List<PriceItem> {
        return prices.map(mapper)
    }
}
