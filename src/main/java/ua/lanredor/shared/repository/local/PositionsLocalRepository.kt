/*
 * Suspend contract that saves one chosen Position per call and reads back every stored chosen
 * position as a list.
 */
package ua.lanredor.shared.repository.local

import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.exception.Failure

interface PositionsLocalRepository {

    suspend fun saveChosenPosition(position: Position): Either<Failure, Boolean>

    suspend fun loadChosenPositions(): Either<Failure, List<Position>>
}
