/*
 * Turns a displayed EventItem back into a SavingEvent and always uses the JVM default time zone
 * rather than the event's own. Position, headline price and price list are converted only when the
 * hasPositioningSet, hasPricingSet or hasRegistrationSet checks find data in them; otherwise each
 * becomes null.
 */
package ua.lanredor

import java.util.ArrayList
import java.util.TimeZone

import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.entity.response.events.PriceItem

internal class EventCreationSavingDomainPresentationMapper(
    private val positionMapper: (PositionItem) -> SavingPosition,
    private val priceMapper: (PriceItem) -> SavingPrice,
    private val pricesMapper: (List<PriceItem>) -> List<SavingPrice>
) : (EventItem) -> SavingEvent {
    override fun invoke(event: EventItem): SavingEvent =
        SavingEvent(
            eventId = event.eventId,
            image = event.image,
            title = event.title,
            description = event.description,
            timeZone = TimeZone.getDefault().id,
            startTime = event.startTime,
            endTime = event.endTime,
            position = event.position.takeIf { it.hasPositioningSet() }?.let {
                positionMapper(it)
            },
            price = event.price.takeIf {
                it.hasPricingSet() || it.hasRegistrationSet()
            }?.let {
                priceMapper(it)
            },
            prices = event.prices.takeIf {
                // The list is kept only if every entry has pricing or registration set, so one
                // empty entry drops the whole list to null. An empty list is kept, because all is
                // true when there are no elements.
                it.all { priceItem ->
                    priceItem.hasPricingSet() || priceItem.hasRegistrationSet()
                }
            }?.let {
                pricesMapper(it)
            },
            categories = event.categories.mapTo(ArrayList()) { it.categoryUniqueCode },
            online = event.online,
            private = event.private,
            cancelled = event.cancelled,
            registrationFormId = event.registrationFormId,
            originalEventId = event.eventId
        )
}
