/*
 * Maps a PositionCreation to a PositionCreationModel field for field, after making sure the
 * position has a non-empty id.
 */
package ua.lanredor.shared.di

import java.util.UUID
import ua.lanredor.shared.data.entity.request.events.PositionCreationModel
import ua.lanredor.shared.entity.request.events.PositionCreation

internal object PositionCreationDomainMapper : (PositionCreation) -> PositionCreationModel {
    override fun invoke(position: PositionCreation): PositionCreationModel {
        // Mapping the same input with an empty id twice yields two different ids, so a caller that
        // needs a stable id should map once and reuse the result.
        val positionId = position.positionId.ifEmpty { UUID.randomUUID().toString() }

        return PositionCreationModel(
            positionId = positionId,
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
