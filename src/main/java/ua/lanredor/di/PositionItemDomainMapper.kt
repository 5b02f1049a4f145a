/*
 * Maps a domain Position into a presentation PositionItem, copying the location fields and
 * converting the domain position type into the shared enum constant with the same name.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.entity.response.events.PositionItem

internal object PositionItemDomainMapper :
    (Position) -> PositionItem {

    override fun invoke(position: Position): PositionItem =
        with(position) {
            // Enum.valueOf looks up the shared constant by name and throws
            // IllegalArgumentException when no constant has that name, so both enums must keep
            // matching names.
            PositionItem(
                positionId = positionId,
                latitude = latitude,
                longitude = longitude,
                locale = locale,
                address = address,
                city = city,
                country = country,
                positionUniqueCode = positionUniqueCode,
                positionType = ua.lanredor.shared.data.utils.enums.PositionType.valueOf(positionType.name)
            )
        }
}
