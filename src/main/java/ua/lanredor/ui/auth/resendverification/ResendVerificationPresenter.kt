/*
 * Drives the resend-verification screen. It keeps the submit button dimmed until the interactor
 * accepts the typed email, shows progress while the resend request runs, and then either opens the
 * confirmation screen or turns the failure into a message.
 */
package ua.lanredor.ui.auth.resendverification

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.EmailFormatError
import ua.lanredor.shared.exception.EmailNotSpecifiedError
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.UserAlreadyVerified
import ua.lanredor.shared.exception.UserNotRegisteredYetError
import ua.lanredor.shared.interactor.AuthInteractor

@InjectViewState
class ResendVerificationPresenter(private val authInteractor: AuthInteractor) :
    BaseMvpPresenter<ResendVerificationView>() {

    /**
     * Sets the starting state: a dimmed button, no spinner and the keyboard raised for the email
     * field.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // 0.3 marks the email as not yet valid; checkIfEmailIsValid raises this to 1.0 once
        // validation passes.
        viewState.changeEnterBtnAlpha(0.3f)
        viewState.hideProgress()
        viewState.showKeyboard()
    }

    fun resendVerification(email: String) {
        viewState.hideKeyboard()
        viewState.showProgress()
        launch {
            // collectLatest cancels the handling of an earlier emission if a new one arrives. Each
            // emission hides the progress before the result is handled.
            authInteractor.resendVerification(email).collectLatest {
                viewState.hideProgress()
                when (it) {
                    is Either.Left -> {
                        checkFailure(it.a)
                    }
                    is Either.Right -> {
                        viewState.openConfirmationFragment(email)
                    }
                }
            }
        }
    }

    fun checkIfEmailIsValid(email: String) {
        // Clearing first means a stale server-side error disappears as soon as the user edits the
        // field.
        viewState.hideEmailErrorMessage()
        when (authInteractor.validateEmail(email)) {
            is Either.Left -> viewState.changeEnterBtnAlpha(0.3f)
            is Either.Right -> viewState.changeEnterBtnAlpha(1.0f)
        }
    }

    /**
     * Four known failures are shown under the email field. Any other failure falls back to the
     * general "something went wrong" error.
     */
    fun checkFailure(failure: Failure) {
        when (failure) {
            is EmailNotSpecifiedError -> viewState.showEmailErrorMessage(R.string.email_empty)
            is EmailFormatError -> viewState.showEmailErrorMessage(R.string.email_not_valid)
            is UserNotRegisteredYetError -> viewState.showEmailErrorMessage(R.string.user_not_found_email)
            is UserAlreadyVerified -> viewState.showEmailErrorMessage(R.string.user_already_verified)
            else -> viewState.showError(R.string.something_went_wrong)
        }
    }
}
