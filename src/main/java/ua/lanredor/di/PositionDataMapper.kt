/*
 * Maps a data-layer PositionModel into a domain Position, replacing missing coordinates with 0.0
 * and missing text fields with String.EMPTY.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.events.PositionModel
import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.utils.EMPTY

internal object PositionDataMapper :
    (PositionModel) -> Position {

    override fun invoke(position: PositionModel): Position =
        with(position) {
            // Only positionId gets no fallback here. For example, a model with latitude null and
            // longitude 30.5 gives a Position at 0.0, 30.5.
            Position(
                positionId = positionId,
                latitude = latitude ?: 0.0,
                longitude = longitude ?: 0.0,
                locale = locale ?: String.EMPTY,
                address = address ?: String.EMPTY,
                city = city ?: String.EMPTY,
                country = country ?: String.EMPTY,
                positionUniqueCode = positionUniqueCode ?: String.EMPTY
            )
        }
}
