/*
 * Asks the interactor's events repository for the registration form result of one event
 * registration, and emits exactly one Either into the collecting flow.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.Failure

internal suspend fun FlowCollector<Either<Failure, ByteArray>>.loadRegistrationFormResult(
    interactor: EventsInteractor,
    eventId: String,
    userEventRegistrationId: String
) {
    // A repository failure is re-emitted as Left, and the byte content as Right, so errors reach
    // the collector as values.
    when (
        val response =
            interactor.eventsRepository.loadRegistrationFormResult(eventId, userEventRegistrationId)
    ) {
        is Either.Left -> emit(Either.Left(response.a))
        is Either.Right -> emit(Either.Right(response.b))
    }
}
