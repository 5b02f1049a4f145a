/*
 * Mutable record of one date as a Long, plus an id and a zone; every property has a default.
 */
package ua.lanredor.domain.entity.response.schedule

import ua.lanredor.domain.utils.EMPTY

data class ScheduleDate(
    var scheduleDateId: String = String.EMPTY,
    var date: Long = 0,
    var serverTimeZone: String = String.EMPTY
)
