/*
 * Holds a schedule's id, title, description, start and end times and two time-zone names as a
 * Parcelable value that can be passed between Android components.
 */
package ua.lanredor.entity.request.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.lanredor.shared.data.utils.EMPTY

@Parcelize
data class SavingSchedule(
    var scheduleId: String = String.EMPTY,
    var description: String = String.EMPTY,
    var title: String = String.EMPTY,
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var timeZone: String = String.EMPTY,
    var serverTimeZone: String = String.EMPTY
) : Parcelable
