/*
 * Mutable holder for one schedule entry with its text, Long start and end times, and its own and
 * the server's time zone names.
 */
package ua.lanredor.entity.response.schedule

import ua.lanredor.shared.data.utils.EMPTY

data class ScheduleItem(
    var scheduleId: String,
    var description: String,
    var title: String,
    var startTime: Long,
    var endTime: Long,
    var timeZone: String,
    var serverTimeZone: String
) {
    /**
     * Sets every string to empty and both times to zero.
     */
    constructor() : this(
        String.EMPTY,
        String.EMPTY,
        String.EMPTY,
        0,
        0,
        String.EMPTY,
        String.EMPTY
    )
}
