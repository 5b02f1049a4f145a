/*
 * Builds an EventCreation request from a stored event row, taking the related position, prices and
 * categories from the constructor instead of from the row. Missing text fields in the row become
 * String.EMPTY and missing times become 0. Because the related rows are fixed per instance, each
 * instance should be built for one event and given that event's row.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.cache.PersistenceCategory
import ua.lanredor.shared.cache.PersistenceEvent
import ua.lanredor.shared.cache.PersistencePosition
import ua.lanredor.shared.cache.PersistencePrice
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.entity.request.events.PositionCreation
import ua.lanredor.shared.entity.request.events.PriceCreation

class EventCreationDatabaseDataMapper(
    private val position: PersistencePosition?,
    private val prices: List<PersistencePrice>?,
    private val categories: List<PersistenceCategory>?,
    private val positionMapper: (PersistencePosition) -> PositionCreation,
    private val pricesMapper: (List<PersistencePrice>) -> List<PriceCreation>,
) : Function1<PersistenceEvent, EventCreation> {
    override fun invoke(event: PersistenceEvent): EventCreation {
        // Null related data stays null, unlike the text fields. A category with no unique code
        // maps to String.EMPTY rather than being skipped, so the categories list keeps the stored
        // list's size.
        return EventCreation(
            eventId = event.eventId,
            image = event.image ?: String.EMPTY,
            title = event.title ?: String.EMPTY,
            description = event.description ?: String.EMPTY,
            timeZone = event.timeZone ?: String.EMPTY,
            startTime = event.startTime ?: 0L,
            endTime = event.endTime ?: 0L,
            position = position?.let { positionMapper(it) },
            prices = prices?.let { pricesMapper(it) },
            categories = categories?.map { it.categoryUniqueCode ?: String.EMPTY },
            online = event.online,
            private = event.isPrivate,
            originalEventId = event.originalEventId
        )
    }
}
