/*
 * Sends an event report through the given interactor's events repository. It then emits a single
 * result, either the Failure or the Boolean, into the receiving flow.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.Failure

internal suspend fun FlowCollector<Either<Failure, Boolean>>.emitEventReport(
    interactor: EventsInteractor,
    name: String,
    description: String
) {
    when (val result = interactor.eventsRepository.sendEventReport(name, description)) {
        is Either.Left -> emit(Either.Left(result.a))
        is Either.Right -> emit(Either.Right(result.b))
    }
}
