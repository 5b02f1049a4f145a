/*
 * Helpers for dates in the device's default time zone: a Date-to-Calendar conversion, today and
 * tomorrow checks, DATE header items placed among event items, and a suspending Material date
 * range picker. calculateDataSegments runs on Dispatchers.Default and passes each event on its own
 * through calculateEventsDateSegments, which calls addDateSegment to append a header and then the
 * event. The caller's alreadyAddedEventDatSegments list is read and extended on every call, so
 * headers emitted earlier are left out later. formDateRangePickerDialog suspends until the picker
 * is confirmed, dismissed or cancelled.
 */
package ua.lanredor.utils.extensions

import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ua.lanredor.R
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.utils.DateFormats
import ua.lanredor.utils.DateRoundingUtil
import ua.lanredor.utils.enums.EventType

/**
 * Returns [Calendar] object with specified date and current device timezone.
 */
fun Date.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.timeZone = TimeZone.getDefault()
    calendar.timeInMillis = this.time

    return calendar
}

fun Date.isToday(): Boolean {
    val calendar = Calendar.getInstance()
    // toDays truncates toward zero, so any gap shorter than 24 hours, before or after now, gives
    // 0. The day-of-month test then rejects dates on another calendar day, e.g. 23:00 yesterday
    // when it is 10:00 now.
    return TimeUnit.MILLISECONDS.toDays(this.time - calendar.timeInMillis) in 0 until 1 &&
        this.toCalendar().get(Calendar.DAY_OF_MONTH) ==
        calendar.get(Calendar.DAY_OF_MONTH)
}

fun Date.isTomorrow(): Boolean {
    val calendar = Calendar.getInstance()
    // Day-of-month of the next day, correct across month ends
    val tomorrow = (calendar.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
    // Gaps up to just under 48 hours ahead pass, as do gaps under 24 hours in the past. The
    // day-of-month must then match tomorrow's.
    return TimeUnit.MILLISECONDS.toDays(this.time - calendar.timeInMillis) in 0 until 2 &&
        this.toCalendar().get(Calendar.DAY_OF_MONTH) ==
        tomorrow.get(Calendar.DAY_OF_MONTH)
}

private fun isDateSegmentAlreadyAdded(
    list: List<EventItem>,
    dateSegmentStartTime: Long
): Boolean {
    val existedDateSegments = list.filter {
        it.eventType == EventType.DATE
    }

    // Days match when their DateFormats.dateFormat strings are equal, so how fine the match is
    // depends on what that format prints.
    return existedDateSegments.any {
        val startTimeFormatted = DateFormats.dateFormat.format(Date(it.startTime))
        val eventStartTimeFormatted = DateFormats.dateFormat.format(Date(dateSegmentStartTime))

        startTimeFormatted == eventStartTimeFormatted
    }
}

private fun addDateSegment(
    convertedStartTime: Date,
    eventToAdd: EventItem,
    currentEventsState: MutableList<EventItem>
) {
    // The check uses the unrounded time, but the header is stored with the rounded time. A later
    // check of the same day still matches by formatted string.
    if (!isDateSegmentAlreadyAdded(currentEventsState, convertedStartTime.time)) {
        currentEventsState.add(
            EventItem(
                uid = UUID.randomUUID().toString(),
                startTime = DateRoundingUtil.round(convertedStartTime, 5).time,
                serverTimeZone = eventToAdd.serverTimeZone
            )
        )
    }

    // The event always follows its header when one was added, so each header comes before the
    // first event of its day.
    currentEventsState.add(eventToAdd)
}

fun List<EventItem>.calculateEventsDateSegments(
    currentEventsState: MutableList<EventItem>
): MutableList<EventItem> {
    forEach { eventToAdd ->
        val calendar = Calendar.getInstance()
        val eventStartTime = Date(eventToAdd.startTime)
        val eventEndTime = Date(eventToAdd.endTime)
        // An event in progress now, with both bounds inclusive, is grouped under the current time
        // rather than its start. This places ongoing multi-day events under today.
        if (eventStartTime.time <= calendar.timeInMillis &&
            calendar.timeInMillis <= eventEndTime.time
        ) {
            addDateSegment(calendar.time, eventToAdd, currentEventsState)
        } else {
            addDateSegment(eventStartTime, eventToAdd, currentEventsState)
        }
    }

    return currentEventsState
}

suspend fun calculateDataSegments(
    events: List<EventItem>,
    alreadyAddedEventDatSegments: MutableList<EventItem>
): List<EventItem> = withContext(Dispatchers.Default) {
    val eventsWithDateSegments = mutableListOf<EventItem>()
    events.forEach { event ->
        val eventWithDateSegments =
            listOf(event).calculateEventsDateSegments(mutableListOf())
        if (alreadyAddedEventDatSegments.isNotEmpty()) {
            // Headers match on exact startTime equality, which means the rounded value, not the
            // formatted day.
            val dateSegments = eventWithDateSegments.filter {
                it.eventType == EventType.DATE &&
                    alreadyAddedEventDatSegments.any { addedDateSegment ->
                        it.startTime == addedDateSegment.startTime
                    }
            }
            eventWithDateSegments.removeAll(dateSegments)
        }

        // Only the headers that survived are recorded, so the caller's list grows with each call.
        alreadyAddedEventDatSegments.addAll(
            eventWithDateSegments.filter { eventWithDateSegment ->
                eventWithDateSegment.eventType == EventType.DATE
            }
        )

        eventsWithDateSegments.addAll(eventWithDateSegments)
    }

    return@withContext eventsWithDateSegments
}

suspend fun Fragment.formDateRangePickerDialog(
    minDate: Long,
    maxDate: Long,
    currentSelectionStartDate: Long?,
    currentSelectionEndDate: Long?
): Pair<Long, Long> {
    val builder = MaterialDatePicker.Builder.dateRangePicker()

    if (currentSelectionStartDate != null && currentSelectionEndDate != null) {
        // A preselection is set only when both ends are given.
        builder.setSelection(Pair(currentSelectionStartDate, currentSelectionEndDate))
    }

    // Material 1.4 (on the class path) has no setNegativeButtonText/setPositiveButtonText: the
    // picker shows its own "Cancel" and "OK" labels instead of R.string.cancel and R.string.save.
    return builder
        .setCalendarConstraints(
            CalendarConstraints
                .Builder()
                .setStart(minDate)
                .setEnd(maxDate)
                .build()
        )
        .setTitleText(R.string.choose_date)
        .setTheme(R.style.AppTheme_Material_Calendar)
        .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
        .build()
        .await(childFragmentManager)
}

private suspend fun MaterialDatePicker<Pair<Long, Long>>.await(
    fragmentManager: FragmentManager
): Pair<Long, Long> = suspendCancellableCoroutine { continuation ->
    addOnPositiveButtonClickListener { continuation.resume(it) }
    // Negative and dismiss both cancel the continuation, so the caller gets a
    // CancellationException instead of a value.
    addOnNegativeButtonClickListener { continuation.cancel() }
    addOnCancelListener { continuation.cancel() }
    // If the awaiting coroutine is cancelled, the dialog is closed as well.
    continuation.invokeOnCancellation { dismiss() }
    show(fragmentManager, tag)
}
