/*
 * Runs a QR scanner screen that turns a scanned or deep-linked payment id into a ticket status
 * check and shows the result. On attach it asks for camera permission, logs where the scanner was
 * opened from, and, if built with a non-empty payment id, checks that id once. Scanned URL codes
 * are split on the ticket web path, and the part after it starts the same check. The interactor's
 * flow results either become an error message or are mapped into a state item for the ticket
 * dialog. currentPaymentId is shared by these paths and blocks a new check until the current one
 * fails or the view reports it finished.
 */
package ua.lanredor.ui.main.detailed.scanner

import com.google.mlkit.vision.barcode.common.Barcode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.response.users.UserPaymentStateItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.registration.UserPaymentState
import ua.lanredor.shared.exception.EventNotBelongingToCurrentUser
import ua.lanredor.shared.exception.EventNotFoundError
import ua.lanredor.shared.exception.EventPriceNotSpecifiedCorrectlyError
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.FormNotFoundError
import ua.lanredor.shared.exception.IncorrectNumericAnswerError
import ua.lanredor.shared.exception.NoAvailableSeatsForAttendeeLeftError
import ua.lanredor.shared.exception.NoAvailableSeatsLeftError
import ua.lanredor.shared.exception.NoRegistrationEventsAvailable
import ua.lanredor.shared.exception.NoUnansweredQuestionsFoundError
import ua.lanredor.shared.exception.NonAnsweredQuestionsError
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.exception.NotValidAnswerLengthError
import ua.lanredor.shared.exception.NotValidEmailError
import ua.lanredor.shared.exception.NotValidNameError
import ua.lanredor.shared.exception.NotValidPhoneNumberError
import ua.lanredor.shared.exception.PaymentChatIdError
import ua.lanredor.shared.exception.PhotoNotSpecifiedError
import ua.lanredor.shared.exception.PresetAnswersNotSpecifiedError
import ua.lanredor.shared.exception.QuestionNotSpecifiedError
import ua.lanredor.shared.exception.UserAlreadyPurchasedTicketError
import ua.lanredor.shared.exception.UserAlreadyRegisteredError
import ua.lanredor.shared.exception.UserCancelledEventParticipationError
import ua.lanredor.shared.exception.UserNotRegisteredError
import ua.lanredor.shared.interactor.RegistrationInteractor
import ua.lanredor.utils.Analytics

