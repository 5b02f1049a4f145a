/*
 * Reads a stored PersistencePosition back as a Position, defaulting null coordinates to 0.0 and
 * null text columns to String.EMPTY.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.cache.PersistencePosition
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.Position

internal object PositionDatabaseDataMapper : (PersistencePosition) -> Position {
    override fun invoke(position: PersistencePosition): Position {
        // positionId is passed through without a default, so an id written by
        // PositionDatabaseDomainMapper or PositionCreationDatabaseDomainMapper is unchanged after
        // a round trip through the database.
        return Position(
            positionId = position.positionId,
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
