/*
 * Converts a SavingSchedule into the Schedule type by copying its seven fields unchanged under the
 * same names. As a singleton function object, it fits any parameter that expects (SavingSchedule)
 * -> Schedule.
 */
package ua.lanredor

import ua.lanredor.entity.request.events.SavingSchedule
import ua.lanredor.shared.entity.response.schedule.Schedule

internal object ScheduleSavingDomainMapper : (SavingSchedule) -> Schedule {

    override fun invoke(schedule: SavingSchedule): Schedule =
        with(schedule) {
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
