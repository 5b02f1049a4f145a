/*
 * Turns a presentation SavingEvent into a domain EventCreation. Each nullable scalar is replaced
 * by a default, so the domain draft holds no nulls there. Position and price stay nullable and are
 * converted through the injected mappers only when present.
 */
package ua.lanredor.di

import java.util.TimeZone
import ua.lanredor.domain.entity.request.events.EventCreation
import ua.lanredor.domain.entity.request.events.PositionCreation
import ua.lanredor.domain.entity.request.events.PriceCreation
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.request.events.SavingPrice

class EventCreationPresentationMapper(
    private val positionMapper: (SavingPosition) -> PositionCreation,
    private val priceMapper: (SavingPrice) -> PriceCreation
) : (SavingEvent) -> EventCreation {

    override fun invoke(event: SavingEvent): EventCreation =
        event.run {
            EventCreation(
                eventId = eventId ?: String.EMPTY,
                image = image ?: String.EMPTY,
                title = title ?: String.EMPTY,
                description = description ?: String.EMPTY,
                timeZone = timeZone ?: TimeZone.getDefault().id,
                startTime = startTime ?: 0L,
                endTime = endTime ?: 0L,
                position = position?.let { positionMapper.invoke(it) },
                price = price?.let { priceMapper.invoke(it) },
                categories = categories,
                online = online ?: false
            )
        }
}
