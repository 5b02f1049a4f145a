/*
 * Converts a data-layer ScheduleDateModel into a domain ScheduleDate. A null date becomes 0L, a
 * null serverTimeZone becomes String.EMPTY, and scheduleDateId passes through.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.schedule.ScheduleDateModel
import ua.lanredor.domain.entity.response.schedule.ScheduleDate
import ua.lanredor.domain.utils.EMPTY

internal object ScheduleDateDataMapper : (ScheduleDateModel) -> ScheduleDate {
    override operator fun invoke(scheduleDate: ScheduleDateModel): ScheduleDate =
        with(scheduleDate) {
            ScheduleDate(
                scheduleDateId,
                date ?: 0L,
                serverTimeZone ?: String.EMPTY
            )
        }
}
