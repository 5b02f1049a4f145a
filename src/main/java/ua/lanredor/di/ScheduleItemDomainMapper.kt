/*
 * Converts a domain Schedule into a presentation ScheduleItem by copying, in order, its id,
 * description, title, start and end times and both time zones.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.schedule.Schedule
import ua.lanredor.entity.response.schedule.ScheduleItem

internal object ScheduleItemDomainMapper : (Schedule) -> ScheduleItem {
    override operator fun invoke(schedule: Schedule): ScheduleItem =
        with(schedule) {
            ScheduleItem(
                scheduleId,
                description,
                title,
                startTime,
                endTime,
                timeZone,
                serverTimeZone
            )
        }
}
