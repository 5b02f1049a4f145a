/*
 * Fills the recycler-row bindings for a schedule screen from response items: one function renders
 * a date chip, the other a single schedule entry. The date chip shows "today", "tomorrow" or a
 * formatted date, and switches between chosen and not-chosen styling. The entry function builds a
 * time-range label, colours the stepper circle and its connector lines from the happening-now
 * position sets, and hides connectors and trims padding by the row's place in the list. Every view
 * property touched is assigned in every branch, so a recycled row keeps nothing from the item it
 * showed before.
 */
package ua.lanredor.utils.binding

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import ua.lanredor.R
import ua.lanredor.databinding.RecyclerScheduleDateItemBinding
import ua.lanredor.databinding.RecyclerScheduleItemBinding
import ua.lanredor.entity.response.schedule.ScheduleDateItem
import ua.lanredor.entity.response.schedule.ScheduleItem
import ua.lanredor.ui.main.schedule.HappeningNowSchedules
import ua.lanredor.utils.DateFormats
import ua.lanredor.utils.extensions.isToday
import ua.lanredor.utils.extensions.isTomorrow
import java.util.Calendar
import java.util.Date

fun RecyclerScheduleDateItemBinding.bindDate(scheduleDate: ScheduleDateItem, chosenDate: Long) {
    // The item's date is read as epoch milliseconds, which is what the Date(Long) constructor
    // expects.
    val date = Date(scheduleDate.date)
    scheduleDateText.text = when {
        date.isToday() -> scheduleDateText.resources.getString(R.string.today)
        date.isTomorrow() -> scheduleDateText.resources.getString(R.string.tomorrow)
        else -> DateFormats.scheduleDateFormat.format(date)
    }
    // This is exact Long equality, so chosenDate must be the very same timestamp as the item's
    // date, not merely a time on the same day, for the chosen style to apply.
    if (chosenDate == scheduleDate.date) {
        scheduleDateText.bindChosenStateWithoutIcon()
    } else {
        scheduleDateText.bindNotChosenFilledState()
    }
}

/**
 * schedulesSize is the number of entries in the list, and absoluteAdapterPosition is this row's
 * index in it; together they decide which connectors show and the bottom padding.
 */
