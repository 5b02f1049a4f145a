/*
 * Copies a PositionItem back into a Position over the same nine fields, positionType included, so
 * a round trip through PositionItemPresentationMapper returns the same values for those fields.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.shared.entity.response.events.Position

internal object PositionPresentationMapper : (PositionItem) -> Position {

    override fun invoke(position: PositionItem) = Position(
        positionId = position.positionId,
        latitude = position.latitude,
        longitude = position.longitude,
        locale = position.locale,
        address = position.address,
        city = position.city,
        country = position.country,
        positionUniqueCode = position.positionUniqueCode,
        positionType = position.positionType
    )

}
