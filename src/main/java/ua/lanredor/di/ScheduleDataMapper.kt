/*
 * Converts a data-layer ScheduleModel into a domain Schedule and puts a default in place of every
 * null field except scheduleId.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.schedule.ScheduleModel
import ua.lanredor.domain.entity.response.schedule.Schedule
import ua.lanredor.domain.utils.EMPTY

internal object ScheduleDataMapper : (ScheduleModel) -> Schedule {
    override operator fun invoke(schedule: ScheduleModel): Schedule =
        with(schedule) {
            // For example, a model with a null title and a null endTime yields a title of
            // String.EMPTY and an endTime of 0L. Values that are present are copied unchanged.
            Schedule(
                scheduleId,
                description ?: String.EMPTY,
                title ?: String.EMPTY,
                startTime ?: 0L,
                endTime ?: 0L,
                timeZone ?: String.EMPTY,
                serverTimeZone ?: String.EMPTY
            )
        }
}
