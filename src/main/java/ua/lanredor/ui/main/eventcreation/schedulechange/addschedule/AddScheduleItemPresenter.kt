/*
 * Presenter for a form that builds one schedule item for an event. It keeps a single mutable
 * SavingSchedule. Title and description are copied into it on every check or save, and the start
 * and end times arrive through the interval-picking properties. Each check turns the schedule into
 * a Schedule with schedulePresentationDto and validates it through scheduleInteractor. A failed
 * check dims the save button, or during a save is mapped to field errors. A successful save
 * returns eventId and the schedule to the view and navigates up. On first attach, both time fields
 * get hints built from the current time.
 */
package ua.lanredor.ui.main.eventcreation.schedulechange.addschedule

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlinx.coroutines.launch

import moxy.InjectViewState

import ua.lanredor.R
import ua.lanredor.base.BaseDateChoosingHelper
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.events.SavingSchedule
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.schedule.Schedule
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.ScheduleDescriptionNotSpecified
import ua.lanredor.shared.exception.ScheduleEndTimeNotSpecified
import ua.lanredor.shared.exception.ScheduleStartTimeBiggerThenEndTime
import ua.lanredor.shared.exception.ScheduleStartTimeNotSpecified
import ua.lanredor.shared.exception.ScheduleTitleNotSpecified
import ua.lanredor.shared.interactor.ScheduleInteractor
import ua.lanredor.utils.DateFormats.Companion.timeDateFormat
import ua.lanredor.utils.DateFormats.Companion.timeHintDateFormat

@InjectViewState
class AddScheduleItemPresenter(
    private val scheduleInteractor: ScheduleInteractor,
    private val eventId: String,
    private val schedulePresentationDto: (schedule: SavingSchedule) -> Schedule
) :
    BaseMvpPresenter<AddScheduleItemView>(),
    BaseDateChoosingHelper.BaseIntervalPickingPresenter {

    /**
     * Shared form state that every method reads or changes. A startTime or endTime of 0 means no
     * time has been picked.
     */
    var schedule = SavingSchedule()

    /**
     * The keyboard is hidden while the view is still attached, before the base class detaches it.
     */
    override fun detachView(view: AddScheduleItemView?) {
        viewState.hideKeyboard()
        super.detachView(view)
    }

    /**
     * Maps each validation failure to the field it concerns. When the start time is later than the
     * end time, both time fields get the same error. Any failure type not listed falls back to a
     * generic message.
     */
    private fun checkFailure(failure: Failure) {
        when (failure) {
            is ScheduleTitleNotSpecified -> viewState.showTitleError(R.string.title_not_specified)
            is ScheduleDescriptionNotSpecified -> viewState.showDescriptionError(R.string.description_not_specified)
            is ScheduleStartTimeNotSpecified -> viewState.showStartTimeError(R.string.start_time_not_specified)
            is ScheduleEndTimeNotSpecified -> viewState.showEndTimeError(R.string.end_time_not_specified)
            is ScheduleStartTimeBiggerThenEndTime -> {
                viewState.showStartTimeError(R.string.start_time_bigger_than_end_time_error)
                viewState.showEndTimeError(R.string.start_time_bigger_than_end_time_error)
            }
            else -> viewState.showError(R.string.something_went_wrong)
        }
    }

    /**
     * The hint shows the current moment in two formats: the hint format and the time format.
     */
    private fun setHintToEndTimeEditText() {
        val date = Calendar.getInstance()

        viewState.setHintToEndTimeEditText(
            timeHintDateFormat.format(date.time),
            timeDateFormat.format(date.time)
        )
    }

    private fun setHintToStartTimeEditText() {
        val date = Calendar.getInstance()

        viewState.setHintToStartTimeEditText(
            timeHintDateFormat.format(date.time),
            timeDateFormat.format(date.time)
        )
    }

    /**
     * Both time zone fields get the device's default zone id on every update, not only the first
     * time.
     */
    private fun updateSchedule(title: String, description: String) {
        schedule.apply {
            this.title = title
            this.description = description
            this.timeZone = TimeZone.getDefault().id
            this.serverTimeZone = TimeZone.getDefault().id
        }
    }

    /**
     * Validates the schedule with the current text. An invalid schedule sets the button alpha to
     * 0.3 and a valid one sets it to 1. This only changes how the button looks; saveClicked
     * validates again on its own.
     */
    fun checkIfSaveBtnActive(title: String, description: String) {
        updateSchedule(title, description)

        when(
            scheduleInteractor.validateScheduleItem(
                schedulePresentationDto(schedule)
            )
        ){
            is Either.Left -> viewState.changeSaveBtnAlpha(0.3f)
            is Either.Right -> viewState.changeSaveBtnAlpha(1f)
        }
    }

    /**
     * Clears this field's error, then asks the view to run a fresh save-button check.
     */
    fun descriptionTextChanged() {
        viewState.hideDescriptionError()
        requestSaveTextAlphaCheck()
    }

    /**
     * The old end-time error is cleared before the picker opens, so it does not stay shown during
     * the new choice.
     */
    fun openEndTimePicker() {
        viewState.hideEndTimeError()
        viewState.showEndTimePicker()
    }

    fun openStartTimePicker() {
        viewState.hideStartTimeError()
        viewState.showStartTimePicker()
    }

    /**
     * Null is stored as 0 and 0 reads back as null, so picking 1000 stores 1000, while clearing
     * stores 0 and the getter returns null. The text field is rewritten only when a time is given.
     */
    override var endTime: Long?
        get() = if (schedule.endTime != 0L) schedule.endTime
        else null
        set(endDate) {
        schedule.endTime = endDate ?: 0

        endDate?.let { time ->
            val date = Date(time)
            viewState.setEndTimeEditText(
                timeHintDateFormat.format(date),
                timeDateFormat.format(date)
            )
        }

        viewState.requestSaveTextAlphaCheck()
    }

    /**
     * Same mapping as endTime: null is stored as 0 and 0 reads back as null. The start text field
     * is rewritten only for a non-null time.
     */
    override var startTime: Long?
        get() = if (schedule.startTime != 0L) schedule.startTime
        else null
        set(startDate) {
        schedule.startTime = startDate ?: 0

        startDate?.let { time ->
            val date = Date(time)
            viewState.setStartTimeEditText(
                timeHintDateFormat.format(date),
                timeDateFormat.format(date)
            )
        }

        viewState.requestSaveTextAlphaCheck()
    }

    fun requestSaveTextAlphaCheck() {
        viewState.requestSaveTextAlphaCheck()
    }

    /**
     * Runs inside a coroutine. It copies in the latest text and validates again. On failure it
     * shows the matching field errors. On success it passes eventId and the schedule to the view,
     * hides the keyboard, and only then navigates up.
     */
    fun saveClicked(title: String, description: String) {
        launch {
            updateSchedule(title, description)

            when (val result = scheduleInteractor.validateScheduleItem(
                schedulePresentationDto(schedule)
            )) {
                is Either.Left -> checkFailure(result.a)
                is Either.Right -> {
                    viewState.setScheduleResult(eventId, schedule)
                    viewState.hideKeyboard()
                    viewState.navigateUp()
                }
            }
        }
    }

    /**
     * Runs only on the first attach, so hints are not reset when the view is attached again.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        setHintToStartTimeEditText()
        setHintToEndTimeEditText()
    }

    /**
     * Clears this field's error, then asks the view to run a fresh save-button check.
     */
    fun titleTextChanged() {
        viewState.hideTitleError()
        requestSaveTextAlphaCheck()
    }
}
