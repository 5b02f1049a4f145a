/*
 * Clamps picked times inside a minimum and maximum set after construction. Each time change is
 * compared as minutes since midnight, and a time outside the range is replaced by the nearer
 * limit.
 */
package ua.lanredor.utils.views

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker

/**
 * TimePickerDialog whose time can be held within a lower and an upper limit: a time picked outside
 * them is moved back to the nearest limit.
 */
class RangeTimePickerDialog(
    context: Context,
    listener: OnTimeSetListener,
    hourOfDay: Int,
    minute: Int,
    is24HourView: Boolean
) : TimePickerDialog(context, listener, hourOfDay, minute, is24HourView) {

    /**
     * The defaults, -1:-1 and 24:60, lie outside any real time, so with no setMin or setMax every
     * time passes: the bounds come to −61 and 1500 minutes.
     */
    private var minHour = -1
    private var minMinute = -1
    private var maxHour = HOURS_IN_DAY
    private var maxMinute = MINUTES_IN_HOUR

    fun setMin(hourOfDay: Int, minute: Int) {
        minHour = hourOfDay
        minMinute = minute
    }

    fun setMax(hourOfDay: Int, minute: Int) {
        maxHour = hourOfDay
        maxMinute = minute
    }

    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        // Minutes since midnight, so 9:30 becomes 570.
        val picked = hourOfDay * MINUTES_IN_HOUR + minute
        when {
            // A time before the minimum is replaced by the minimum, and the out-of-range time
            // never reaches super.
            picked < minHour * MINUTES_IN_HOUR + minMinute -> updateTime(minHour, minMinute)
            // With setMax(18, 0), picking 18:15 (1095 > 1080) puts the picker back at 18:00.
            picked > maxHour * MINUTES_IN_HOUR + maxMinute -> updateTime(maxHour, maxMinute)
            else -> super.onTimeChanged(view, hourOfDay, minute)
        }
    }

    private companion object {
        const val HOURS_IN_DAY = 24
        const val MINUTES_IN_HOUR = 60
    }
}
