/*
 * Turns a list of domain Schedule values into presentation ScheduleItem values, applying an
 * injected per-item function to each one.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.schedule.Schedule
import ua.lanredor.entity.response.schedule.ScheduleItem

internal class SchedulesDomainPresentationMapper(
    private val mapper: @JvmSuppressWildcards (Schedule) -> ScheduleItem
) : @JvmSuppressWildcards (List<Schedule>) -> List<ScheduleItem> {

    /**
     * The result keeps the input's order and size, and an empty list gives an empty list.
     */
    override fun invoke(schedules: List<Schedule>): List<ScheduleItem> =
        schedules.map(mapper)
}
