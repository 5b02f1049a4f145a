/*
 * Asks the interactor's repository for one page of upcoming events and emits exactly one value to
 * the collector: the failure or the page, each re-wrapped in a new Either.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.exception.Failure

//region LoadCreatedUpcomingEvents

// region UseCases

internal suspend inline fun EventsInteractor.loadCreatedUpcomingEvents(
        page: Int,
        query: String,
        collector: FlowCollector<Either<Failure, PaginatedContent<Event>>>) {
    // Callers choose only the page and the query; the second argument is always 10.
    when (val result = eventsRepository.loadCreatedUpcomingEvents(page, 10, query)) {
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
