/*
 * Builds millisecond timestamps for today, tomorrow, this week and the weekend filters. round()
 * clears the fields of a Calendar below a chosen field in the private modify routine, which works
 * up the fields table from the smallest unit. The week and weekend filters set the Calendar fields
 * themselves and treat the listed locales as a special case.
 */
package ua.lanredor.utils

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DateRoundingUtil {

    /**
     * round() uses only TRUNCATE.
     */
    enum class ModifyType {TRUNCATE, ROUND, CEILING }

    companion object {
        /**
         * A made-up field id for half a month, kept apart from the real Calendar constants.
         */
        internal val SEMI_MONTH = 1001

        /**
         * Rows go from the smallest unit to the largest. Ids in one row count as the same level,
         * and only the first id of each row is ever changed.
         */
        private val fields = arrayOf(
            intArrayOf(Calendar.MILLISECOND),
            intArrayOf(Calendar.SECOND),
            intArrayOf(Calendar.MINUTE),
            intArrayOf(Calendar.HOUR_OF_DAY, Calendar.HOUR),
            intArrayOf(Calendar.DATE, Calendar.DAY_OF_MONTH, Calendar.AM_PM),
            intArrayOf(Calendar.MONTH, SEMI_MONTH),
            intArrayOf(Calendar.YEAR),
            intArrayOf(Calendar.ERA)
        )

        /**
         * For these locales the week filters move the start forward by one day.
         */
        private val nonGregorianLocales = mutableListOf(Locale.CANADA, Locale.CANADA_FRENCH, Locale.US, Locale.ENGLISH)

        // Truncates (or rounds) the calendar in place down to the given field
        private fun modify(cal: Calendar, field: Int, modType: ModifyType) {
            if (cal.get(Calendar.YEAR) > 280000000) {
                throw ArithmeticException("Calendar value too large for accurate calculations")
            }

            if (field == Calendar.MILLISECOND) {
                return
            }

            // Milliseconds, seconds and minutes are cleared by subtracting from the epoch time
            // rather than by Calendar.set. Under ROUND, values at or past the half are left for
            // the loop below.
            val date = cal.time
            var time = date.time
            var done = false
            val millisecs = cal.get(Calendar.MILLISECOND)
            if (ModifyType.TRUNCATE == modType || millisecs < 500) {
                time -= millisecs.toLong()
            }
            if (field == Calendar.SECOND) {
                done = true
            }
            val seconds = cal.get(Calendar.SECOND)
            if (!done && (ModifyType.TRUNCATE == modType || seconds < 30)) {
                time -= seconds * 1000L
            }
            if (field == Calendar.MINUTE) {
                done = true
            }
            val minutes = cal.get(Calendar.MINUTE)
            if (!done && (ModifyType.TRUNCATE == modType || minutes < 30)) {
                time -= minutes * 60000L
            }

            // The time is written back only when something was subtracted.
            if (date.time != time) {
                date.time = time
                cal.time = date
            }
            var roundUp = false
            // Each level below the target is set to its minimum. At the target level the loop
            // returns, adding one unit for CEILING, or for ROUND when the level below was past its
            // half.
            for (i in fields.indices) {
                for (element in fields[i]) {
                    if (element == field) {
                        if (modType == ModifyType.CEILING || modType == ModifyType.ROUND && roundUp) {
                            if (field == SEMI_MONTH) {
                                // Half months start on day 1 or day 16. Day 1 moves to day 16, and
                                // day 16 moves to day 1 of the next month.
                                if (cal.get(Calendar.DATE) == 1) {
                                    cal.add(Calendar.DATE, 15)
                                } else {
                                    cal.add(Calendar.DATE, -15)
                                    cal.add(Calendar.MONTH, 1)
                                }
                            } else if (field == Calendar.AM_PM) {
                                if (cal.get(Calendar.HOUR_OF_DAY) == 0) {
                                    cal.add(Calendar.HOUR_OF_DAY, 12)
                                } else {
                                    cal.add(Calendar.HOUR_OF_DAY, -12)
                                    cal.add(Calendar.DATE, 1)
                                }
                            } else {
                                cal.add(fields[i][0], 1)
                            }
                        }
                        return
                    }
                }
                // Example: truncating to DATE at 14:00. At the HOUR_OF_DAY level, min 0 and max 23
                // give an offset of 14, so the hour is set to 0. The DATE level then returns with
                // no change.
                var offset = 0
                var offsetSet = false
                when (field) {
                    SEMI_MONTH -> if (fields[i][0] == Calendar.DATE) {
                        offset = cal.get(Calendar.DATE) - 1
                        if (offset >= 15) {
                            offset -= 15
                        }
                        roundUp = offset > 7
                        offsetSet = true
                    }
                    Calendar.AM_PM -> if (fields[i][0] == Calendar.HOUR_OF_DAY) {
                        offset = cal.get(Calendar.HOUR_OF_DAY)
                        if (offset >= 12) {
                            offset -= 12
                        }
                        roundUp = offset >= 6
                        offsetSet = true
                    }
                }
                if (!offsetSet) {
                    val min = cal.getActualMinimum(fields[i][0])
                    val max = cal.getActualMaximum(fields[i][0])
                    offset = cal.get(fields[i][0]) - min
                    roundUp = offset > (max - min) / 2
                }
                if (offset != 0) {
                    cal.set(fields[i][0], cal.get(fields[i][0]) - offset)
                }
            }
            // Reached for any field not in the table, such as Calendar.WEEK_OF_YEAR.
            throw IllegalArgumentException("The field $field is not supported")
        }

        /**
         * Always truncates, for example 15:42:10.500 with Calendar.DATE becomes 00:00:00.000 of
         * the same day.
         */
        fun round(date: Date, field: Int): Date {
            val gval = Calendar.getInstance().apply {
                time = date
            }

            modify(gval, field, ModifyType.TRUNCATE)
            return gval.time
        }

        /**
         * Returns one element: today's local midnight.
         */
        fun formTodayFilter(): List<Long> {
            val date = Calendar.getInstance().time
            return listOf(round(date, Calendar.DATE).time)
        }

        fun formTomorrowFilter(): List<Long> {
            val date = Calendar.getInstance().time
            val calendar = round(date, Calendar.DATE)
            // Adds a fixed 24 hours to the epoch millis rather than one calendar day. The value
            // named calendar is a Date.
            calendar.time = calendar.time + TimeUnit.HOURS.toMillis(24)
            val time = calendar.time
            return listOf(time)
        }

        /**
         * Returns the midnights of the first and last days of the current week.
         */
        fun formWeekFilter(): List<Long> {
            val startDate = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                clear(Calendar.MINUTE)
                clear(Calendar.SECOND)
                clear(Calendar.MILLISECOND)
                set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
                if (nonGregorianLocales.contains(Locale.getDefault())) {
                    val time = this.timeInMillis
                    timeInMillis = time + TimeUnit.HOURS.toMillis(24)
                    // On a Sunday, moving forward would pass today, so the start goes back one
                    // week to include it.
                    if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        add(Calendar.WEEK_OF_YEAR, -1)
                    }
                }
            }

            val date = arrayOf<Long>(0L, 0L)
            val endDate = Calendar.getInstance().apply {
                time = startDate.time
                add(Calendar.WEEK_OF_YEAR, 1)
                // One week on and one day back lands at the start of the week's last day. For
                // example, a Monday start gives Sunday 00:00.
                timeInMillis -= TimeUnit.HOURS.toMillis(24)
            }

            date[0] = startDate.time.time
            date[1] = endDate.time.time
            return date.asList()
        }

        /**
         * Returns the midnights of the two days before the next week's first day, with the earlier
         * day first.
         */
        fun formWeekendsFilter(): List<Long> {
            val date = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                clear(Calendar.MINUTE)
                clear(Calendar.SECOND)
                clear(Calendar.MILLISECOND)
                set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
                add(Calendar.WEEK_OF_YEAR, 1)
                if (!nonGregorianLocales.contains(Locale.getDefault())) {
                    // In other locales, one day before the next week's start is the last day of
                    // this week. For example, Monday-first locales get Sunday.
                    timeInMillis -= TimeUnit.HOURS.toMillis(24)
                } else if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    add(Calendar.WEEK_OF_YEAR, -1)
                }
            }.time

            val ls = arrayOf<Long>(0L, 0L)
            val end = Date(date.time - TimeUnit.HOURS.toMillis(24))
            ls[0] = end.time
            ls[1] = date.time
            return ls.asList()
        }
    }
}
