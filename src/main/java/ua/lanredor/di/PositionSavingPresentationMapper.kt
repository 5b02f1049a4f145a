/*
 * Builds a domain Position directly from a SavingPosition, without going through PositionCreation,
 * and fills each null with a default: 0.0 for coordinates and String.EMPTY for text.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.entity.request.events.SavingPosition

internal object PositionSavingPresentationMapper :
    (SavingPosition) -> Position {

    override fun invoke(position: SavingPosition): Position =
        with(position) {
            // For example, a SavingPosition that holds only the coordinates 50.4 and 30.5 gives a
            // Position at those coordinates, with every text field, positionId included, set to
            // String.EMPTY.
            Position(
                positionId = this.positionId ?: String.EMPTY,
                latitude = this.latitude ?: 0.0,
                longitude = this.longitude ?: 0.0,
                address = this.address ?: String.EMPTY,
                city = this.city ?: String.EMPTY,
                country = this.country ?: String.EMPTY,
                locale = this.locale ?: String.EMPTY,
                positionUniqueCode = this.positionUniqueCode ?: String.EMPTY
            )
        }
}
