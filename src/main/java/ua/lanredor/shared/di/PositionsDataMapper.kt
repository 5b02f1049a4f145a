/*
 * Maps a list of PositionModel to a list of Position by applying the injected single-item mapper
 * to each element in order.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.PositionModel
import ua.lanredor.shared.entity.response.events.Position

internal class PositionsDataMapper(
    private val mapper: (PositionModel) -> Position
) : (List<PositionModel>) -> List<Position> {
    /**
     * An empty list yields an empty list.
     */
    override fun invoke(positions: List<PositionModel>) = positions.map(mapper)
}
