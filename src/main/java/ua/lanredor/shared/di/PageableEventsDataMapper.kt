/*
 * Converts a transport page of events into a domain page. The event list and the paging info go to
 * the injected mappers, and the other nullable fields get fixed defaults.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.EventModel
import ua.lanredor.shared.data.entity.response.pagination.PageableModel
import ua.lanredor.shared.data.entity.response.pagination.PaginatedContentModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.pagination.Pageable
import ua.lanredor.shared.entity.response.pagination.PaginatedContent

/**
 * Конвертор обьектов транспортного слоя[PaginatedContentModel]
 * в модели доменного слоя[PaginatedContent]
 */
internal class PageableEventsDataMapper(
    private val eventsMapper: (List<EventModel>) -> List<Event>,
    private val pageableMapper: (PageableModel) -> Pageable
) : (PaginatedContentModel<EventModel>) -> PaginatedContent<Event> {

    override fun invoke(paginatedContent: PaginatedContentModel<EventModel>): PaginatedContent<Event> = with(paginatedContent) {
        // A null content list is passed on as an empty list and a null pageable as
        // PageableModel(), so both mappers run on every call. Missing flags become false and
        // missing counts 0, so a response with no metadata reads as not first, not last and not
        // empty.
        PaginatedContent(
            content = eventsMapper(content ?: emptyList()),
            keyword = keyword ?: String.EMPTY,
            pageable = pageableMapper(pageable ?: PageableModel()),
            last = last ?: false,
            totalPages = totalPages ?: 0,
            totalElements = totalElements ?: 0,
            first = first ?: false,
            empty = empty ?: false
        )
    }

}
