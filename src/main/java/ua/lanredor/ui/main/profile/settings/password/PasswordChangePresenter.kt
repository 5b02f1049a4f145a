/*
 * Drives the password change screen by sending Moxy view-state commands. While the user types, the
 * view calls calculateNewPasswordStrength and checkIfConfirmBtnShouldBeVisible, which update the
 * strength indicator and the confirm button's alpha. A confirm click runs the change through
 * UsersInteractor as a flow. Each emitted result either completes the success path or goes through
 * checkFailure to pick an error message.
 */
package ua.lanredor.ui.main.profile.settings.password

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NewPasswordLengthError
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.exception.OldPasswordIsWrongError
import ua.lanredor.shared.exception.OldPasswordLengthError
import ua.lanredor.shared.exception.OldPasswordMatchesWithNewPasswordError
import ua.lanredor.shared.exception.PasswordsNotMatch
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.utils.PasswordStrengthCalculator

@InjectViewState
class PasswordChangePresenter(
    private val usersInteractor: UsersInteractor,
    private val passwordStrengthCalculator: PasswordStrengthCalculator
) : BaseMvpPresenter<PasswordChangeView>() {

    override fun attachView(view: PasswordChangeView?) {
        super.attachView(view)
        // This runs on every attach, not only the first, so the view re-checks the button state
        // for whatever its fields already hold.
        viewState.requestButtonStateCheck()
    }

    /**
     * This is the success path, run once for each Right result the change flow emits.
     */
    private fun passwordChanged() {
        viewState.hideKeyboard()
        viewState.showConfirmationMessage(R.string.password_changed)
        viewState.navigateUp()
    }

    fun calculateNewPasswordStrength(newPassword: String) {
        // The score maps 0..4 to five levels; for example, 2 shows the third level. Any other
        // value has no branch, so the indicator keeps its previous level.
        when (passwordStrengthCalculator.calculate(newPassword)) {
            0 ->
                viewState.displayFirstPasswordStrengthLevel()
            1 ->
                viewState.displaySecondPasswordStrengthLevel()
            2 ->
                viewState.displayThirdPasswordStrengthLevel()
            3 ->
                viewState.displayFourthPasswordStrengthLevel()
            4 ->
                viewState.displayFifthPasswordStrengthLevel()
        }
    }

    fun changePasswordBtnClicked(oldPassword: String, newPassword: String, confirmPassword: String) {
        // Progress is shown before the request starts and hidden inside the collector, once for
        // each emitted result.
        viewState.showProgress()
        viewState.hideKeyboard()
        launch {
            // collectLatest cancels handling of an earlier emission if a newer one arrives first.
            // Right means success and Left carries a Failure.
            usersInteractor.changeUserPassword(oldPassword, newPassword, confirmPassword).collectLatest {
                viewState.hideProgress()
                when(it) {
                    is Either.Right -> {
                        passwordChanged()
                    }
                    is Either.Left -> {
                        checkFailure(it.a)
                    }
                }
            }
        }
    }

    /**
     * The first matching is-check wins. NotAuthorizedError signs the user out instead of showing a
     * message, and any failure type not listed gets the generic error.
     */
    fun checkFailure(failure: Failure) {
        when (failure) {
            is OldPasswordLengthError -> {
                viewState.showError(R.string.old_password_too_short)
            }
            is NewPasswordLengthError -> {
                viewState.showError(R.string.new_password_too_short)
            }
            is PasswordsNotMatch -> {
                viewState.showError(R.string.passwords_does_not_match)
            }
            is OldPasswordIsWrongError -> {
                viewState.showError(R.string.old_password_is_wrong)
            }
            is OldPasswordMatchesWithNewPasswordError -> {
                viewState.showError(R.string.old_password_match_with_new)
            }
            is NotAuthorizedError -> {
                viewState.signOutUser()
            }
            else -> {
                viewState.showError(R.string.something_went_wrong)
            }
        }

    }

    fun checkIfConfirmBtnShouldBeVisible(oldPassword: String, newPassword: String,
                                         confirmPassword: String) {
        // This is synchronous validation on the same three inputs as the real change; only Left or
        // Right matters here, and the Failure itself is ignored.
        val validationResult =
            usersInteractor.checkUsersPasswordChange(oldPassword, newPassword, confirmPassword)
        // The button is dimmed to 0.3 alpha rather than hidden; its visibility is not changed
        // here.
        when (validationResult) {
            is Either.Right -> {
                viewState.setConfirmBtnAlpha(1f)
            }
            is Either.Left -> {
                viewState.setConfirmBtnAlpha(0.3f)
            }
        }
    }

    fun displayNewPassword() {
        viewState.displayNewPassword()
    }

    fun forgotPasswordClicked() {
        viewState.openForgotPasswordFragment()
    }

    fun hideNewPassword() {
        viewState.hideNewPassword()
    }

    /**
     * Moxy calls this only for the presenter's first view, so the keyboard opens on first entry
     * and not on each re-attach.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showKeyboard()
    }

    /**
     * These setup methods only forward to the view, which installs its own listeners.
     */
    fun setUpConfirmPasswordTextChangedListener() {
        viewState.setUpConfirmPasswordTextChangedListener()
    }

    fun setUpNewPasswordTextChangedListener() {
        viewState.setUpNewPasswordTextChangedListener()
    }

    fun setUpNewPasswordViewPasswordClick() {
        viewState.setUpNewPasswordViewPasswordClick()
    }

    fun setUpOldPasswordTextChangedListener() {
        viewState.setUpOldPasswordTextChangedListener()
    }

}
