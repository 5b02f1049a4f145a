/*
 * Builds a ScheduleItem from a SavingSchedule by copying the same seven fields unchanged. As a
 * singleton, it can be passed directly wherever a (SavingSchedule) -> ScheduleItem function is
 * expected.
 */
package ua.lanredor

import ua.lanredor.entity.request.events.SavingSchedule
import ua.lanredor.entity.response.schedule.ScheduleItem

internal object ScheduleSavingPresentationMapper : (SavingSchedule) -> ScheduleItem {

    override fun invoke(schedule: SavingSchedule): ScheduleItem =
        with(schedule) {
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
