/*
 * Converts an EventCreation request into the data-layer EventCreationModel, passing the position
 * and prices through injected mappers. It undoes the storage-side defaults, turning empty text and
 * zero times back into null.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.request.events.EventCreationModel
import ua.lanredor.shared.data.entity.request.events.PositionCreationModel
import ua.lanredor.shared.data.entity.request.events.PriceCreationModel
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.entity.request.events.PositionCreation
import ua.lanredor.shared.entity.request.events.PriceCreation

class EventCreationDomainMapper(
    private val positionMapper: (PositionCreation) -> PositionCreationModel,
    private val pricesMapper: (List<PriceCreation>) -> List<PriceCreationModel>,
) : Function1<EventCreation, EventCreationModel> {
    override fun invoke(event: EventCreation): EventCreationModel {
        // For example, title "" becomes null and startTime 0 becomes null, while timeZone and
        // categories pass through unchanged, so an empty timeZone stays empty. originalEventId is
        // null both when it is absent and when it is empty.
        return EventCreationModel(
            eventId = event.eventId,
            image = event.image.takeIf { it.isNotEmpty() },
            title = event.title.takeIf { it.isNotEmpty() },
            description = event.description.takeIf { it.isNotEmpty() },
            timeZone = event.timeZone,
            startTime = event.startTime.takeIf { it != 0L },
            endTime = event.endTime.takeIf { it != 0L },
            position = event.position?.let { positionMapper(it) },
            prices = event.prices?.let { pricesMapper(it) },
            categories = event.categories,
            online = event.online,
            private = event.private,
            originalEventId = event.originalEventId?.takeIf { it.isNotEmpty() }
        )
    }
}
