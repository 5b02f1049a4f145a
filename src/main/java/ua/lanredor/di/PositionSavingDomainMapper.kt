/*
 * Maps a domain PositionCreation into a presentation SavingPosition by copying its eight fields as
 * they are, the reverse of PositionCreationPresentationMapper.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.request.events.PositionCreation
import ua.lanredor.entity.request.events.SavingPosition

internal object PositionSavingDomainMapper :
    (PositionCreation) -> SavingPosition {

    override fun invoke(position: PositionCreation): SavingPosition =
        with(position) {
            // Nulls that were replaced by defaults on the way in are not restored, so this
            // SavingPosition holds String.EMPTY or 0.0 wherever the original had null.
            SavingPosition(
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
