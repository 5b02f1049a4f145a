/*
 * Builds a PositionCreation from a domain Position by copying eight fields one to one, with no
 * defaults and no conversion.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.entity.request.events.PositionCreation
import ua.lanredor.shared.entity.response.events.Position

/**
 * Конвертор обьектов доменного слоя[Position]
 * в модели транспортного слоя[PositionCreation]
 */
internal object PositionCreatingDomainMapper : (Position) -> PositionCreation {

    override fun invoke(position: Position): PositionCreation {
        with(position) {
            // Values are passed on as they are, so the coordinates, address parts, locale and
            // unique code in the Position reach the result unchanged.
            return PositionCreation(
                positionId = positionId,
                latitude = latitude,
                longitude = longitude,
                address = address,
                city = city,
                country = country,
                locale = locale,
                positionUniqueCode = positionUniqueCode
            )
        }
    }

}
