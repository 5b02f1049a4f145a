/*
 * Maps a list of Schedule back to ScheduleModel with the injected per-item mapper, keeping order,
 * with an empty list giving an empty list.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.schedule.ScheduleModel

internal class SchedulesDomainMapper(
    private val mapper: Function1<ua.lanredor.shared.entity.response.schedule.Schedule, ScheduleModel>
) : Function1<List<ua.lanredor.shared.entity.response.schedule.Schedule>, List<ScheduleModel>> {

    override fun invoke(
        schedules: List<ua.lanredor.shared.entity.response.schedule.Schedule>,
    ) = schedules.map(mapper::invoke)
}
