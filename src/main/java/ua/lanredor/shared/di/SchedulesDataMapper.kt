/*
 * Maps a list of ScheduleModel to Schedule, one element at a time, with the injected mapper,
 * keeping order and length.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.schedule.ScheduleModel

internal class SchedulesDataMapper(
    private val mapper: Function1<ScheduleModel, ua.lanredor.shared.entity.response.schedule.Schedule>
) : Function1<List<ScheduleModel>, List<ua.lanredor.shared.entity.response.schedule.Schedule>> {

    override fun invoke(
        schedules: List<ScheduleModel>,
    ) = schedules.map(mapper::invoke)
}
