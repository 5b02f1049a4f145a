/*
 * Converts a list of domain ScheduleDate values into presentation ScheduleDateItem values with the
 * injected per-item mapper.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.schedule.ScheduleDate
import ua.lanredor.entity.response.schedule.ScheduleDateItem

internal class ScheduleDatesDomainMapper(
    private val scheduleDateItemMapper: (ScheduleDate) -> ScheduleDateItem
) : (List<ScheduleDate>) -> List<ScheduleDateItem> {
    /**
     * Order and length are kept, and an empty input gives an empty list.
     */
    override operator fun invoke(scheduleDates: List<ScheduleDate>): List<ScheduleDateItem> =
        scheduleDates.map(scheduleDateItemMapper)
}
