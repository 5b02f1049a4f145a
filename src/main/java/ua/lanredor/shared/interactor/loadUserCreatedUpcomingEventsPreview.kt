/*
 * Fetches a preview list of upcoming events created by a user, and emits the repository's outcome
 * once as an Either.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.exception.Failure

internal suspend fun FlowCollector<Either<Failure, List<Event>>>.loadUserCreatedUpcomingEventsPreview(
    userId: String?,
    interactor: EventsInteractor
) {
    // A null userId falls back to the id held by usersInteractor, so callers can pass null instead
    // of looking that id up themselves.
    val actualUserId = userId ?: interactor.usersInteractor.userId
    when (val response = interactor.eventsRepository.loadUserCreatedUpcomingEventsPreview(actualUserId)) {
        is Either.Left -> emit(Either.Left(response.a))
        is Either.Right -> emit(Either.Right(response.b))
    }
}
