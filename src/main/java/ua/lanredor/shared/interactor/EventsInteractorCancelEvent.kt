/*
 * Cancels an event by id through the repository and reports the outcome to the collecting flow.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.Failure

internal suspend fun FlowCollector<Either<Failure, Boolean>>.cancelEvent(interactor: EventsInteractor, id: String) {
    val result = interactor.eventsRepository.cancelEvent(id)
    // On success the repository's value is dropped and true is emitted instead, while a failure
    // passes through as Left.
    if (result is Either.Left) emit(Either.Left(result.a))
    else if (result is Either.Right) emit(Either.Right(true))
}
