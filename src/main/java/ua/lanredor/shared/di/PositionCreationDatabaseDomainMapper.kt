/*
 * Turns a PositionCreation request into a PersistencePosition row for storage, copying each field
 * unchanged except the id.
 */
package ua.lanredor.shared.di

import java.util.UUID
import ua.lanredor.shared.cache.PersistencePosition
import ua.lanredor.shared.entity.request.events.PositionCreation

internal object PositionCreationDatabaseDomainMapper : (PositionCreation) -> PersistencePosition {
    override fun invoke(position: PositionCreation): PersistencePosition {
        // An empty positionId is replaced by a fresh random UUID string, so the row never gets an
        // empty id; "" becomes a new value on every call, while "abc" is kept.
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
