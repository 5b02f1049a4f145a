/*
 * Merges fresh interest and cancellation state into an existing item, so a list entry can be
 * refreshed in place without being replaced.
 */
package ua.lanredor.entity.response.events

/**
 * Takes only the interest and cancellation state of [eventUpdatedState] into this item (in place,
 * returning it); title, times and the other data stay.
 */
fun EventItem.updateEventState(eventUpdatedState: EventItem): EventItem {
    // The identity check matters: when both items share one list, clear() would empty it before
    // addAll could copy anything back.
    if (interested !== eventUpdatedState.interested) {
        interested.clear()
        interested.addAll(eventUpdatedState.interested)
    }
    interestsCount = eventUpdatedState.interestsCount
    userInterested = eventUpdatedState.userInterested
    cancelled = eventUpdatedState.cancelled
    return this
}
