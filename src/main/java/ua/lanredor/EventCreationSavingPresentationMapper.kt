/*
 * Converts an EventCreation into a SavingEvent request. Plain fields are copied, and position and
 * prices go to the injected mapping functions. Start and end times of 0 become null, and cancelled
 * and registrationFormId are always null.
 */
package ua.lanredor

import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.entity.request.events.PositionCreation
import ua.lanredor.shared.entity.request.events.PriceCreation

internal class EventCreationSavingPresentationMapper(
    private val positionMapper: (PositionCreation) -> SavingPosition,
    private val pricesMapper: (List<PriceCreation>) -> List<SavingPrice>,
    private val priceMapper: (PriceCreation) -> SavingPrice
) : (EventCreation) -> SavingEvent {

    override operator fun invoke(event: EventCreation): SavingEvent {
        return with(event) {
            // A null position or null prices stays null without calling the mappers. For prices
            // [300, 100, 200], minByOrNull picks 100 and only that entry goes through priceMapper,
            // while pricesMapper converts the whole list. An empty list gives a null price.
            SavingEvent(
                eventId = eventId,
                image = image,
                title = title,
                description = description,
                timeZone = timeZone,
                startTime = startTime.takeIf { it != 0L },
                endTime = endTime.takeIf { it != 0L },
                position = position?.let(positionMapper),
                // The cheapest price becomes the main one
                price = prices?.minByOrNull { it.priceAmount }?.let(priceMapper),
                prices = prices?.let(pricesMapper),
                categories = categories?.toList(),
                online = online,
                private = private,
                cancelled = null,
                registrationFormId = null,
                originalEventId = originalEventId
            )
        }
    }
}
