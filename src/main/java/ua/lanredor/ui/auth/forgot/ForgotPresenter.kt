/*
 * Drives the forgot-password screen by brightening the enter button once the typed email validates
 * and sending a reset request through the auth interactor. Each failure becomes an email-field
 * message or a general error. Every UI change goes through viewState, so each call is replayed or
 * dropped by its view method's strategy.
 */
package ua.lanredor.ui.auth.forgot

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.EmailFormatError
import ua.lanredor.shared.exception.EmailNotSpecifiedError
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.UserNotRegisteredYetError
import ua.lanredor.shared.interactor.AuthInteractor

@InjectViewState
class ForgotPresenter(
        private val authInteractor: AuthInteractor
) : BaseMvpPresenter<ForgotView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // An alpha of 0.3 marks the button inactive until checkIfEmailIsValid gets a valid email.
        viewState.changeEnterBtnAlpha(0.3f)
        viewState.hideProgress()
        viewState.showKeyboard()
    }

    override fun detachView(view: ForgotView?) {
        viewState.hideKeyboard()
        super.detachView(view)
    }

    fun checkFailure(failure: Failure) {
        when (failure) {
            is EmailNotSpecifiedError -> viewState.showEmailErrorMessage(R.string.email_empty)
            is EmailFormatError -> viewState.showEmailErrorMessage(R.string.email_not_valid)
            is UserNotRegisteredYetError -> viewState.showEmailErrorMessage(R.string.user_not_found_email)
            else -> viewState.showError(R.string.something_went_wrong)
        }
    }

    fun checkIfEmailIsValid(email: String) {
        // Any old message is cleared on every check, so further typing never leaves a stale error
        // shown.
        viewState.hideEmailErrorMessage()
        when (authInteractor.validateEmail(email)) {
            is Either.Left -> viewState.changeEnterBtnAlpha(0.3f)
            is Either.Right -> viewState.changeEnterBtnAlpha(1f)
        }
    }

    fun forgotPassword(email: String) {
        viewState.hideKeyboard()
        viewState.showProgress()
        launch {
            // Each emission first hides the progress shown above; Left carries a Failure for
            // checkFailure, and Right opens the confirmation screen.
            authInteractor.forgotPassword(email).collectLatest { result ->
                viewState.hideProgress()
                when (result) {
                    is Either.Left -> checkFailure(result.a)
                    is Either.Right -> viewState.openForgotConfirmationFragment()
                }
            }
        }
    }
}
