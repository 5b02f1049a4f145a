/*
 * Copies a Schedule into a ScheduleItem field by field. Start and end times, the time zone and the
 * server time zone are copied without conversion or checks on their order.
 * SchedulePresentationMapper performs the reverse copy.
 */
package ua.lanredor

import ua.lanredor.entity.response.schedule.ScheduleItem
import ua.lanredor.shared.entity.response.schedule.Schedule

internal object ScheduleItemPresentationMapper : (Schedule) -> ScheduleItem {
    override fun invoke(schedule: Schedule): ScheduleItem {
        return with(schedule) {
            // Both timeZone and serverTimeZone are copied separately, with neither derived from
            // the other.
            ScheduleItem(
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
