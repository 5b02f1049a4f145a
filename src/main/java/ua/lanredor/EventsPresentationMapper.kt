/*
 * Maps each shared Event to an EventItem with the injected eventMapper, in order. An empty list
 * gives an empty list.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.entity.response.events.Event

internal class EventsPresentationMapper(
    private val eventMapper: (Event) -> EventItem,
) : (List<Event>) -> List<EventItem> {

    override operator fun invoke(events: List<Event>): List<EventItem> {
        return events.map(eventMapper)
    }
}
