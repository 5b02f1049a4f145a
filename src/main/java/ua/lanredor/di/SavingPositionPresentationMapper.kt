/*
 * Turns a domain Position into a SavingPosition by chaining two injected mappers through an
 * intermediate PositionItem.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.response.events.PositionItem

internal class SavingPositionPresentationMapper(
    private val savingPositionMapper: (PositionItem) -> SavingPosition,
    private val positionItemMapper: (Position) -> PositionItem
) : (Position) -> SavingPosition {
    /**
     * positionItemMapper has to run first, because savingPositionMapper accepts only a
     * PositionItem.
     */
    override operator fun invoke(position: Position): SavingPosition =
        savingPositionMapper(positionItemMapper(position))
}
