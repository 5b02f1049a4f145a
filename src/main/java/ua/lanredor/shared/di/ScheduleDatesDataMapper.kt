/*
 * Maps a list of ScheduleDateModel to ScheduleDate by running the injected single-item mapper on
 * each element, keeping order and length, so an empty list gives an empty list.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.schedule.ScheduleDateModel

internal class ScheduleDatesDataMapper(
    private val mapper: Function1<ScheduleDateModel,
            ua.lanredor.shared.entity.response.schedule.ScheduleDate>
) : Function1<List<ScheduleDateModel>, List<ua.lanredor.shared.entity.response.schedule.ScheduleDate>> {

    override fun invoke(
        scheduleDates: List<ScheduleDateModel>,
    ) = scheduleDates.map(mapper::invoke)
}
