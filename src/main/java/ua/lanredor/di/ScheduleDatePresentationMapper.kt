/*
 * Converts a presentation ScheduleDateItem back into a domain ScheduleDate, the reverse of
 * ScheduleDateItemDomainMapper, using the same three fields.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.schedule.ScheduleDate
import ua.lanredor.entity.response.schedule.ScheduleDateItem

internal object ScheduleDatePresentationMapper : (ScheduleDateItem) -> ScheduleDate {
    override operator fun invoke(scheduleDate: ScheduleDateItem): ScheduleDate =
        with(scheduleDate) { ScheduleDate(scheduleDateId, date, serverTimeZone) }
}
