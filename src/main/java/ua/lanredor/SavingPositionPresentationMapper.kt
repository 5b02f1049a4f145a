package ua.lanredor

import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.shared.entity.response.events.Position

// Maps a position to an intermediate model first, then to the saving model
internal class SavingPositionPresentationMapper<T>(
    private val savingMapper: (T) -> SavingPosition,
    private val positionMapper: (Position) -> T,
) : (Position) -> SavingPosition {

    /**
     * positionMapper runs first. savingMapper only sees its T result, never the original position.
     */
    override fun invoke(position: Position): SavingPosition {
        return savingMapper(positionMapper(position))
    }
}
