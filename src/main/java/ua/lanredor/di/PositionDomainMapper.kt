/*
 * Maps a domain Position back to a data-layer PositionModel by copying eight fields one to one, in
 * the opposite direction to PositionDataMapper.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.events.PositionModel
import ua.lanredor.domain.entity.response.events.Position

internal object PositionDomainMapper :
    (Position) -> PositionModel {

    override fun invoke(position: Position): PositionModel =
        with(position) {
            // No defaults are applied, so any 0.0 or String.EMPTY placeholders set by
            // PositionDataMapper reach the model unchanged.
            PositionModel(
                positionId = positionId,
                latitude = latitude,
                longitude = longitude,
                locale = locale,
                address = address,
                city = city,
                country = country,
                positionUniqueCode = positionUniqueCode
            )
        }
}
