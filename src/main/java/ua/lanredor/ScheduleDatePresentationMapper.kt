/*
 * Copies a ScheduleDateItem back into a ScheduleDate, field for field, mirroring
 * ScheduleDateItemPresentationMapper, so a round trip keeps all three values.
 */
package ua.lanredor

import ua.lanredor.entity.response.schedule.ScheduleDateItem
import ua.lanredor.shared.entity.response.schedule.ScheduleDate

internal object ScheduleDatePresentationMapper : (ScheduleDateItem) -> ScheduleDate {
    override fun invoke(scheduleDate: ScheduleDateItem): ScheduleDate {
        return with(scheduleDate) {
            ScheduleDate(
                scheduleDateId = scheduleDateId,
                date = date,
                serverTimeZone = serverTimeZone
            )
        }
    }
}
