/*
 * Turns a position being created into a display item, copying its location and address fields as
 * they are and always setting the item's type to PositionType.POSITION, whatever the input holds.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.request.events.PositionCreation
import ua.lanredor.shared.data.utils.enums.PositionType
import ua.lanredor.entity.response.events.PositionItem

/**
 * A stateless singleton that is itself a function, so it can be passed anywhere a
 * (PositionCreation) -> PositionItem is expected.
 */
internal object PositionCreationItemPresentationMapper :
    (PositionCreation) -> PositionItem {

    override fun invoke(position: PositionCreation): PositionItem =
        with(position) {
            PositionItem(
                positionId = positionId,
                latitude = latitude,
                longitude = longitude,
                locale = locale,
                address = address,
                city = city,
                country = country,
                positionUniqueCode = positionUniqueCode,
                positionType = PositionType.POSITION
            )
        }
}
