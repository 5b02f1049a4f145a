/*
 * Turns a list of Schedule into a list of ScheduleItem by applying the injected mapper to each
 * element, keeping order and size.
 */
package ua.lanredor

import ua.lanredor.entity.response.schedule.ScheduleItem
import ua.lanredor.shared.entity.response.schedule.Schedule

internal class SchedulesDomainPresentationMapper(
    private val scheduleMapper: (Schedule) -> ScheduleItem
) : (List<Schedule>) -> List<ScheduleItem> {

    override fun invoke(schedules: List<Schedule>): List<ScheduleItem> =
        schedules.map(scheduleMapper)

}
