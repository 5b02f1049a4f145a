/*
 * Maps a list of per-price seat entries to presentation items, calling the injected per-price
 * mapper once per element and keeping the input order.
 */
package ua.lanredor

import ua.lanredor.entity.response.registration.AvailableSeatsPerPriceItem
import ua.lanredor.shared.entity.response.registration.AvailableSeatsPerPrice

internal class AvailableSeatsPerPricesPresentationMapper(
    private val perPriceMapper: (AvailableSeatsPerPrice) -> AvailableSeatsPerPriceItem
) : (List<AvailableSeatsPerPrice>) -> List<AvailableSeatsPerPriceItem> {
    override fun invoke(availableSeatsPerPrices: List<AvailableSeatsPerPrice>): List<AvailableSeatsPerPriceItem> {
        val size = availableSeatsPerPrices.size

        // The ArrayList is presized to the input and filled in place through apply. An empty input
        // gives an empty list, and the index is unused.
        return availableSeatsPerPrices.foldIndexed(
            initial = ArrayList(size)
        )  { _, acc, availableSeatsPerPrice ->
            acc.apply {
                add(
                    perPriceMapper(availableSeatsPerPrice)
                )
            }
        }
    }
}
