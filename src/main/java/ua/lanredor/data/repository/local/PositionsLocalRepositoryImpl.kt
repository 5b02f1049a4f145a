/*
 * Keeps a short list of recently chosen positions in the Room database, using the two injected
 * mapping functions to turn stored models into domain positions and back. Every public call runs
 * its database work on the IO dispatcher. Reads wrap their result or any thrown error in Either. A
 * save runs as one transaction: it trims the table to the limit, removes a row with the same
 * address, then inserts the new one.
 */
package ua.lanredor.data.repository.local

import androidx.room.withTransaction
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import ua.lanredor.data.database.BlinkDatabase
import ua.lanredor.data.entity.response.events.PositionModel
import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.local.PositionsLocalRepository
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.EMPTY

/**
 * positionsDto maps stored models to domain positions, and positionDomainDto maps one domain
 * position to the model that is stored.
 */
class PositionsLocalRepositoryImpl @Inject constructor(
    private val blinkDatabase: BlinkDatabase,
    private val positionsDto: (List<PositionModel>) -> List<Position>,
    private val positionDomainDto: (Position) -> PositionModel,
) : PositionsLocalRepository {

    private companion object {
        @Deprecated("")
        private const val LAST_POSITIONS_MAX_AMOUNT = 5
    }

    override suspend fun chosenPositionsSaved(): Either<Failure, Boolean> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val count = blinkDatabase.positionDao().count()

                // Returns true as soon as at least one row exists, so a caller can check for saved
                // positions without loading them.
                Either.Right(count != 0)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()

                Timber.e(throwable, "chosenPositionsSaved: $throwable")
                Either.Left(
                    Failure.GeneralError(
                        throwable.message ?: String.EMPTY
                    )
                )
            }
        }

    }

    override suspend fun loadChosenPositions(): Either<Failure, List<Position>> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // Mapping happens inside the try, so an exception from positionsDto also becomes a
                // Left.
                Either.Right(positionsDto(blinkDatabase.positionDao().getAll()))
            } catch (throwable: Throwable) {
                throwable.printStackTrace()

                Timber.e(throwable, "loadChosenPositions: $throwable")
                Either.Left(
                    Failure.GeneralError(
                        throwable.message ?: String.EMPTY
                    )
                )
            }
        }
    }

    /**
     * With five rows stored, trimming keeps four. If the new address matches one of them, that row
     * is deleted, leaving three, and the insert makes four; otherwise the insert makes five.
     */
    override suspend fun saveChosenPosition(position: Position) {
        withContext(Dispatchers.IO) {
            try {
                blinkDatabase.withTransaction {
                    deleteExcessItems()
                    positionDomainDto(position).apply {
                        blinkDatabase.positionDao().run {
                            // A position without an address is looked up under the empty string.
                            val model = getPositionByAddress(this@apply.address ?: String.EMPTY)
                            model?.let { delete(it) }
                            insert(this@apply)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()

                Timber.e(throwable, "saveChosenPosition: $throwable")
                Either.Left(
                    Failure.GeneralError(
                        throwable.message ?: String.EMPTY
                    )
                )
            }

        }
    }

    // Once the limit is reached, clears the table and re-inserts only the first
    // LAST_POSITIONS_MAX_AMOUNT - 1 stored positions, leaving room for a new one.
    private suspend fun deleteExcessItems() {
        if (blinkDatabase.positionDao().count() < LAST_POSITIONS_MAX_AMOUNT) {
            return
        }

        // All rows are read before deleteAll, because that snapshot is the only source for the
        // re-insert.
        with(blinkDatabase.positionDao().getAll()) {
            blinkDatabase.positionDao().deleteAll()
            // chunked(4).getOrNull(0) keeps the first four rows in getAll order, so eight rows
            // become four.
            this.chunked(LAST_POSITIONS_MAX_AMOUNT - 1).getOrNull(0)?.let { list ->
                list.forEach {
                    blinkDatabase.positionDao().insert(it)
                }
            }
        }

    }
}
