/*
 * Converts a domain Schedule back into a data-layer ScheduleModel, the reverse of
 * ScheduleDataMapper, and copies all seven fields with no defaults.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.schedule.ScheduleModel
import ua.lanredor.domain.entity.response.schedule.Schedule

internal object ScheduleDomainMapper : (Schedule) -> ScheduleModel {
    override operator fun invoke(schedule: Schedule): ScheduleModel =
        with(schedule) {
            // The arguments bind by position, so they must follow the ScheduleModel constructor's
            // parameter order.
            ScheduleModel(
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
