/*
 * Converts a SavingEvent form model into an EventCreation request and replaces missing values with
 * defaults: empty strings for text, zero for times and false for flags. Position and prices go
 * through the injected mappers only when present, and are otherwise left null. Categories and
 * originalEventId pass through as given.
 */
package ua.lanredor

import java.util.TimeZone

import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.entity.request.events.PositionCreation
import ua.lanredor.shared.entity.request.events.PriceCreation

internal class EventCreationPresentationMapper(
    private val positionMapper: (SavingPosition) -> PositionCreation,
    private val pricesMapper: (List<SavingPrice>) -> List<PriceCreation>
) : (SavingEvent) -> EventCreation {
    override fun invoke(event: SavingEvent): EventCreation =
        EventCreation(
            eventId = event.eventId ?: String.EMPTY,
            image = event.image ?: String.EMPTY,
            title = event.title ?: String.EMPTY,
            description = event.description ?: String.EMPTY,
            timeZone = event.timeZone.takeIf {
                // A null or empty time zone falls back to the JVM default zone id. For example, a
                // blank field on a device set to a given zone yields that zone's id.
                it.orEmpty().isNotEmpty()
            } ?: TimeZone.getDefault().id,
            startTime = event.startTime ?: 0,
            endTime = event.endTime ?: 0,
            position = event.position?.let { positionMapper(it) },
            prices = event.prices?.let { pricesMapper(it) },
            categories = event.categories,
            online = event.online ?: false,
            private = event.private ?: false,
            originalEventId = event.originalEventId
        )
}
