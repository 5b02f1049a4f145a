/*
 * Maps a list of domain events to presentation items by applying the injected mapItem to each
 * element, keeping their order.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.events.Event
import ua.lanredor.entity.response.events.EventItem

internal class EventsDomainMapper(
    private val mapItem: (Event) -> EventItem
) : (List<Event>) -> List<EventItem> {

    override fun invoke(events: List<Event>): List<EventItem> =
        events.map { event -> mapItem(event) }
}
