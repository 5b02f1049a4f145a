/*
 * Immutable response model for one schedule entry: title, description, start and end times as Long
 * values, and two time-zone strings.
 */
package ua.lanredor.shared.entity.response.schedule

import ua.lanredor.shared.data.utils.EMPTY

data class Schedule(
    val scheduleId: String,
    val description: String,
    val title: String,
    val startTime: Long,
    val endTime: Long,
    val timeZone: String,
    val serverTimeZone: String
) {
    /**
     * No-argument constructor sets every string empty and both times to 0L.
     */
    constructor() : this(
        scheduleId = String.EMPTY,
        description = String.EMPTY,
        title = String.EMPTY,
        startTime = 0L,
        endTime = 0L,
        timeZone = String.EMPTY,
        serverTimeZone = String.EMPTY
    )
}
