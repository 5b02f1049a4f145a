/*
 * Loads one page of archived events for an id and emits the page or the failure into the
 * collecting flow.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.exception.Failure

internal suspend fun FlowCollector<Either<Failure, PaginatedContent<Event>>>.loadArchivedEvents(interactor: EventsInteractor, id: String, page: Int) {
    // The page size is fixed at 10, so callers choose only the page number.
    val events = interactor.eventsRepository.loadArchivedEvents(id, page, 10)
    if (events is Either.Left) emit(Either.Left(events.a))
    else if (events is Either.Right) emit(Either.Right(events.b))
}
