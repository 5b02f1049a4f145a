/*
 * Applies the injected Position-to-PositionItem mapper to each element, keeping order and length;
 * empty input gives empty output.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.entity.response.events.PositionItem

internal class PositionsDomainMapper(private val mapper: (Position) -> PositionItem) :
    (List<Position>) -> List<PositionItem> {

    override fun invoke(positions: List<Position>): List<PositionItem> =
        positions.map { mapper(it) }
}
