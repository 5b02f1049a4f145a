/*
 * Maps a list of per-price seat models to domain values one by one, keeping order, through the
 * injected single-item mapper; its type matches the list function AvailableSeatsDataMapper takes.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.registration.AvailableSeatsPerPriceModel
import ua.lanredor.shared.entity.response.registration.AvailableSeatsPerPrice

class AvailableSeatsPerPricesDataMapper(
    private val availableSeatsPerPriceDataMapper: (AvailableSeatsPerPriceModel) -> AvailableSeatsPerPrice
): Function1<List<AvailableSeatsPerPriceModel>, List<AvailableSeatsPerPrice>> {
    override fun invoke(p1: List<AvailableSeatsPerPriceModel>): List<AvailableSeatsPerPrice> = p1.map { availableSeatsPerPrice ->
        availableSeatsPerPriceDataMapper(availableSeatsPerPrice)
    }
}
