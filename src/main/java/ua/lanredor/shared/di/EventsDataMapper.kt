/*
 * Maps a list of response EventModels to Events one by one with the injected single-event mapper,
 * keeping the list's order and size.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.EventModel
import ua.lanredor.shared.entity.response.events.Event

class EventsDataMapper(
    private val eventMapper: (EventModel) -> Event,
) : Function1<List<EventModel>, List<Event>> {

    override fun invoke(events: List<EventModel>): List<Event> = events.map { eventMapper(it) }

}
