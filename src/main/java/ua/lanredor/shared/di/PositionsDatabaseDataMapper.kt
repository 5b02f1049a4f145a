/*
 * Maps a list of stored PersistencePosition rows to Position values with the injected single-row
 * mapper, keeping their order.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.cache.PersistencePosition
import ua.lanredor.shared.entity.response.events.Position

internal class PositionsDatabaseDataMapper(
    private val mapper: (PersistencePosition) -> Position
) : (List<PersistencePosition>) -> List<Position> {
    /**
     * An empty list yields an empty list.
     */
    override fun invoke(positions: List<PersistencePosition>) = positions.map(mapper)
}
