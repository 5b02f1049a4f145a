/*
 * Converts a domain PositionCreation into the data-layer PositionCreationModel, copying the same
 * eight fields positionally without defaults or checks. Its input is
 * PositionCreatingDomainMapper's output type, so the two compose.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.request.events.PositionCreationModel
import ua.lanredor.domain.entity.request.events.PositionCreation

internal object PositionCreationDomainMapper : (PositionCreation) -> PositionCreationModel {

    override fun invoke(position: PositionCreation): PositionCreationModel =
        with(position) {
            PositionCreationModel(
                positionId, latitude, longitude, address, city, country, locale,
                positionUniqueCode,
            )
        }
}
