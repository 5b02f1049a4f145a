/*
 * Copies every field of a presentation PositionItem one to one into a SavingPosition for a save
 * request. It is a stateless object, so a single instance serves every caller.
 */
package ua.lanredor.di

import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.response.events.PositionItem

internal object EventUpdatingPositionSavingPresentationMapper : (PositionItem) -> SavingPosition {

    override fun invoke(position: PositionItem): SavingPosition {
        return with(position) {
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
}
