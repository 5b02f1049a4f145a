/*
 * Declares suspending storage for chosen positions. The check and load results come wrapped in
 * Either, so failures arrive as values.
 */
package ua.lanredor.domain.repository.local

import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.utils.Either

interface PositionsLocalRepository {

    suspend fun chosenPositionsSaved(): Either<Failure, Boolean>

    /**
     * Returns nothing, unlike the two read operations in this interface.
     */
    suspend fun saveChosenPosition(position: Position)

    suspend fun loadChosenPositions(): Either<Failure, List<Position>>
}
