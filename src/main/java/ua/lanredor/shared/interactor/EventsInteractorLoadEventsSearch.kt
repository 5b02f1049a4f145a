/*
 * Runs an event search for one page of results and sends the repository's outcome to the collector
 * as a single emission, whether it is a failure or a page.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.exception.Failure

//region LoadEventsSearch

// region UseCases

internal suspend inline fun EventsInteractor.loadEventsSearch(page: Int,
                                                     query: String,
                                                     collector: FlowCollector<Either<Failure, PaginatedContent<Event>>>) {
    // Query and page pass through unchanged; the second argument is fixed at 10, as in the other
    // event loaders.
    when (val result = eventsRepository.loadEventsSearch(page, 10, query)) {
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
