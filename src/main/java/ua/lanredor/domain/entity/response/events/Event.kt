/*
 * Holds one event's data as a mostly mutable record, with a no-argument constructor giving
 * defaults and an in-place merge of interest and cancellation state.
 */
package ua.lanredor.domain.entity.response.events

import ua.lanredor.domain.entity.response.users.User
import ua.lanredor.domain.utils.EMPTY

data class Event(
    var eventId: String,
    var interestsCount: Int,
    var interested: MutableList<User>,
    var image: String,
    var title: String,
    val description: String,
    var timeZone: String,
    var serverTimeZone: String,
    var startTime: Long,
    var endTime: Long,
    val addTime: Long,
    var cancelled: Boolean,
    var online: Boolean,
    val position: Position,
    val price: Price,
    var user: User,
    var categories: List<Category>,
    var hasSchedule: Boolean,
    var userInterested: Boolean,
    val registrationFormId: String
){
    /**
     * Fills every field with an empty string, zero, false, an empty list or a default-constructed
     * nested object; the interested list is a new ArrayList.
     */
    constructor(): this(String.EMPTY, 0, ArrayList<User>(), String.EMPTY, String.EMPTY, String.EMPTY, String.EMPTY,
        String.EMPTY, 0L, 0L, 0L, false, false, Position(), Price(), User(), emptyList(), false, false, String.EMPTY)
    /**
     * Copies only the interested list, interest count, user-interest flag and cancelled flag onto
     * this instance, leaving all other fields unchanged, and returns this same object.
     */
    fun updateEventState(eventUpdatedState: Event): Event {
        this.interested = eventUpdatedState.interested
        this.interestsCount = eventUpdatedState.interestsCount
        this.userInterested = eventUpdatedState.userInterested
        this.cancelled = eventUpdatedState.cancelled

        return this
    }
}
