/*
 * Handles the cancel dialog's two actions. Cancel dismisses the dialog. OK shows progress and
 * collects the flow returned by the interactor's cancelEvent for this event. Each emission hides
 * progress: a Right posts the event id as a change result and then dismisses, and a Left is mapped
 * to sign-out or an error message.
 */
package ua.lanredor.ui.main.detailed.cancelevent

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import moxy.InjectViewState

import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.EventAlreadyEndedError
import ua.lanredor.shared.exception.EventNotBelongingToCurrentUser
import ua.lanredor.shared.exception.EventNotFoundError
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.EventsInteractor

@InjectViewState
class CancelEventPresenter(private val eventsInteractor: EventsInteractor,
                           private val eventId: String) : BaseMvpPresenter<CancelEventView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Starting with progress hidden makes the OK button visible when the dialog first appears.
        viewState.hideProgress()
    }

    fun cancelBtnClicked() {
        viewState.dismiss()
    }

    fun cancelEvent() {
        viewState.showProgress()
        launch {
            // collectLatest drops the handling of an earlier emission if a newer one arrives.
            // Every emission hides progress, whatever its outcome.
            eventsInteractor.cancelEvent(eventId).collectLatest {
                viewState.hideProgress()
                when (it) {
                    is Either.Left -> checkFailure(it.a)
                    is Either.Right -> { viewState.setEventChangeResult(eventId); viewState.dismiss() }
                }
            }
        }
    }

    /**
     * Only NotAuthorizedError signs the user out. Any failure type not listed falls to the generic
     * message.
     */
    private fun checkFailure(failure: Failure) {
        when (failure) {
            is NotAuthorizedError -> viewState.signOutUser()
            is EventNotFoundError -> viewState.showError(R.string.event_not_found)
            is EventNotBelongingToCurrentUser -> viewState.showError(R.string.no_permission_to_cancel_other_person_event)
            is EventAlreadyEndedError -> viewState.showError(R.string.event_ended)
            else -> viewState.showError(R.string.something_went_wrong)
        }
    }
}
