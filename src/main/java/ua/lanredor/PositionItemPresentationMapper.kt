/*
 * Copies a Position into a PositionItem field by field and keeps positionType as given;
 * PositionPresentationMapper performs the reverse copy over the same nine fields.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.shared.entity.response.events.Position

internal object PositionItemPresentationMapper : (Position) -> PositionItem {

    override fun invoke(position: Position) = PositionItem(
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
