/*
 * Rebuilds a save request before it is sent as an update, normalising its nested parts. A missing
 * position becomes a default SavingPosition before positionMapper runs. Price is mapped only when
 * isAdded() returns true; otherwise it is sent as null, even if a price object is present.
 * Categories are copied into a new list with toList, and a null list stays null.
 */
package ua.lanredor.di

import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.request.events.SavingPrice

internal class EventSavingUpdatingMapper(
    private val positionMapper: (SavingPosition) -> SavingPosition,
    private val priceMapper: (SavingPrice) -> SavingPrice,
) : (SavingEvent) -> SavingEvent {

    override fun invoke(event: SavingEvent): SavingEvent {
        return with(event) {
            // For example, a price whose isAdded() returns false gives price = null, and a null
            // price gives null as well, because null?.isAdded() == true is false.
            SavingEvent(
                eventId = eventId,
                image = image,
                title = title,
                description = description,
                timeZone = timeZone,
                startTime = startTime,
                endTime = endTime,
                position = positionMapper(event.position ?: SavingPosition()),
                price = if (event.price?.isAdded() == true) priceMapper(
                    event.price
                        ?: SavingPrice()
                ) else null,
                categories = event.categories?.toList(),
                online = online
            )
        }
    }
}
