/*
 * Asks the interactor's repository for one page of past events and emits exactly one value to the
 * collector: the failure or the page, each re-wrapped in a new Either.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.exception.Failure

//region LoadCreatedPastEvents

// region UseCases

internal suspend inline fun EventsInteractor.loadCreatedPastEvents(
        page: Int,
        query: String,
        collector: FlowCollector<Either<Failure, PaginatedContent<Event>>>) {
    // Callers choose only the page and the query; the second argument is always 10.
    when (val result = eventsRepository.loadCreatedPastEvents(page, 10, query)) {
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
