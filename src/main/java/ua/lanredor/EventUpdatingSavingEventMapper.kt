/*
 * Produces a copy of a SavingEvent for an update request. Position and main price are kept only if
 * isAdded() is true, and otherwise become null.
 */
package ua.lanredor

import ua.lanredor.entity.request.events.SavingEvent

internal object EventUpdatingSavingEventMapper : (SavingEvent) -> SavingEvent {

    override operator fun invoke(event: SavingEvent): SavingEvent {
        return with(event) {
            // Position, price and each price in the list are rebuilt with copy(), and categories
            // with toList(), so the result does not share those objects or that list with the
            // input. An empty prices list passes all() and stays empty.
            SavingEvent(
                eventId = eventId,
                image = image,
                title = title,
                description = description,
                timeZone = timeZone,
                startTime = startTime,
                endTime = endTime,
                position = position?.takeIf { it.isAdded() }?.copy(),
                price = price?.takeIf { it.isAdded() }?.copy(),
                // Prices are kept only when every one of them is added
                prices = prices?.takeIf { it.all { pr -> pr.isAdded() } }?.map { it.copy() },
                categories = categories?.toList(),
                online = online,
                private = private,
                cancelled = cancelled,
                registrationFormId = registrationFormId,
                originalEventId = originalEventId
            )
        }
    }
}
