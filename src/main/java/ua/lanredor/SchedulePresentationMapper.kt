/*
 * Copies a ScheduleItem back into a Schedule, mirroring ScheduleItemPresentationMapper. The times
 * and both time zones are copied without conversion, so a round trip through the two mappers
 * returns the same field values.
 */
package ua.lanredor

import ua.lanredor.entity.response.schedule.ScheduleItem
import ua.lanredor.shared.entity.response.schedule.Schedule

internal object SchedulePresentationMapper : (ScheduleItem) -> Schedule {
    override fun invoke(schedule: ScheduleItem): Schedule {
        return with(schedule) {
            Schedule(
                scheduleId = scheduleId,
                description = description,
                title = title,
                startTime = startTime,
                endTime = endTime,
                timeZone = timeZone,
                serverTimeZone = serverTimeZone
            )
        }
    }
}
