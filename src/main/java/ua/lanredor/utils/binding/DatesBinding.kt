/*
 * Builds the header text for a date row from an event's start time: a localized today or tomorrow
 * label, or else a weekday, followed by day and month text from the shared formatters.
 */
package ua.lanredor.utils.binding

import java.util.Date

import ua.lanredor.R
import ua.lanredor.databinding.RecyclerDateItemBinding
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.utils.DateFormats
import ua.lanredor.utils.extensions.isToday
import ua.lanredor.utils.extensions.isTomorrow

fun RecyclerDateItemBinding.bindDate(event: EventItem) {
    val date = Date(event.startTime)
    dateText.text = when {
        date.isToday() -> {
            dateText.resources.getString(R.string.today) + ", " + DateFormats.dayDateFormat.format(
                date.time
            ) + " " + DateFormats.monthDateFormat.format(date.time)
        }
        date.isTomorrow() -> {
            dateText.resources.getString(R.string.tomorrow) + ", " + DateFormats.dayDateFormat.format(
                date.time
            ) + " " + DateFormats.monthDateFormat.format(date.time)
        }
        else -> {
            // Any other day, past or future, gets the formatted weekday in place of the relative
            // label.
            DateFormats.weekDateFormat.format(date.time) + ", " + DateFormats.dayDateFormat.format(
                date.time
            ) + " " + DateFormats.monthDateFormat.format(date.time)
        }
    }
}
