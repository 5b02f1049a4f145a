/*
 * Holds one event's data as a data class, plus a no-argument constructor that gives every property
 * an empty or zero default.
 */
package ua.lanredor.shared.entity.response.events

import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.users.User

/**
 * Generated equals, hashCode and copy use all properties; interested is the only mutable list, so
 * its contents can change after construction.
 */
data class Event(
    val eventId: String,
    val interestsCount: Int,
    val interested: MutableList<User>,
    val image: String,
    val title: String,
    val description: String,
    val timeZone: String,
    val serverTimeZone: String,
    val startTime: Long,
    val endTime: Long,
    val addTime: Long,
    val cancelled: Boolean,
    val online: Boolean,
    val `private`: Boolean,
    val position: Position,
    val prices: List<Price>,
    val user: User,
    val categories: List<Category>,
    val hasSchedule: Boolean,
    val userInterested: Boolean,
    val registrationFormId: String
) {
    /**
     * Defaults are empty strings, 0L times, false flags, empty lists, and Position() and User()
     * instances.
     */
    constructor() : this(
        String.EMPTY, 0, mutableListOf(), String.EMPTY,
        String.EMPTY, String.EMPTY, String.EMPTY,
        String.EMPTY, 0L, 0L, 0L, false, false,
        false, Position(), listOf(), User(), listOf(), hasSchedule = false,
        userInterested = false, registrationFormId = String.EMPTY
    )
}
