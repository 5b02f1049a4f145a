/*
 * Turns each Boolean it receives into a filtered popular-events load, using the page and query
 * fixed at construction, and sends the result to the wrapped collector.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.exception.Failure

internal class PopularEventsCollector<T>(
        private val collector: FlowCollector<Either<Failure, PaginatedContent<Event>>>,
        private val interactor: EventsInteractor,
        private val page: Int,
        private val query: String) : FlowCollector<Boolean> {

    /**
     * The value itself is ignored, so true and false both start a load, and each one emits one
     * result downstream.
     */
    override suspend fun emit(value: Boolean) {
        collector.emit(interactor.loadPopularEventsFiltered(page, 10, query))
    }
}
