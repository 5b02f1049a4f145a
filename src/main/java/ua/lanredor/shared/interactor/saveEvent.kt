/*
 * Validates an event creation first, and runs the interactor's state check only when validation
 * passes. Either path emits exactly one value.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.exception.Failure

internal suspend fun FlowCollector<Either<Failure, Event>>.saveEvent(
    interactor: EventsInteractor,
    isCreatedByUser: Boolean,
    creation: EventCreation,
    initialCreation: EventCreation
) {
    when (val response = interactor.validateEvent(creation)) {
        is Either.Left -> {
            emit(Either.Left(response.a))
            // Without this return, a failed validation would emit its failure and then also run
            // the state check, producing a second emission.
            return
        }
        is Either.Right -> {
            // validation passed, continue with the state check
        }
    }

    // checkValidatedEventState already yields an Either, so it is emitted as it is. It receives
    // both the edited creation and initialCreation.
    emit(
        interactor.checkValidatedEventState(
            isCreatedByUser, creation, initialCreation
        )
    )
}
