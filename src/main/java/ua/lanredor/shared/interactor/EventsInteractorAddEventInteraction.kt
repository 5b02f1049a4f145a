/*
 * Hands an event id to the repository's interaction call and passes its outcome into the
 * collecting flow.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.Failure

internal suspend fun FlowCollector<Either<Failure, Boolean>>.addEventInteraction(interactor: EventsInteractor, id: String) {
    val result = interactor.eventsRepository.addEventInteraction(id)
    // A failure is emitted as Left, and the repository's boolean is emitted as Right.
    if (result is Either.Left) emit(Either.Left(result.a))
    else if (result is Either.Right) emit(Either.Right(result.b))
}
