/*
 * Turns a list of domain Schedule values into ScheduleModel values, applying an injected per-item
 * function to each one.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.schedule.ScheduleModel
import ua.lanredor.domain.entity.response.schedule.Schedule

internal class SchedulesDomainMapper(
    private val mapper: @JvmSuppressWildcards (Schedule) -> ScheduleModel
) : @JvmSuppressWildcards (List<Schedule>) -> List<ScheduleModel> {

    /**
     * The result keeps the input's order and size, and an empty list gives an empty list.
     */
    override fun invoke(schedules: List<Schedule>) : List<ScheduleModel> =
        schedules.map(mapper)
}
