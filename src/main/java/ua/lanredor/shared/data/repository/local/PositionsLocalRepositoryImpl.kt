/*
 * Loads and saves chosen positions through DatabaseHelper on the injected coroutine context, and
 * wraps each outcome in an Either. Both methods follow the same shape: the database call runs
 * inside withContext, a success becomes Right, and any Throwable is printed and returned as a Left
 * GeneralError instead of propagating to the caller.
 */
package ua.lanredor.shared.data.repository.local

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import ua.lanredor.shared.data.DatabaseHelper
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.GeneralError
import ua.lanredor.shared.repository.local.PositionsLocalRepository

class PositionsLocalRepositoryImpl(
    private val positionDao: DatabaseHelper,
    private val context: CoroutineContext,
) : PositionsLocalRepository {

    override suspend fun loadChosenPositions(): Either<Failure, List<Position>> =
        withContext(context) {
            try {
                Either.Right(positionDao.loadChosenPositions())
            } catch (e: Throwable) {
                e.printStackTrace()
                // A throwable without a message still yields a GeneralError, which then carries
                // String.EMPTY as its text.
                Either.Left(GeneralError(e.message ?: String.EMPTY))
            }
        }

    override suspend fun saveChosenPosition(position: Position): Either<Failure, Boolean> =
        withContext(context) {
            try {
                positionDao.saveChosenPosition(position)
                // Right(true) is produced only when the save returned without throwing, and no
                // path returns Right(false).
                Either.Right(true)
            } catch (e: Throwable) {
                e.printStackTrace()
                Either.Left(GeneralError(e.message ?: String.EMPTY))
            }
        }

    companion object {
        const val LAST_POSITIONS_MAX_AMOUNT = 5
    }
}
