/*
 * Copies a domain Position's eight location fields into a PositionCreation request positionally,
 * so their order must match PositionCreation's constructor.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.request.events.PositionCreation
import ua.lanredor.domain.entity.response.events.Position

internal object PositionCreatingDomainMapper : (Position) -> PositionCreation {

    override fun invoke(position: Position): PositionCreation =
        with(position) {
            PositionCreation(
                positionId, latitude, longitude, address, city, country, locale,
                positionUniqueCode,
            )
        }
}
