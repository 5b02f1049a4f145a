/*
 * Converts one raw event model into a presentation item as a suspend function, first applying
 * mapEvent and then applying mapItem to that result.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.events.EventModel
import ua.lanredor.domain.entity.response.events.Event
import ua.lanredor.entity.response.events.EventItem

internal class EventPagedItemMapper(
    private val mapItem: (Event) -> EventItem,
    private val mapEvent: (EventModel) -> Event
) : suspend (EventModel) -> EventItem {

    override suspend fun invoke(model: EventModel): EventItem = model.let(mapEvent).let(mapItem)
}
