/*
 * Copies the eight location fields of a PositionCreation into a SavingPosition by name, the
 * reverse of PositionCreationPresentationMapper except that nulls it turned into defaults do not
 * come back.
 */
package ua.lanredor

import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.shared.entity.request.events.PositionCreation

internal object PositionSavingPresentationMapper : (PositionCreation) -> SavingPosition {

    override fun invoke(position: PositionCreation) = SavingPosition(
        positionId = position.positionId,
        latitude = position.latitude,
        longitude = position.longitude,
        address = position.address,
        city = position.city,
        country = position.country,
        locale = position.locale,
        positionUniqueCode = position.positionUniqueCode
    )

}
