/*
 * Turns a ScheduleDateModel into a ScheduleDate, putting String.EMPTY for a missing id or server
 * time zone and 0 for a missing date.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.schedule.ScheduleDateModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.schedule.ScheduleDate

internal object ScheduleDateDataMapper :
    Function1<ScheduleDateModel, ua.lanredor.shared.entity.response.schedule.ScheduleDate> {

    /**
     * A missing date and an actual date of 0 look the same once mapped.
     */
    override fun invoke(
        scheduleDate: ScheduleDateModel,
    ) = ScheduleDate(
        scheduleDateId = scheduleDate.scheduleDateId ?: String.EMPTY,
        date = scheduleDate.date ?: 0,
        serverTimeZone = scheduleDate.serverTimeZone ?: String.EMPTY
    )
}
