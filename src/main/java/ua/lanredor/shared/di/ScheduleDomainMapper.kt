/*
 * Converts a Schedule back into a ScheduleModel by copying each field unchanged.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.schedule.ScheduleModel

internal object ScheduleDomainMapper : Function1<ua.lanredor.shared.entity.response.schedule.Schedule, ScheduleModel> {

    /**
     * A round trip through ScheduleDataMapper does not bring back nulls: fields that were null
     * return as String.EMPTY or 0.
     */
    override fun invoke(
        schedule: ua.lanredor.shared.entity.response.schedule.Schedule,
    ) = ScheduleModel(
        scheduleId = schedule.scheduleId,
        description = schedule.description,
        title = schedule.title,
        endTime = schedule.endTime,
        startTime = schedule.startTime,
        timeZone = schedule.timeZone,
        serverTimeZone = schedule.serverTimeZone
    )
}
