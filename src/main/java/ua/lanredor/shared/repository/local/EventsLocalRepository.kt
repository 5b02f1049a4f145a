/*
 * Per-user local store for an event-creation draft; loading yields a nullable EventCreation, and
 * cleanDatabaseEvents returns a plain Boolean rather than Either.
 */
package ua.lanredor.shared.repository.local

import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.exception.Failure

interface EventsLocalRepository {

    suspend fun cleanDatabaseEvents(userName: String): Boolean

    suspend fun loadEventCreationState(userName: String): Either<Failure, EventCreation?>

    suspend fun saveEventCreationState(userName: String, eventCreation: EventCreation): Either<Failure, Boolean>
}
