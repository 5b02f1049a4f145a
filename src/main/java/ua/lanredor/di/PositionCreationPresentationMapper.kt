/*
 * Converts a SavingPosition, whose fields may be null, into a PositionCreation with every field
 * filled.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.request.events.PositionCreation
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.entity.request.events.SavingPosition

internal object PositionCreationPresentationMapper :
    (SavingPosition) -> PositionCreation {

    override fun invoke(position: SavingPosition): PositionCreation =
        with(position) {
            // Each missing text field becomes String.EMPTY and each missing coordinate 0.0, so
            // latitude null and longitude 30.5 give 0.0 and 30.5. After this step an absent
            // coordinate cannot be told apart from a real 0.0.
            PositionCreation(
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
