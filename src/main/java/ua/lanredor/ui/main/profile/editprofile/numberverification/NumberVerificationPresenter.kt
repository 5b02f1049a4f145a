/*
 * Drives the phone-number edit screen: on first attach it asks the view to start SMS consent and
 * loads the profile to prefill the current number. Each entered number is checked locally to fade
 * or restore the submit button. Submitting sends the number to the interactor; success opens
 * confirmation with the returned number, and failures become messages or sign-out. Progress is
 * shown before each request and hidden on each emitted result.
 */
package ua.lanredor.ui.main.profile.editprofile.numberverification

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.LessThenMinuteAfterLastVerification
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.exception.PhoneNumberAlreadyInUseError
import ua.lanredor.shared.exception.WrongPhoneNumberFormat
import ua.lanredor.shared.interactor.UsersInteractor

@InjectViewState
class NumberVerificationPresenter(private val usersInteractor: UsersInteractor) :
    BaseMvpPresenter<NumberVerificationView>() {

    fun checkIfNumberCanBeApplied(number: String) {
        viewState.hideErrorMessage()

        // Only the side of the result matters: a Left fades the button to 0.3 alpha and a Right
        // restores full opacity, so the button is faded here, not disabled.
        when (usersInteractor.validatePhoneNumber(number)) {
            is Either.Left -> viewState.setBtnAlpha(0.3f)
            is Either.Right -> viewState.setBtnAlpha(1f)
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        startSmsConsent()
        loadCurrentNumber()
    }

    override fun attachView(view: NumberVerificationView?) {
        super.attachView(view)
        // Asks the view for validation on every attach, not only the first, so the button state
        // follows the number the view currently holds.
        viewState.requestNumberValidation()
    }

    override fun detachView(view: NumberVerificationView?) {
        viewState.hideKeyboard()
        super.detachView(view)
    }

    private fun startSmsConsent() {
        viewState.startSmsConsent()
    }

    private fun loadCurrentNumber() {
        viewState.showProgress()
        launch {
            // collectLatest cancels handling of an older emission when a newer one arrives;
            // progress is hidden on each emission, so it disappears after the first.
            usersInteractor.loadUsersProfile(null).collectLatest {
                viewState.hideProgress()
                when (it) {
                    is Either.Left -> checkFailure(it.a)
                    is Either.Right -> currentPhoneNumberLoaded(it.b.phoneNumber)
                }
            }
        }
    }

    private fun currentPhoneNumberLoaded(phoneNumber: String) {
        // Validates before showing, so the button alpha matches the prefilled number.
        checkIfNumberCanBeApplied(phoneNumber)
        viewState.showNumber(phoneNumber)
        viewState.showKeyboard()
    }

    fun submitBtnClicked(number: String) {
        viewState.showProgress()
        viewState.hideKeyboard()
        launch {
            usersInteractor.submitNumberForVerification(number).collectLatest {
                viewState.hideProgress()
                when (it) {
                    is Either.Left -> checkFailure(it.a)
                    is Either.Right -> numberAccepted(it.b)
                }
            }
        }
    }

    private fun numberAccepted(number: String) {
        viewState.openConfirmationFragment(number)
    }

    /**
     * Three known failures show inline messages, an authorization failure signs the user out, and
     * any other failure shows a generic error.
     */
    private fun checkFailure(failure: Failure) {
        when (failure) {
            is WrongPhoneNumberFormat -> viewState.showErrorMessage(R.string.number_not_valid)
            is PhoneNumberAlreadyInUseError -> viewState.showErrorMessage(R.string.number_already_in_use)
            is LessThenMinuteAfterLastVerification -> viewState.showErrorMessage(R.string.less_then_one_minute)
            is NotAuthorizedError -> viewState.signOutUser()
            else -> viewState.showError(R.string.something_went_wrong)
        }

    }
}
