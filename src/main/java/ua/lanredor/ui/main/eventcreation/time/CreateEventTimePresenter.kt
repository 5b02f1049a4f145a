/*
 * Drives the time step of event creation by keeping a SavingEvent draft that holds the start and
 * end times. When a view attaches, the draft is restored from EventsInteractor and shown. Each
 * non-null time set through the interval-picking properties is written into the draft, shown in
 * both text formats, checked to set the Next button's alpha, and saved back through the
 * interactor. Pressing Next checks the times again and either shows a field error or moves on to
 * choosing categories.
 */
package ua.lanredor.ui.main.eventcreation.time

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn

import moxy.InjectViewState

import ua.lanredor.R
import ua.lanredor.base.BaseDateChoosingHelper
import ua.lanredor.base.BaseEventCreationCancellingPresenter
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.exception.EventEndTimeNotSpecifiedError
import ua.lanredor.shared.exception.EventStartTimeBiggerThenEndTimeError
import ua.lanredor.shared.exception.EventStartTimeNotSpecifiedError
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.utils.DateFormats

@InjectViewState
class CreateEventTimePresenter(
    private val eventsInteractor: EventsInteractor,
    private val eventCreationDomainDto: (EventCreation) -> SavingEvent,
    private val eventCreationPresentationDto: (SavingEvent) -> EventCreation
) : BaseMvpPresenter<CreateEventTimeView>(), BaseDateChoosingHelper.BaseIntervalPickingPresenter,
    BaseEventCreationCancellingPresenter {

    /**
     * This is the draft being edited. restoreEventCreationState replaces the whole object, so the
     * setters below write into whichever instance is current.
     */
    private var savingEvent = SavingEvent()

    override var startTime: Long?
        get() = savingEvent.startTime
        set(value) {
            savingEvent.startTime = value
            // Assigning null only clears the stored value; the view text, the validation and the
            // saved state are left as they were.
            if (value != null) {
                bindEventTime()
            }
        }

    override var endTime: Long?
        get() = savingEvent.endTime
        set(value) {
            savingEvent.endTime = value
            if (value != null) {
                bindEventTime()
            }
        }

    override fun attachView(view: CreateEventTimeView?) {
        super.attachView(view)
        viewState.hideKeyboard()
        // The restore runs on every attach, not only the first, so the fields are filled again
        // from stored state after the view is recreated.
        restoreEventCreationState()
    }

    private fun bindEventTime() {
        if (savingEvent.startTime != null) {
            // The view gets two renderings of the same instant, one in the hint format and one in
            // the time format.
            viewState.setStartTimeEditText(
                DateFormats.timeHintDateFormat.format(Date(savingEvent.startTime ?: 0L)),
                DateFormats.timeDateFormat.format(Date(savingEvent.startTime ?: 0L))
            )
        }
        if (savingEvent.endTime != null) {
            viewState.setEndTimeEditText(
                DateFormats.timeHintDateFormat.format(Date(savingEvent.endTime ?: 0L)),
                DateFormats.timeDateFormat.format(Date(savingEvent.endTime ?: 0L))
            )
        }
        // Errors are cleared on every rebind; only nextBtnClicked shows them again.
        viewState.hideStartTimeError()
        viewState.hideEndTimeError()
        checkTimePickingState()
        saveEventCreationState()
    }

    private fun checkFailure(failure: Failure) {
        when (failure) {
            is EventStartTimeNotSpecifiedError -> {
                viewState.showStartTimeError(R.string.start_time_not_specified)
            }
            is EventEndTimeNotSpecifiedError -> {
                viewState.showEndTimeError(R.string.end_time_not_specified)
            }
            is EventStartTimeBiggerThenEndTimeError -> {
                // An inverted interval marks both fields with the same message.
                viewState.showStartTimeError(R.string.start_time_bigger_than_end_time_error)
                viewState.showEndTimeError(R.string.start_time_bigger_than_end_time_error)
            }
            else -> {
                // Any other Failure gets only a generic error, with no field highlighted.
                viewState.showError(R.string.something_went_wrong)
            }
        }
    }

    /**
     * A missing time is passed to validateTime as 0L. A Left result only dims the Next button; it
     * shows no error message here.
     */
    private fun checkTimePickingState() {
        val result = eventsInteractor.validateTime(
            savingEvent.startTime ?: 0L,
            savingEvent.endTime ?: 0L
        )
        when (result) {
            is Either.Left -> {
                viewState.changeNextBtnAlpha(0.3f)
            }
            is Either.Right -> {
                viewState.changeNextBtnAlpha(1.0f)
            }
        }
    }

    private fun restoreEventCreationState() {
        launch {
            // stateIn suspends until the restore flow emits its first value. That value is mapped
            // to a SavingEvent before the times are bound.
            savingEvent = eventCreationDomainDto(eventsInteractor.restoreEventCreationState().stateIn(this).value)
            bindEventTime()
        }
    }

    private fun saveEventCreationState() {
        launch {
            // collect with no action just runs the save flow to its end. Every bind starts a new
            // save coroutine.
            eventsInteractor.saveEventCreationState(eventCreationPresentationDto(savingEvent)).collect()
        }
    }

    private fun setHintToEndTimeEditText() {
        // The hints show the current time at the moment the view first attaches.
        val now = Calendar.getInstance()
        viewState.setHintToEndTimeEditText(
            DateFormats.timeHintDateFormat.format(now.time),
            DateFormats.timeDateFormat.format(now.time)
        )
    }

    private fun setHintToStartTimeEditText() {
        val now = Calendar.getInstance()
        viewState.setHintToStartTimeEditText(
            DateFormats.timeHintDateFormat.format(now.time),
            DateFormats.timeDateFormat.format(now.time)
        )
    }

    override fun cancelEventCreationClicked() {
        viewState.hideKeyboard()
        viewState.openEventCreationCancellingConfirmationFragment()
    }

    fun endTimeClicked() {
        viewState.showEndTimePicker()
    }

    fun nextBtnClicked() {
        // This is the same check as checkTimePickingState, but a failure is also reported to the
        // user, and only a passing result advances.
        val result = eventsInteractor.validateTime(
            savingEvent.startTime ?: 0L,
            savingEvent.endTime ?: 0L
        )
        when (result) {
            is Either.Left -> {
                viewState.changeNextBtnAlpha(0.3f)
                // result.a holds the Failure that decides which field shows which message.
                checkFailure(result.a)
            }
            is Either.Right -> {
                viewState.changeNextBtnAlpha(1.0f)
                viewState.openCategoriesChoosingFragment()
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        setHintToStartTimeEditText()
        setHintToEndTimeEditText()
        viewState.hideStartTimeError()
        viewState.hideEndTimeError()
        // The progress bar is set to 65 for this step.
        viewState.updateHorizontalProgressBar(EVENT_CREATION_TIME_STEP_PROGRESS)
    }

    fun startTimeClicked() {
        viewState.showStartTimePicker()
    }

    companion object {
        private const val EVENT_CREATION_TIME_STEP_PROGRESS = 65
    }

}
