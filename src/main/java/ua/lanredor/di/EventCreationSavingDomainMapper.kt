/*
 * Turns a domain EventCreation back into the presentation SavingEvent, for example to keep a
 * draft. Zero times become null, which undoes EventCreationPresentationMapper's 0 default. Strings
 * are copied as they are, so an empty title stays empty rather than null. Position and price go
 * through the injected mappers only when present.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.request.events.EventCreation
import ua.lanredor.domain.entity.request.events.PositionCreation
import ua.lanredor.domain.entity.request.events.PriceCreation
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.request.events.SavingPrice

class EventCreationSavingDomainMapper(
    private val positionMapper: (PositionCreation) -> SavingPosition,
    private val priceMapper: (PriceCreation) -> SavingPrice
) : (EventCreation) -> SavingEvent {

    override fun invoke(event: EventCreation): SavingEvent =
        event.run {
            SavingEvent(
                eventId = eventId,
                image = image,
                title = title,
                description = description,
                timeZone = timeZone,
                startTime = startTime.takeIf { it != 0L },
                endTime = endTime.takeIf { it != 0L },
                position = position?.let { positionMapper.invoke(it) },
                price = price?.let { priceMapper.invoke(it) },
                categories = categories?.toList(),
                online = online
            )
        }
}
