/*
 * Converts a transport position-creation model into the domain PositionCreation, putting an empty
 * string for each missing text field and 0.0 for a missing latitude or longitude.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.request.events.PositionCreationModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.request.events.PositionCreation

/**
 * Конвертор обьектов транспортного слоя[PositionCreationModel]
 * в модели доменного слоя[PositionCreation]
 */
internal object PositionCreationDataMapper : (PositionCreationModel) -> PositionCreation {

    /**
     * The return type comes from the with block, which yields the object built below. A model
     * without coordinates therefore maps to latitude 0.0 and longitude 0.0.
     */
    override fun invoke(position: PositionCreationModel) = with(position) {
        PositionCreation(
            positionId = positionId ?: String.EMPTY,
            latitude = latitude ?: 0.0,
            longitude = longitude ?: 0.0,
            address = address ?: String.EMPTY,
            city = city ?: String.EMPTY,
            country = country ?: String.EMPTY,
            locale = locale ?: String.EMPTY,
            positionUniqueCode = positionUniqueCode ?: String.EMPTY
        )
    }

}
