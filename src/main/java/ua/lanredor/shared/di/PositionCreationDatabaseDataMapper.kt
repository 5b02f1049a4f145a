/*
 * Converts a stored PersistencePosition row into a PositionCreation request, replacing a null
 * latitude or longitude with 0.0 and a null address, city, country, locale or unique code with
 * String.EMPTY.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.cache.PersistencePosition
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.request.events.PositionCreation

internal object PositionCreationDatabaseDataMapper : (PersistencePosition) -> PositionCreation {
    override fun invoke(position: PersistencePosition): PositionCreation {
        // positionId is copied as is, so the stored row's id carries over; a null coordinate
        // becomes 0.0, so a 0.0 read back may mean either no value or a real zero.
        return PositionCreation(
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
