/*
 * Keeps per-user event data in DatabaseHelper. It deletes a user's events and saves or restores an
 * in-progress EventCreation, each keyed by userName and run on the injected coroutine context.
 * Loading and saving report through Either, while clearing reports a plain Boolean.
 */
package ua.lanredor.shared.data.repository.local

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import ua.lanredor.shared.data.DatabaseHelper
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.exception.EventNotFoundError
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.GeneralError
import ua.lanredor.shared.repository.local.EventsLocalRepository

internal class EventsLocalRepositoryImpl(
    private val eventDao: DatabaseHelper,
    private val context: CoroutineContext
) : EventsLocalRepository {

    override suspend fun cleanDatabaseEvents(userName: String): Boolean =
        withContext(context) {
            // Any throwable is printed and mapped to false, so callers learn only that the delete
            // failed, not why.
            try {
                eventDao.deleteAllEvents(userName)
                true
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                false
            }
        }

    override suspend fun loadEventCreationState(userName: String): Either<Failure, EventCreation> =
        withContext(context) {
            return@withContext try {
                val eventCreationState = eventDao.loadEventCreationState(userName)
                // A null result means nothing is stored for this user and yields
                // EventNotFoundError. This is kept separate from the GeneralError produced by an
                // exception.
                if (eventCreationState != null) {
                    Either.Right(eventCreationState)
                } else {
                    Either.Left(EventNotFoundError)
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                Either.Left(GeneralError(throwable.message ?: String.EMPTY))
            }
        }

    override suspend fun saveEventCreationState(userName: String, eventCreation: EventCreation): Either<Failure, Boolean> =
        withContext(context) {
            return@withContext try {
                eventDao.saveEventCreationState(userName, eventCreation)
                // Right(true) is returned once the save call completes without throwing, so this
                // method never returns Right(false).
                Either.Right(true)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                Either.Left(GeneralError(throwable.message ?: String.EMPTY))
            }
        }
}
