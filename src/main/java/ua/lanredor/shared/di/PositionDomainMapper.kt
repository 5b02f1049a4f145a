/*
 * Maps a domain Position to a PositionModel by copying all eight fields unchanged, with no
 * defaults and no id generation.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.PositionModel
import ua.lanredor.shared.entity.response.events.Position

internal object PositionDomainMapper : (Position) -> PositionModel {
    override fun invoke(position: Position): PositionModel {
        // An empty positionId stays empty here, unlike PositionDatabaseDomainMapper, which
        // replaces it with a UUID.
        return PositionModel(
            positionId = position.positionId,
            latitude = position.latitude,
            longitude = position.longitude,
            address = position.address,
            city = position.city,
            country = position.country,
            locale = position.locale,
            positionUniqueCode = position.positionUniqueCode
        )
    }
}
