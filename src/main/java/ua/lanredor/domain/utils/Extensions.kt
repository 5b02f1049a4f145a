/*
 * Small string and date helpers. getDateWithoutTime zeroes the time fields in a Calendar for the
 * named zone, and TimeZone.getTimeZone treats an unknown zone ID as GMT.
 */
package ua.lanredor.domain.utils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

val String.Companion.EMPTY: String
    get() = ""

fun convertMillisecondsToDate(milliseconds: Long): Date = Date(milliseconds)

/** The start of the day (00:00:00.000) on which [date] falls in [timeZone]. */
fun getDateWithoutTime(date: Date, timeZone: String): Long = Calendar.getInstance(TimeZone.getTimeZone(timeZone)).apply {
    time = date
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis
