/*
 * Copies a PositionItem field by field into a SavingPosition for an event update request, keeping
 * positionId and positionUniqueCode. As a stateless object it can be passed directly as a
 * (PositionItem) -> SavingPosition function.
 */
package ua.lanredor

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
