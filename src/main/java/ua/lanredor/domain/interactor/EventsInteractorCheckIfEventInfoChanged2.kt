/*
 * Returns the edited event model as Right when compareWithEventToChangeModel against the current
 * info returns true, and UpdatingModelNotChangedError as Left otherwise.
 */
package ua.lanredor.domain.interactor

import ua.lanredor.domain.entity.request.events.EventCreation
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.utils.Either

fun EventsInteractor.checkIfEventInfoChanged(
    eventUpdatedInfo: EventCreation,
    currentEventInfo: EventCreation
): Either<Failure.UpdatingModelNotChangedError, EventCreation> {
    return if (eventUpdatedInfo.compareWithEventToChangeModel(currentEventInfo)) {
        Either.Right(eventUpdatedInfo)
    } else {
        Either.Left(Failure.UpdatingModelNotChangedError)
    }
}
