/*
 * Removes interest in one event through the events repository, and emits one Either holding the
 * failure or the repository's Boolean.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.Failure

internal suspend fun FlowCollector<Either<Failure, Boolean>>.removeEventInterest(
    interactor: EventsInteractor,
    eventId: String
) {
    when (val response = interactor.eventsRepository.removeInterest(eventId)) {
        is Either.Left -> emit(Either.Left(response.a))
        is Either.Right -> emit(Either.Right(response.b))
    }
}
