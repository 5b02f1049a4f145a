/*
 * Maps a presentation PositionItem back to a domain Position, the reverse of
 * PositionItemDomainMapper, converting the shared position type into the domain enum by name.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.entity.response.events.PositionItem

internal object PositionPresentationMapper :
    (PositionItem) -> Position {

    override fun invoke(position: PositionItem): Position =
        with(position) {
            // If the shared constant's name has no domain counterpart, valueOf throws
            // IllegalArgumentException.
            Position(
                positionId = positionId,
                latitude = latitude,
                longitude = longitude,
                locale = locale,
                address = address,
                city = city,
                country = country,
                positionUniqueCode = positionUniqueCode,
                positionType = ua.lanredor.domain.utils.enums.PositionType.valueOf(positionType.name)
            )
        }
}
