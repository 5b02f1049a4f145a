/*
 * Maps a list of raw event models to domain events by applying the injected mapEvent to each
 * element, keeping their order.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.events.EventModel
import ua.lanredor.domain.entity.response.events.Event

internal class EventsDataMapper(
    private val mapEvent: (EventModel) -> Event
) : (List<EventModel>) -> List<Event> {

    override fun invoke(events: List<EventModel>): List<Event> =
        events.map { event -> mapEvent(event) }
}
