/*
 * Converts a list of ScheduleDateModel into domain ScheduleDate values by applying the injected
 * single-item mapper to each element.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.schedule.ScheduleDateModel
import ua.lanredor.domain.entity.response.schedule.ScheduleDate

internal class ScheduleDatesDataMapper(
    private val scheduleDateMapper: (ScheduleDateModel) -> ScheduleDate
) : (List<ScheduleDateModel>) -> List<ScheduleDate> {
    /**
     * The result keeps the input's order and size, and an empty list gives an empty list.
     */
    override operator fun invoke(scheduleDates: List<ScheduleDateModel>): List<ScheduleDate> =
        scheduleDates.map(scheduleDateMapper)
}
