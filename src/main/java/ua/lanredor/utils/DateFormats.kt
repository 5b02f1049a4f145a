/*
 * Shared date patterns for formatting and parsing. Each formatter takes the default locale once,
 * when the companion is first used; it does not follow later locale changes unless it is replaced.
 */
package ua.lanredor.utils

import java.text.SimpleDateFormat
import java.util.Locale

class DateFormats {

    companion object {
        var timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        var yearFormat: SimpleDateFormat = SimpleDateFormat("yyyy", Locale.getDefault())

        /**
         * "LLL" is the stand-alone short month name, and "LLLL" in the next line is the full one.
         */
        var monthDateFormat: SimpleDateFormat = SimpleDateFormat("LLL", Locale.getDefault())
        var dateMonthFormat: SimpleDateFormat = SimpleDateFormat("LLLL d", Locale.getDefault())
        var dateDayFormat: SimpleDateFormat = SimpleDateFormat("d", Locale.getDefault())
        /**
         * "EE" is the short day-of-week name.
         */
        var weekDateFormat: SimpleDateFormat = SimpleDateFormat("EE", Locale.getDefault())
        var dayDateFormat: SimpleDateFormat = SimpleDateFormat("d", Locale.getDefault())
        var timeDateFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        var dateFormat: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        var scheduleDateFormat: SimpleDateFormat = SimpleDateFormat("LLL d", Locale.getDefault())
        var timeHintDateFormat: SimpleDateFormat = SimpleDateFormat("LLL d, yyyy", Locale.getDefault())
    }
}
