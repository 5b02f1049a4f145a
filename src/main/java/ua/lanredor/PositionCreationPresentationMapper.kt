/*
 * Turns a SavingPosition, whose fields may be null, into a PositionCreation with no null values.
 */
package ua.lanredor

import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.request.events.PositionCreation

internal object PositionCreationPresentationMapper : (SavingPosition) -> PositionCreation {

    /**
     * Each missing text field becomes the shared EMPTY constant and missing coordinates become
     * 0.0, so a SavingPosition with null latitude and longitude yields 0.0 and 0.0.
     */
    override fun invoke(position: SavingPosition) = PositionCreation(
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
