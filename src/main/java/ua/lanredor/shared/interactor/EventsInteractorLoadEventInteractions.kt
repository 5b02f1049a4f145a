/*
 * Loads the interactions of a single event by its id and emits one value to the collector: the
 * repository's failure or its Interaction, with no page or query involved.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.interaction.Interaction
import ua.lanredor.shared.exception.Failure

//region LoadEventInteractions

// region UseCases

internal suspend inline fun EventsInteractor.loadEventInteractions(
        eventId: String,
        collector: FlowCollector<Either<Failure, Interaction>>) {
    // The id is passed on as given, with no check here.
    when (val result = eventsRepository.loadEventInteractions(eventId)) {
        is Either.Left -> {
            collector.emit(Either.Left(result.a))
        }
        is Either.Right -> {
            collector.emit(Either.Right(result.b))
        }
    }
}

// endregion

//endregion
