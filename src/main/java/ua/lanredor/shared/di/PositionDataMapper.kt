/*
 * Converts a PositionModel into a Position, defaulting a null latitude or longitude to 0.0 and any
 * null text field to String.EMPTY.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.PositionModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.Position

internal object PositionDataMapper : (PositionModel) -> Position {
    override fun invoke(position: PositionModel): Position {
        // A null positionId here becomes String.EMPTY rather than a generated id;
        // PositionDatabaseDomainMapper later swaps such an empty id for a UUID when the position
        // is stored.
        return Position(
            positionId = position.positionId ?: String.EMPTY,
            latitude = position.latitude ?: 0.0,
            longitude = position.longitude ?: 0.0,
            address = position.address ?: String.EMPTY,
            city = position.city ?: String.EMPTY,
            country = position.country ?: String.EMPTY,
            locale = position.locale ?: String.EMPTY,
            positionUniqueCode = position.positionUniqueCode ?: String.EMPTY
        )
    }
}
