/*
 * Copies a ScheduleDate into a ScheduleDateItem, carrying the id, the date and the server time
 * zone unchanged. ScheduleDatePresentationMapper performs the reverse copy.
 */
package ua.lanredor

import ua.lanredor.entity.response.schedule.ScheduleDateItem
import ua.lanredor.shared.entity.response.schedule.ScheduleDate

internal object ScheduleDateItemPresentationMapper : (ScheduleDate) -> ScheduleDateItem {
    override fun invoke(scheduleDate: ScheduleDate): ScheduleDateItem {
        return with(scheduleDate) {
            // The date is copied as is, with no time-zone conversion.
            ScheduleDateItem(
                scheduleDateId = scheduleDateId,
                date = date,
                serverTimeZone = serverTimeZone
            )
        }
    }
}
