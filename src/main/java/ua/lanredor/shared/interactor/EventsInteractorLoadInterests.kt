/*
 * Loads one page of interests, typed as events, from the repository and emits its failure or page
 * to the collector once per call.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.exception.Failure

//region LoadInterests

// region UseCases

internal suspend inline fun EventsInteractor.loadInterests(page: Int,
                                                  query: String,
                                                  collector: FlowCollector<Either<Failure, PaginatedContent<Event>>>) {
    // The result is paged Event content despite the name, and the second argument is again fixed
    // at 10.
    when (val result = eventsRepository.loadInterests(page, 10, query)) {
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
