/*
 * Converts a list of ScheduleModel into domain Schedule values with the injected per-item mapper
 * and keeps their order. An empty list gives an empty list.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.schedule.ScheduleModel
import ua.lanredor.domain.entity.response.schedule.Schedule

internal class SchedulesDataMapper(
    private val scheduleMapper: (ScheduleModel) -> Schedule
) : (List<ScheduleModel>) -> List<Schedule> {
    override operator fun invoke(schedules: List<ScheduleModel>): List<Schedule> =
        schedules.map(scheduleMapper)
}
