/*
 * Turns a domain EventCreation draft into the request model EventCreationModel. Position and price
 * are converted through the injected mappers only when present. The event id, time zone, online
 * flag and categories pass through unchanged. This reverses the defaults that
 * EventCreationPresentationMapper fills in, so blank fields go out as absent.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.request.events.EventCreationModel
import ua.lanredor.data.entity.request.events.PositionCreationModel
import ua.lanredor.data.entity.request.events.PriceCreationModel
import ua.lanredor.domain.entity.request.events.EventCreation
import ua.lanredor.domain.entity.request.events.PositionCreation
import ua.lanredor.domain.entity.request.events.PriceCreation

class EventCreationDomainMapper(
    private val positionMapper: (PositionCreation) -> PositionCreationModel,
    private val priceMapper: (PriceCreation) -> PriceCreationModel
) : (EventCreation) -> EventCreationModel {

    // Empty strings and zero times are sent as null
    override fun invoke(event: EventCreation): EventCreationModel =
        event.run {
            EventCreationModel(
                eventId = eventId,
                image = this.image.takeIf { it.isNotEmpty() },
                title = this.title.takeIf { it.isNotEmpty() },
                description = this.description.takeIf { it.isNotEmpty() },
                timeZone = this.timeZone,
                startTime = this.startTime.takeIf { it != 0L },
                endTime = this.endTime.takeIf { it != 0L },
                online = this.online,
                position = this.position?.let { positionMapper.invoke(it) },
                price = this.price?.let { priceMapper.invoke(it) },
                categories = this.categories
            )
        }
}
