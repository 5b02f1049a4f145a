/*
 * Maps a list of PriceItem back to Price with the injected element mapper, keeping order and size,
 * so an empty list stays empty.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.PriceItem
import ua.lanredor.shared.entity.response.events.Price

internal class PricesPresentationMapper(
    private val mapper: (PriceItem) -> Price
) : (List<PriceItem>) -> List<Price> {
    override fun invoke(prices: List<PriceItem>): List<Price> {
        return prices.map(mapper)
    }
}
