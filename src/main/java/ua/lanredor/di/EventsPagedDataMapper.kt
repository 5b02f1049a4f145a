/*
 * Converts a paged stream of raw event models into presentation items, running each element
 * through the two-step EventPagedItemMapper built from the same mapItem and mapEvent.
 */
package ua.lanredor.di

import androidx.paging.PagingData
import androidx.paging.map

import ua.lanredor.data.entity.response.events.EventModel
import ua.lanredor.domain.entity.response.events.Event
import ua.lanredor.entity.response.events.EventItem

internal class EventsPagedDataMapper(
    private val mapItem: (Event) -> EventItem,
    private val mapEvent: (EventModel) -> Event
) : (PagingData<EventModel>) -> PagingData<EventItem> {

    /**
     * PagingData.map takes a suspending transform, which is why EventPagedItemMapper is a suspend
     * function type and not a plain one.
     */
    override fun invoke(events: PagingData<EventModel>): PagingData<EventItem> =
        events.map(EventPagedItemMapper(mapItem, mapEvent))
}
