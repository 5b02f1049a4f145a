/*
 * Turns a presentation event item into a save request for a new event, passing the position and
 * the price to injected mapper functions. The item's timeZone and serverTimeZone are not copied,
 * and the request's time zone is the JVM default zone id.
 */
package ua.lanredor.di

import java.util.TimeZone

import ua.lanredor.domain.utils.convertMillisecondsToDate
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.entity.response.events.PriceItem

internal class EventCreationSavingPresentationMapper(
    private val positionMapper: (PositionItem) -> SavingPosition,
    private val priceMapper: (PriceItem) -> SavingPrice,
) : (EventItem) -> SavingEvent {

    override fun invoke(event: EventItem): SavingEvent {
        return with(event) {
            // startTime and endTime each go through convertMillisecondsToDate and are read back
            // through its time property. Categories are reduced to their categoryUniqueCode
            // values, in the same order.
            SavingEvent(
                eventId = eventId,
                image = image,
                title = title,
                description = description,
                timeZone = TimeZone.getDefault().id,
                startTime = convertMillisecondsToDate(startTime).time,
                endTime = convertMillisecondsToDate(endTime).time,
                position = positionMapper(position),
                price = priceMapper(price),
                categories = categories.map { it.categoryUniqueCode },
                online = online
            )
        }
    }
}
