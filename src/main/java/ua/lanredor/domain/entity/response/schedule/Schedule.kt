/*
 * Mutable record of one schedule entry: text, start and end times as Long, and two zone strings;
 * every property has a default.
 */
package ua.lanredor.domain.entity.response.schedule

import ua.lanredor.domain.utils.EMPTY

data class Schedule(
    var scheduleId: String = String.EMPTY,
    var description: String = String.EMPTY,
    var title: String = String.EMPTY,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var timeZone: String = String.EMPTY,
    var serverTimeZone: String = String.EMPTY
)
