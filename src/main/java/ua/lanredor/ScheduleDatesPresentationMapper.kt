/*
 * Maps a list of ScheduleDate to ScheduleDateItem through the injected element mapper, in order,
 * so an empty list yields an empty list.
 */
package ua.lanredor

import ua.lanredor.entity.response.schedule.ScheduleDateItem
import ua.lanredor.shared.entity.response.schedule.ScheduleDate

internal class ScheduleDatesPresentationMapper(
    private val mapper: (ScheduleDate) -> ScheduleDateItem
) : (List<ScheduleDate>) -> List<ScheduleDateItem> {
    override fun invoke(scheduleDates: List<ScheduleDate>): List<ScheduleDateItem> {
        return scheduleDates.map(mapper)
    }
}
