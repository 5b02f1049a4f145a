/*
 * Maps each Position in a list through the injected item mapper, keeping the list's order and
 * length.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.shared.entity.response.events.Position

internal class PositionsPresentationMapper(
    private val itemMapper: (Position) -> PositionItem
) : (List<Position>) -> List<PositionItem> {

    override fun invoke(positions: List<Position>) = positions.map(itemMapper)

}
