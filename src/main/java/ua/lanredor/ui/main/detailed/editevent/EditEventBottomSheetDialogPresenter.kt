/*
 * Drives the edit-event bottom sheet for one event. Most button handlers pass the event, or its
 * id, straight to a navigation command on viewState. When the view first attaches, the presenter
 * shows or hides the cancel option and the form-dependent buttons from the event's fields. The
 * form report button loads the registration form result through EventsInteractor and either opens
 * the file preview or maps the failure to a view command.
 */
package ua.lanredor.ui.main.detailed.editevent

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.exception.EventNotBelongingToCurrentUser
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NoRegistrationFormAnswersError
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.exception.RegistrationFormNotFoundError
import ua.lanredor.shared.interactor.EventsInteractor

@InjectViewState
class EditEventBottomSheetDialogPresenter(
    private val eventId: String,
    private val event: SavingEvent,
    private val eventsInteractor: EventsInteractor
) : BaseMvpPresenter<EditEventBottomSheetDialogView>() {

    fun editEventBtnClicked() {
        viewState.openChangeEventFragment(currentEvent = event)
    }

    fun changeScheduleBtnClicked() {
        // A null title becomes an empty string, so the schedule screen always gets a non-null
        // name.
        viewState.openChangeScheduleFragment(event?.title ?: String.EMPTY, eventId)
    }

    fun cancelEventBtnClicked() {
        viewState.openCancelEventDialog(eventId = eventId)
    }

    fun duplicateEventBtnClicked() {
        viewState.openDuplicateEventFragment(currentEvent = event)
    }

    fun scannerBtnClicked() {
        viewState.openScannerFragment(event)
    }

    fun statisticsBtnClicked() {
        viewState.openStatisticsFragment(event)
    }

    fun sendMessageBtnClicked() {
        viewState.openSendMessageFragment(currentEvent = event)
    }

    fun formReportBtnClicked() {
        // Progress stays visible until the flow emits its first answer. A flow that never emits
        // leaves it shown.
        launch {
            viewState.showProgress()

            // collectLatest cancels the handling of an earlier answer if a newer one arrives
            // first. Each answer hides progress and then branches on Left or Right.
            eventsInteractor.loadRegistrationFormResult(eventId = eventId).collectLatest { answer ->
                viewState.hideProgress()
                when (answer) {
                    is Either.Left -> checkFailure(answer.a)
                    is Either.Right -> viewState.openRegistrationFormResultFilePreview(
                        eventId,
                        event?.title ?: String.EMPTY,
                        answer.b
                    )
                }
            }
        }
    }

    fun closeBtnClicked() {
        viewState.dismiss()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Resets progress for a freshly attached view before the buttons are bound.
        viewState.hideProgress()
        // A null cancelled flag counts as not cancelled, so the cancel option is shown.
        bindEventCancellation(event.cancelled ?: false)
        // A null form id becomes empty and hides all three form-dependent buttons.
        bindEventRegistrationFormResultBtn(event.registrationFormId ?: String.EMPTY)
    }

    /**
     * An already cancelled event hides the cancellation option. Any other event shows it.
     */
    private fun bindEventCancellation(isCanceled: Boolean) {
        // check event cancellation status
        if (isCanceled) {
            viewState.hideEventCancellation()
        } else {
            viewState.showEventCancellation()
        }
    }

    /**
     * The scanner, form result and send message buttons are shown or hidden together, keyed only
     * on whether the form id is non-empty.
     */
    private fun bindEventRegistrationFormResultBtn(registrationFormId: String) {
        // check registration form id
        if (registrationFormId.isNotEmpty()) {
            viewState.showScannerButton()
            viewState.showRegistrationFormResultButton()
            viewState.showSendMessageButton()
        } else {
            viewState.hideScannerButton()
            viewState.hideRegistrationFormResultButton()
            viewState.hideSendMessageButton()
        }
    }

    /**
     * Maps a failed form result load to a view command. An authorization failure signs the user
     * out. Both form errors share one message, and any other Failure gets a generic error.
     */
    internal fun checkFailure(failure: Failure) {
        when (failure) {
            is NotAuthorizedError -> viewState.signOutUser()
            is NoRegistrationFormAnswersError,
            is RegistrationFormNotFoundError -> viewState.showError(R.string.no_registration_form_answers)
            is EventNotBelongingToCurrentUser -> {
                // Hiding the button stops further form result requests for an event the user does
                // not own.
                viewState.hideRegistrationFormResultButton()
                viewState.showError(R.string.no_permission_to_change_other_person_event)
            }
            else -> viewState.showError(R.string.something_went_wrong)
        }
    }
}
