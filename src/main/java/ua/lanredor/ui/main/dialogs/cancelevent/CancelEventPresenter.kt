/*
 * Handles the dialog's confirm and dismiss actions. cancelEvent sends the cancellation to
 * EventsInteractor in a coroutine. On success it broadcasts the event id and closes the dialog; on
 * failure it turns the error into a message or a sign-out. The eventId is fixed when the presenter
 * is created.
 */
package ua.lanredor.ui.main.dialogs.cancelevent

import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.domain.utils.Either

@InjectViewState
class CancelEventPresenter @Inject constructor(
    private val eventsInteractor: EventsInteractor,
    private val eventId: String
) : BaseMvpPresenter<CancelEventView>() {

  /**
   * Maps each known failure to a string resource; any other failure type is silently ignored.
   */
  private fun checkFailure(failure: Failure) {
    when (failure) {
      is Failure.NotAuthorizedError -> {
        viewState.signOutUser()
      }
      is Failure.GeneralError, is Failure.ServerError -> {
        viewState.showError(R.string.something_went_wrong)
      }
      is Failure.EventNotFoundError -> {
        viewState.showError(R.string.event_not_found)
      }
      is Failure.EventNotBelongingToCurrentUser -> {
        viewState.showError(R.string.no_permission_to_cancel_other_person_event)
      }
      is Failure.EventAlreadyEndedError -> {
        viewState.showError(R.string.event_ended)
      }
      else -> {
      }
    }
  }

  fun cancelBtnClicked() {
    viewState.dismiss()
  }

  /**
   * showProgress runs before the request starts, and hideProgress runs after it finishes, on both
   * the Left and the Right path.
   */
  fun cancelEvent() {
    viewState.showProgress()
    launch {
      val result = eventsInteractor.cancelEvent(eventId)
      viewState.hideProgress()
      when(result) {
        is Either.Left -> {
          checkFailure(result.a)
        }
        is Either.Right -> {
          viewState.sendEventCancelledBroadcast(eventId)
          viewState.dismiss()
        }
      }
    }
  }

  /**
   * Makes sure the first attached view starts with the OK button showing and the spinner hidden.
   */
  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    viewState.hideProgress()
  }

  companion object {
    /**
     * The dialog uses this string as the broadcast action, so receivers must register for the same
     * value.
     */
    const val EVENT_CANCELLED_BROADCAST = "ua.lanredor.EventCancelledBroadcast"
  }
}
