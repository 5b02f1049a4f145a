/*
 * Drives the bulk-message screen for one event by tracking the typed text, the target attendee
 * status and whether to attach a push notification, and it sends every UI change through the Moxy
 * viewState. On first attach it logs an analytics event and shows or hides the paid and refunded
 * options. It also runs messageTextChanged once, so the counter and send button alpha match the
 * empty starting text. Sending launches a coroutine that collects the interactor's result flow and
 * hides progress on each emission. It then either reports the failure or confirms and closes. The
 * keyboard is shown on attach and hidden on detach, close and destroy.
 */
package ua.lanredor.ui.main.detailed.message

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.enums.UserRegistrationStatus
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.MessageNotSpecifiedError
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.utils.Analytics

@InjectViewState
class MessagePresenter(
  private val event: SavingEvent,
  private val analytics: Analytics,
  private val eventsInteractor: EventsInteractor
) : BaseMvpPresenter<MessageView>() {

  private var message: String = String.EMPTY
  // Paid status when every price has service payments enabled
  private var attendeeStatus = if (event.prices?.all { it.servicePaymentsEnabled == true } == true)
    UserRegistrationStatus.PAID.status
  else UserRegistrationStatus.REGISTERED.status
  /**
   * Sent as pushNotification; it stays true until attachStateChanged turns it off.
   */
  private var shouldAttachMessage: Boolean = true

  override fun attachView(view: MessageView?) {
    super.attachView(view)
    viewState.showKeyboard()
  }

  override fun detachView(view: MessageView?) {
    viewState.hideKeyboard()
    super.detachView(view)
  }

  internal fun checkFailure(failure: Failure) {
    when (failure) {
      is MessageNotSpecifiedError -> viewState.showErrorMessage(R.string.message_not_specified)
      is NotAuthorizedError -> viewState.signOutUser()
      else -> viewState.showErrorMessage(R.string.something_went_wrong)
    }
  }

  internal fun closeDialog() {
    viewState.hideKeyboard()
    viewState.navigateUp()
  }

  fun attachStateChanged(shouldAttach: Boolean) {
    shouldAttachMessage = shouldAttach
    viewState.setSendBtnText(if (shouldAttachMessage) R.string.send_attach else R.string.send)
  }

  fun messageHowToClicked() {
    viewState.openWebFragment("https://app-site.example/faq/messaging")
  }

  fun messageTextChanged(message: String) {
    this.message = message
    viewState.hideErrorMessage()
    viewState.updateEditTextCount(message.length)
    // The button is dimmed to 0.3 when the interactor rejects the text for the current status, and
    // set to 1.0 when it accepts. statusClicked does not rerun this check, so the alpha reflects
    // the status at the last text change.
    val alpha = when (eventsInteractor.validaAttendeesMessage(message, attendeeStatus)) {
      is Either.Left -> 0.3f
      is Either.Right -> 1.0f
    }
    viewState.setSendBtnAlpha(alpha)
  }

  override fun onDestroy() {
    viewState.hideKeyboard()
    super.onDestroy()
  }

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    analytics.logEvent(
      "Event Bulk Message Opened", mapOf(Pair("eventId", event.eventId ?: String.EMPTY))
    )
    // The same test sets the starting status. An empty price list passes all() and shows the paid
    // and refunded options, while null prices hide them.
    if (event.prices?.all { it.servicePaymentsEnabled == true } == true) {
      viewState.showPaidStatus()
      viewState.showRefundedStatus()
    } else {
      viewState.hidePaidStatus()
      viewState.hideRefundedStatus()
    }
    viewState.hideProgress()
    messageTextChanged(message)
    viewState.bindStatusState(attendeeStatus)
  }

  fun sendBtnClicked() {
    launch {
      viewState.showProgress()
      eventsInteractor.sendRegisteredAttendeesMessage(
        eventId = event.eventId ?: String.EMPTY,
        message = message,
        pushNotification = shouldAttachMessage,
        attendeeStatus = attendeeStatus
      ).collectLatest { result ->
        viewState.hideProgress()
        when (result) {
          is Either.Left -> checkFailure(result.a)
          is Either.Right -> {
            viewState.showConfirmationMessage(R.string.message_sent)
            // Closing hides the keyboard before navigating up, after the confirmation has been
            // shown.
            closeDialog()
          }
        }
      }
    }
  }

  /**
   * The chosen status replaces the one derived from prices, and later sends use it.
   */
  fun statusClicked(status: String) {
    attendeeStatus = status
    viewState.bindStatusState(attendeeStatus)
  }
}
