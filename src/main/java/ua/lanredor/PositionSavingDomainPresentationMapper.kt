/*
 * Turns a nullable SavingPosition straight into a Position, using the same null defaults as
 * PositionCreationPresentationMapper: EMPTY for text and 0.0 for coordinates.
 */
package ua.lanredor

import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.Position

internal object PositionSavingDomainPresentationMapper : (SavingPosition) -> Position {

    /**
     * positionType is not passed, so Position's own default value for it applies.
     */
    override fun invoke(position: SavingPosition) = Position(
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
