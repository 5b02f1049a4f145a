/*
 * Stores a Position as a PersistencePosition, copying each field and supplying a random UUID when
 * the position's id is empty.
 */
package ua.lanredor.shared.di

import java.util.UUID
import ua.lanredor.shared.cache.PersistencePosition
import ua.lanredor.shared.entity.response.events.Position

internal object PositionDatabaseDomainMapper : (Position) -> PersistencePosition {
    override fun invoke(position: Position): PersistencePosition {
        // An empty id, such as the one PositionDataMapper produces for a null positionId, gets a
        // different UUID on every call, so mapping the same Position twice gives two ids.
        val positionId = position.positionId.ifEmpty { UUID.randomUUID().toString() }

        return PersistencePosition(
            positionId = positionId,
            city = position.city,
            country = position.country,
            address = position.address,
            locale = position.locale,
            positionUniqueCode = position.positionUniqueCode,
            latitude = position.latitude,
            longitude = position.longitude
        )
    }
}