@SuppressLint("SetTextI18n")
fun RecyclerScheduleItemBinding.bindSchedule(
    schedule: ScheduleItem,
    schedulesSize: Int,
    absoluteAdapterPosition: Int,
    happeningNowSchedules: HappeningNowSchedules,
) {
    val beginTimeCalendar = Calendar.getInstance().apply {
        time = Date(schedule.startTime)
    }

    val endTimeCalendar = Calendar.getInstance().apply {
        time = Date(schedule.endTime)
    }

    // When start and end are the same instant, the label is a single formatted time with no range.
    scheduleTimeText.text = if (beginTimeCalendar.time == endTimeCalendar.time) {
        DateFormats.timeDateFormat.format(beginTimeCalendar.time)
    } else {
        val stringBuilder = StringBuilder()

        when {
            // Only day of month and month are compared, not the year, so two ends on the same day
            // and month of different years also land here and show times only.
            beginTimeCalendar.get(Calendar.DAY_OF_MONTH) == endTimeCalendar.get(Calendar.DAY_OF_MONTH) &&
                    beginTimeCalendar.get(Calendar.MONTH) == endTimeCalendar.get(Calendar.MONTH) -> {
                stringBuilder.append(DateFormats.timeDateFormat.format(beginTimeCalendar.time))
                    .append(" - ")

                stringBuilder.append(DateFormats.timeDateFormat.format(endTimeCalendar.time))
            }
            // Different day in the same month: the end gets its day, weekDateFormat output and
            // time, e.g. 20th 22:00 to 21st 02:00 gives the start time, " - ", then the 21st's
            // day, week-format text and 02:00.
            beginTimeCalendar.get(Calendar.DAY_OF_MONTH) != endTimeCalendar.get(Calendar.DAY_OF_MONTH) &&
                    beginTimeCalendar.get(Calendar.MONTH) == endTimeCalendar.get(Calendar.MONTH) -> {
                stringBuilder.append(DateFormats.timeDateFormat.format(beginTimeCalendar.time))
                    .append(" - ")

                stringBuilder.append(DateFormats.dayDateFormat.format(endTimeCalendar.time))
                    .append(" ")

                stringBuilder.append(DateFormats.weekDateFormat.format(endTimeCalendar.time))
                    .append(" ")

                stringBuilder.append(DateFormats.timeDateFormat.format(endTimeCalendar.time))

            }
            else -> {
                // Every remaining case has a different month, whatever the day, and uses
                // monthDateFormat where the previous branch used weekDateFormat.
                stringBuilder.append(DateFormats.timeDateFormat.format(beginTimeCalendar.time))
                    .append(" - ")

                stringBuilder.append(DateFormats.dayDateFormat.format(endTimeCalendar.time))
                    .append(" ")

                stringBuilder.append(DateFormats.monthDateFormat.format(endTimeCalendar.time))
                    .append(" ")

                stringBuilder.append(DateFormats.timeDateFormat.format(endTimeCalendar.time))
            }
        }

        stringBuilder.toString()
    }

    // The circle, bottom connector and top connector are each checked against their own position
    // set, so each can be highlighted on its own.
    if (absoluteAdapterPosition in happeningNowSchedules.happeningNowSchedulePositions) {
        scheduleStepperCircle.background = ContextCompat.getDrawable(scheduleStepperCircle.context, R.drawable.schedule_stepper_chosen)
    } else {
        scheduleStepperCircle.background = ContextCompat.getDrawable(scheduleStepperCircle.context, R.drawable.schedule_stepper)
    }

    if (absoluteAdapterPosition in happeningNowSchedules.happeningNowBottomStepperPositions) {
        scheduleBottomStepperView.setBackgroundColor(ContextCompat.getColor(scheduleBottomStepperView.context, R.color.colorPrimaryDark))
    } else {
        scheduleBottomStepperView.setBackgroundColor(ContextCompat.getColor(scheduleBottomStepperView.context, R.color.colorScheduleStepperBg))
    }

    if (absoluteAdapterPosition in happeningNowSchedules.happeningNowTopStepperPositions) {
        scheduleTopStepperView.setBackgroundColor(ContextCompat.getColor(scheduleBottomStepperView.context, R.color.colorPrimaryDark))
    } else {
        scheduleTopStepperView.setBackgroundColor(ContextCompat.getColor(scheduleBottomStepperView.context, R.color.colorScheduleStepperBg))
    }

    scheduleTitleText.text = schedule.title
    scheduleDescriptionText.text = schedule.description

    // Branch order matters: with one entry, position 0 is both first and last, so the single-item
    // check must come first. With three entries, row 0 shows only the bottom connector, row 1
    // both, row 2 only the top.
    when {
        schedulesSize == 1 -> {
            scheduleTopStepperView.visibility = View.GONE
            scheduleBottomStepperView.visibility = View.GONE
        }
        absoluteAdapterPosition == schedulesSize - 1 -> {
            scheduleTopStepperView.visibility = View.VISIBLE
            scheduleBottomStepperView.visibility = View.GONE
        }
        absoluteAdapterPosition == 0 -> {
            scheduleTopStepperView.visibility = View.GONE
            scheduleBottomStepperView.visibility = View.VISIBLE
        }
        else -> {
            scheduleTopStepperView.visibility = View.VISIBLE
            scheduleBottomStepperView.visibility = View.VISIBLE
        }
    }

    // Only the last row drops its bottom padding to zero; the others get the dimension resource,
    // restoring it when a recycled last row is reused higher up.
    if (absoluteAdapterPosition == schedulesSize - 1) {
        scheduleDescriptionText.setPadding(scheduleDescriptionText.paddingLeft, scheduleDescriptionText.paddingTop, scheduleDescriptionText.paddingRight, 0)
    } else {
        val paddingInPx = scheduleDescriptionText.resources.getDimensionPixelSize(R.dimen.schedule_description_bottom_padding)
        scheduleDescriptionText.setPadding(scheduleDescriptionText.paddingLeft, scheduleDescriptionText.paddingTop, scheduleDescriptionText.paddingRight, paddingInPx)
    }
}
