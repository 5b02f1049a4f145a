/*
 * Turns a ScheduleModel whose fields may be null into a fully filled Schedule, putting
 * String.EMPTY in place of missing text and 0 in place of missing times.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.schedule.ScheduleModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.schedule.Schedule

internal object ScheduleDataMapper : Function1<ScheduleModel, ua.lanredor.shared.entity.response.schedule.Schedule> {

    /**
     * A missing startTime or endTime becomes 0, so a caller cannot tell an absent time from a real
     * zero.
     */
    override fun invoke(
        schedule: ScheduleModel,
    ) = Schedule(
        scheduleId = schedule.scheduleId ?: String.EMPTY,
        description = schedule.description ?: String.EMPTY,
        title = schedule.title ?: String.EMPTY,
        endTime = schedule.endTime ?: 0,
        startTime = schedule.startTime ?: 0,
        timeZone = schedule.timeZone ?: String.EMPTY,
        serverTimeZone = schedule.serverTimeZone ?: String.EMPTY
    )
}
