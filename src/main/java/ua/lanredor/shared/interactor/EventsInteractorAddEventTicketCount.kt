/*
 * Forwards the repository's ticket-count result for the given event id into the collecting flow as
 * an Either.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.Failure

internal suspend fun FlowCollector<Either<Failure, Boolean>>.addEventTicketCount(interactor: EventsInteractor, id: String) {
    val result = interactor.eventsRepository.addEventTicketCount(id)
    // A Left carries the failure, and a Right carries the boolean from the repository.
    if (result is Either.Left) emit(Either.Left(result.a))
    else if (result is Either.Right) emit(Either.Right(result.b))
}
