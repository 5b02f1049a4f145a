/*
 * Lets a fragment pick the start or end of an interval through a date dialog followed by a time
 * dialog, and writes the result as epoch milliseconds into the presenter's startTime or endTime.
 * Each date callback opens the matching time dialog, and only the time callback writes to the
 * presenter, so cancelling either dialog leaves the presenter unchanged. The two values bound each
 * other. A set end time caps the start date and, on that same day, the start hour and minute; a
 * set start time does the reverse for the end pickers.
 */
package ua.lanredor.base

import android.app.DatePickerDialog
import android.content.Context
import androidx.fragment.app.Fragment
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.utils.views.RangeTimePickerDialog

interface BaseDateChoosingHelper {
    /**
     * The fragment must be attached, because requireContext throws otherwise.
     */
    fun Fragment.displayStartTimeDialogs(intervalPickingPresenter: BaseIntervalPickingPresenter) {
        val context = requireContext()
        formStartDatePickingDialog(context, intervalPickingPresenter)
    }

    fun Fragment.displayEndTimeDialogs(intervalPickingPresenter: BaseIntervalPickingPresenter) {
        val context = requireContext()
        formEndDatePickingDialog(context, intervalPickingPresenter)
    }

    private fun formStartDatePickingDialog(
        context: Context,
        presenter: BaseIntervalPickingPresenter
    ) {
        val calendar = Calendar.getInstance()
        val dialog =
            DatePickerDialog(
                context,
                { _, year, month, day ->
                    formStartTimePickingDialog(year, month, day, presenter, context)
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
        // Default lower bound is MIN_DATE_DECREASE days before now, at the current clock time.
        val defaultMinimalDate =
            calendar.timeInMillis.minus(TimeUnit.DAYS.toMillis(MIN_DATE_DECREASE))
        // An already chosen start time earlier than the default limit lowers the minimal date
        val minimalDayPickerDate =
            if ((presenter.startTime ?: 0L) <= defaultMinimalDate) {
                // A null start counts as 0 in the check above, so it always lands here and the
                // elvis falls back to the default. A start 40 days back is used as is, while one
                // 10 days back goes to the else branch.
                presenter.startTime ?: defaultMinimalDate
            } else {
                defaultMinimalDate
            }
        dialog.datePicker.minDate = minimalDayPickerDate
        // Upper bound is the chosen end time, or YEAR_DAYS_VALUE days ahead when no end exists
        // yet.
        dialog.datePicker.maxDate = presenter.endTime
            ?: calendar.timeInMillis.plus(TimeUnit.DAYS.toMillis(YEAR_DAYS_VALUE))
        dialog.setTitle(String.EMPTY)
        dialog.show()
    }

    private fun formStartTimePickingDialog(
        year: Int,
        month: Int,
        day: Int,
        presenter: BaseIntervalPickingPresenter,
        context: Context
    ) {
        // Unlike the end picker, this one opens at hour 0, minute 0. The picked date and time are
        // combined only when the time is confirmed.
        val dialog = RangeTimePickerDialog(
            context,
            { _, hourOfDay, minute ->
                presenter.startTime =
                    formCalendarDateFromDialogsResult(year, month, day, hourOfDay, minute)
            }, 0, 0, true
        )
        checkIfStartTimePickerLimited(
            dialog,
            formCalendarDateFromMillis(presenter.endTime),
            year,
            month,
            day
        )
        dialog.show()
    }

    private fun checkIfStartTimePickerLimited(
        timePicker: RangeTimePickerDialog,
        endTime: Calendar?,
        year: Int,
        month: Int,
        day: Int
    ) {
        // The time is capped only when the picked date falls on the end time's calendar day; any
        // other day keeps the full range. Months are zero-based on both sides, as DatePickerDialog
        // and Calendar use the same numbering.
        if (endTime != null &&
            endTime[Calendar.YEAR] == year &&
            endTime[Calendar.MONTH] == month &&
            endTime[Calendar.DAY_OF_MONTH] == day
        ) {
            timePicker.setMax(
                hourOfDay = endTime[Calendar.HOUR_OF_DAY],
                minute = endTime[Calendar.MINUTE]
            )
        }
    }

    private fun formEndDatePickingDialog(
        context: Context,
        presenter: BaseIntervalPickingPresenter
    ) {
        val calendar = Calendar.getInstance()
        val dialog =
            DatePickerDialog(
                context,
                { _, year, month, day ->
                    formEndTimePickingDialog(year, month, day, presenter, context)
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
        // End dates cannot precede the start time. With no start, the same 31-day lower bound as
        // the start picker applies, and the upper bound ignores any existing end.
        val minimalDayPickerDate = presenter.startTime
            ?: calendar.timeInMillis.minus(TimeUnit.DAYS.toMillis(MIN_DATE_DECREASE))
        dialog.datePicker.minDate = minimalDayPickerDate
        dialog.datePicker.maxDate =
            calendar.timeInMillis.plus(TimeUnit.DAYS.toMillis(YEAR_DAYS_VALUE))
        dialog.setTitle(String.EMPTY)
        dialog.show()
    }

    private fun formEndTimePickingDialog(
        year: Int,
        month: Int,
        day: Int,
        presenter: BaseIntervalPickingPresenter,
        context: Context
    ) {
        // The end time dialog opens on the start time's hour and minute, or at 0:00 when no start
        // exists.
        val calendar = formCalendarDateFromMillis(presenter.startTime)
        val calendarHour = calendar?.get(Calendar.HOUR_OF_DAY) ?: 0
        val calendarMinute = calendar?.get(Calendar.MINUTE) ?: 0
        val dialog = RangeTimePickerDialog(
            context,
            { _, hourOfDay, minute ->
                presenter.endTime =
                    formCalendarDateFromDialogsResult(year, month, day, hourOfDay, minute)
            }, calendarHour, calendarMinute, true
        )
        checkIfEndTimePickerLimited(
            dialog,
            formCalendarDateFromMillis(presenter.startTime),
            year,
            month,
            day
        )
        dialog.show()
    }

    private fun checkIfEndTimePickerLimited(
        timePicker: RangeTimePickerDialog,
        startTime: Calendar?,
        year: Int,
        month: Int,
        day: Int
    ) {
        if (startTime != null &&
            startTime[Calendar.YEAR] == year &&
            startTime[Calendar.MONTH] == month &&
            startTime[Calendar.DAY_OF_MONTH] == day
        ) {
            timePicker.setMin(
                hourOfDay = startTime[Calendar.HOUR_OF_DAY],
                minute = startTime[Calendar.MINUTE]
            )
        }
    }

    /**
     * Null passes through as null, so callers treat a missing bound as no limit.
     */
    private fun formCalendarDateFromMillis(millis: Long?): Calendar? {
        if (millis != null) {
            return Calendar.getInstance().apply { timeInMillis = millis }
        }
        return null
    }

    private fun formCalendarDateFromDialogsResult(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int
    ): Long {
        // Starts from the current moment in the default time zone and overwrites year down to
        // minute, so seconds and milliseconds keep the current moment's values.
        return Calendar.getInstance().run {
            timeZone = TimeZone.getDefault()
            set(Calendar.YEAR,year)
            set(Calendar.MONTH,month)
            set(Calendar.DAY_OF_MONTH,day)
            set(Calendar.HOUR_OF_DAY,hour)
            set(Calendar.MINUTE,minute)
            timeInMillis
        }
    }

    /**
     * The interval that both pickers read as limits and write to; either end stays null until it
     * is chosen.
     */
    interface BaseIntervalPickingPresenter {
        var startTime: Long?
        var endTime: Long?
    }

    companion object {
        /**
         * Days subtracted from now for the earliest selectable date.
         */
        const val MIN_DATE_DECREASE = 31L
        /**
         * Days added to now for the latest selectable date.
         */
        const val YEAR_DAYS_VALUE = 365L
    }
}
