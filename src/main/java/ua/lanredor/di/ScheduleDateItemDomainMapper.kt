/*
 * Converts a domain ScheduleDate into a presentation ScheduleDateItem by copying its id, date and
 * serverTimeZone by position.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.schedule.ScheduleDate
import ua.lanredor.entity.response.schedule.ScheduleDateItem

internal object ScheduleDateItemDomainMapper : (ScheduleDate) -> ScheduleDateItem {
    override operator fun invoke(scheduleDate: ScheduleDate): ScheduleDateItem =
        with(scheduleDate) { ScheduleDateItem(scheduleDateId, date, serverTimeZone) }
}
