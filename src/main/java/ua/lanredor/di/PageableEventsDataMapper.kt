/*
 * Converts one raw paginated response of events into domain PaginatedContent. The content list
 * goes through the injected mapEvents, with a null list treated as empty. The pageable block goes
 * through mapPageable, and a missing block is first replaced by a default-constructed
 * PageableModel. Every other missing field falls back to an empty string, false or 0.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.events.EventModel
import ua.lanredor.data.entity.response.pagination.PageableModel
import ua.lanredor.data.entity.response.pagination.PaginatedContentModel
import ua.lanredor.domain.entity.response.events.Event
import ua.lanredor.domain.entity.response.pagination.Pageable
import ua.lanredor.domain.entity.response.pagination.PaginatedContent
import ua.lanredor.domain.utils.EMPTY

internal class PageableEventsDataMapper(
    private val mapEvents: (List<EventModel>) -> List<Event>,
    private val mapPageable: (PageableModel) -> Pageable
) : (PaginatedContentModel<EventModel>) -> PaginatedContent<Event> {

    override fun invoke(paginatedContent: PaginatedContentModel<EventModel>): PaginatedContent<Event> =
        with(paginatedContent) {
            // Arguments are positional and must follow PaginatedContent's constructor order, which
            // the position and user mappers also use.
            PaginatedContent(
                mapEvents(content.orEmpty()), keyword ?: String.EMPTY, mapPageable(
                    pageableModel ?: PageableModel()
                ), last ?: false, totalPages ?: 0, totalElements ?: 0,
                first ?: false, empty ?: false,
            )
        }
}
