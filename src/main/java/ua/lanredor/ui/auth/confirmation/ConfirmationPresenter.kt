/*
 * Drives the email-confirmation screen. On first attach it shows the resend button, and it
 * forwards close and open-mail clicks to the view. On resend it collects the interactor's Either
 * stream: failures become string resources, and success shows a sent message and hides the resend
 * button. Every view call goes through viewState, so the strategy of each command decides whether
 * it is queued or dropped.
 */
package ua.lanredor.ui.auth.confirmation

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
class ConfirmationPresenter(
    private val email: String,
    private val authInteractor: AuthInteractor
) : BaseMvpPresenter<ConfirmationView>() {

    /**
     * Unknown Failure subtypes fall through to the generic something_went_wrong message, which
     * reaches the view through the Int overload of showError.
     */
    fun checkFailure(failure: Failure) = with(viewState) {
        val message = when (failure) {
            is EmailNotSpecifiedError -> R.string.email_empty
            is EmailFormatError -> R.string.email_not_valid
            is UserNotRegisteredYetError -> R.string.user_not_found_email
            is UserAlreadyVerified -> R.string.user_already_verified
            else -> R.string.something_went_wrong
        }
        showError(message)
    }

    fun closeBtnClicked() {
        viewState.navigateUp()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showResendBtn()
    }

    fun openEmailBtnClicked() {
        viewState.openEmailApp(email)
    }

    fun resendEmailBtnClicked() {
        launch {
            authInteractor.resendVerification(email).collectLatest {
                // Progress is hidden on every emission before the branch, so both outcomes leave
                // it hidden.
                viewState.hideProgress()
                when (it) {
                    is Either.Left -> checkFailure(it.a)
                    is Either.Right -> {
                        viewState.showConfirmationMessage(R.string.sent)
                        viewState.hideResendBtn()
                    }
                }
            }
        }
    }
}
