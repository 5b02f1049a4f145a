/*
 * Maps a list of PositionModel to domain Positions with an injected per-item mapper, keeping order
 * and size; an empty list gives an empty list.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.events.PositionModel
import ua.lanredor.domain.entity.response.events.Position

internal class PositionsDataMapper(private val mapper: (PositionModel) -> Position) :
    (List<PositionModel>) -> List<Position> {

    override fun invoke(positions: List<PositionModel>): List<Position> =
        positions.map { mapper(it) }
}
