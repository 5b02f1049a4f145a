/*
 * Converts a presentation ScheduleItem back into a domain Schedule, the reverse of
 * ScheduleItemDomainMapper, with the same seven arguments passed by position.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.schedule.Schedule
import ua.lanredor.entity.response.schedule.ScheduleItem

internal object SchedulePresentationMapper : (ScheduleItem) -> Schedule {
    override operator fun invoke(schedule: ScheduleItem): Schedule =
        with(schedule) {
            Schedule(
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