@InjectViewState
class ScannerPresenter(
    private var paymentId: String?,
    private var event: SavingEvent?,
    private val analytics: Analytics,
    private val registrationInteractor: RegistrationInteractor,
    private val userPaymentStateDomainDto: UserPaymentState.() -> UserPaymentStateItem,
) : BaseMvpPresenter<ScannerView>() {

    /**
     * Holds the id of the check now in progress, or null when none is. handleBarcode starts a
     * check only while this is null. It is cleared by checkFailure, or by ticketStateCheckFinished
     * when the id matches.
     */
    private var currentPaymentId: String? = null

    override fun attachView(view: ScannerView?) {
        super.attachView(view)
        viewState.askCameraPermission()

        // The provider is picked in order. A non-empty payment id gives "deeplink", then a
        // non-null event gives "event", and anything else gives "settings".
        analytics.logEvent(
            "QR Scaner Open",
            mapOf(
                "provider" to when {
                    // The comparison with true makes a null id count as not a deeplink.
                    this.paymentId?.isNotEmpty() == true -> "deeplink"
                    event != null -> "event"
                    else -> "settings"
                }
            )
        )

        // The payment id is nulled after its check starts. A later attachView of this presenter
        // therefore does not check it again, and it logs "event" or "settings" instead of
        // "deeplink".
        paymentId?.takeIf { it.isNotEmpty() }?.let { id ->
            launchUserTicketStateCheck(id)
            this.paymentId = null
        }
    }

    /**
     * Clears the in-progress id first, so the next scan can start a check whatever the failure
     * was. Each known failure maps to a string resource. Several different failures share the
     * no-seats message.
     */
    private fun checkFailure(failure: Failure) {
        currentPaymentId = null
        when (failure) {
            is UserNotRegisteredError -> R.string.user_not_registered
            is NoRegistrationEventsAvailable -> R.string.no_available_seats_left_error
            is FormNotFoundError -> R.string.no_available_seats_left_error
            is EventNotFoundError -> R.string.telegram_event_not_found
            is EventPriceNotSpecifiedCorrectlyError -> R.string.registration_status_price_changed
            is NoAvailableSeatsLeftError -> R.string.no_available_seats_left_error
            is NoAvailableSeatsForAttendeeLeftError -> R.string.telegram_user_already_registered
            is UserAlreadyRegisteredError -> R.string.telegram_user_already_registered
            is NotValidEmailError -> R.string.telegram_email_not_valid
            is NotValidPhoneNumberError -> R.string.telegram_number_not_valid
            is PhotoNotSpecifiedError -> R.string.telegram_photo_not_specified
            is NotValidAnswerLengthError -> R.string.telegram_answer_length_error
            is NotValidNameError -> R.string.telegram_name_not_valid
            is QuestionNotSpecifiedError -> R.string.telegram_question_not_specified
            is NonAnsweredQuestionsError -> R.string.telegram_non_answered_question
            is IncorrectNumericAnswerError -> R.string.incorrect_numeric_answer
            is PresetAnswersNotSpecifiedError -> R.string.answers_validation_exception
            is NoUnansweredQuestionsFoundError -> R.string.no_available_seats_left_error
            is UserAlreadyPurchasedTicketError -> R.string.registration_status_already_paid
            is UserCancelledEventParticipationError -> R.string.registration_status_already_cancelled
            is EventNotBelongingToCurrentUser -> R.string.no_permission_to_change_other_person_event
            is PaymentChatIdError -> R.string.telegram_payment_chat_id_error
            is NotAuthorizedError -> {
                // An unauthorized failure signs the user out and returns early, so no error
                // message is shown.
                viewState.signOutUser()
                return
            }
            else -> R.string.something_went_wrong
        }.also {
            viewState.showError(it)
        }
    }

    private fun checkTicketStateResult(userPaymentState: UserPaymentStateItem) {
        viewState.openTicketStateDialog(userPaymentState)
    }

    /**
     * Shows progress and marks the id as in progress before collecting. Every emitted result hides
     * progress again. A Left goes to checkFailure, and a Right is mapped and opened in the dialog.
     */
    private fun launchUserTicketStateCheck(paymentId: String) {
        launch {
            viewState.showProgress()
            currentPaymentId = paymentId
            registrationInteractor.checkRegistrationFormTicketStatus(paymentId = paymentId)
                .collectLatest { result ->
                    viewState.hideProgress()

                    (result as? Either.Left)?.let {
                        checkFailure(failure = it.a)
                    } ?: run {
                        (result as? Either.Right)?.let {
                            // The injected mapper is an extension function on UserPaymentState, so
                            // invoke takes the Right value as its receiver.
                            checkTicketStateResult(userPaymentStateDomainDto.invoke(it.b))
                        }
                    }
                }
        }
    }

    fun handleBarcode(barcode: Barcode) {
        launch {
            // Barcodes that are not URLs are ignored without any message.
            if (barcode.valueType == Barcode.TYPE_URL) {
                // The payment id is the last path part after the ticket web path
                val url = barcode.url?.url ?: String.EMPTY
                val handled = if (url.contains("/registrationForms/ticket/web/")) {
                    val registrationFormIdList = url.split("/registrationForms/ticket/web/")
                    val formId =
                        registrationFormIdList.lastOrNull()?.takeIf { it.isNotEmpty() }
                    formId?.also {
                        // The check starts only when none is in progress. A valid code scanned
                        // during a check still counts as handled, so it is silently skipped and no
                        // error appears.
                        formId.takeIf { currentPaymentId == null }?.let(::launchUserTicketStateCheck)
                    } != null
                } else false

                if (!handled) {
                    viewState.showError(R.string.non_blink_qr_code_error)
                }
            }
        }
    }

    fun openAppSettings() {
        // The camera-access message is shown before the settings screen opens.
        viewState.showMessage(message = R.string.need_access_to_camera)
        viewState.openAppSettings()
    }

    fun openCameraPermissionDialog() {
        viewState.openCameraPermissionDialog()
    }

    fun setUpCamera() {
        viewState.setUpCamera()
    }

    /**
     * The id is cleared only when it matches the one in progress. A finish reported for an older
     * id therefore cannot unblock a newer check.
     */
    fun ticketStateCheckFinished(paymentId: String) {
        if (currentPaymentId == paymentId) {
            currentPaymentId = null
        }
    }

}
