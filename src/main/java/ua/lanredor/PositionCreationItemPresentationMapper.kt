/*
 * Builds a PositionItem from a position being created by copying its location fields by name.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.shared.data.utils.enums.PositionType
import ua.lanredor.shared.entity.request.events.PositionCreation

internal object PositionCreationItemPresentationMapper : (PositionCreation) -> PositionItem {

    /**
     * The type is not taken from the input: every item this produces is marked
     * PositionType.POSITION, whatever the position describes.
     */
    override fun invoke(position: PositionCreation) = PositionItem(
        positionId = position.positionId,
        latitude = position.latitude,
        longitude = position.longitude,
        locale = position.locale,
        address = position.address,
        city = position.city,
        country = position.country,
        positionUniqueCode = position.positionUniqueCode,
        positionType = PositionType.POSITION
    )

}
