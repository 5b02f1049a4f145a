/*
 * When a field loses focus, the view calls the matching *FieldLostFocus method. That method
 * validates the single trimmed value through AuthInteractor and passes any failure to
 * checkFailure, which puts the error under the right field. Typing in a field calls its
 * *TextChanged method, which hides that field's error. On every form change, checkIfFieldsFilled
 * rates the password and re-validates the whole form to set the enter button's alpha. signUp sends
 * the form and routes server failures through the same checkFailure, so a taken username or email
 * also appears under its field.
 */
package ua.lanredor.ui.auth.registration

import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.EmailFormatError
import ua.lanredor.shared.exception.EmailNotSpecifiedError
import ua.lanredor.shared.exception.EmailTakenError
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.PasswordLengthError
import ua.lanredor.shared.exception.PasswordNotSpecifiedError
import ua.lanredor.shared.exception.PoliciesNotAppliedError
import ua.lanredor.shared.exception.UsernameLengthError
import ua.lanredor.shared.exception.UsernameNotSpecifiedError
import ua.lanredor.shared.exception.UsernameNotValidError
import ua.lanredor.shared.exception.UsernameTakenError
import ua.lanredor.shared.interactor.AuthInteractor
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.PasswordStrengthCalculator

/**
 * Sign-up: each field is checked when it loses focus and its error shows under it until the field
 * is edited again; the enter button brightens once the whole form is valid; a successful sign-up
 * opens the "check your email" confirmation.
 */
@InjectViewState
class RegistrationPresenter(
    private val analytics: Analytics,
    private val authInteractor: AuthInteractor,
    private val passwordStrengthCalculator: PasswordStrengthCalculator
) : BaseMvpPresenter<RegistrationView>() {

    /**
     * onFirstViewAttach runs once per presenter, so the start event is logged once even if the
     * view is attached again.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        analytics.logEvent("Registration Start")
        viewState.changeEnterBtnAlpha(DISABLED_ALPHA)
        viewState.hideProgress()
        // The strength bar starts at its lowest level before any input.
        viewState.displayFirstPasswordStrengthLevel()
    }

    /**
     * Username, email and password failures go to their own field's error; a missing policy
     * consent and any unknown failure use the general error.
     */
    fun checkFailure(failure: Failure) {
        when (failure) {
            is UsernameNotSpecifiedError -> viewState.showUsernameError(R.string.username_empty)
            is UsernameLengthError -> viewState.showUsernameError(R.string.username_length)
            is UsernameNotValidError -> viewState.showUsernameError(R.string.username_not_valid)
            is UsernameTakenError -> viewState.showUsernameError(R.string.username_registred_already)
            is EmailNotSpecifiedError -> viewState.showEmailError(R.string.email_empty)
            is EmailFormatError -> viewState.showEmailError(R.string.email_not_valid)
            is EmailTakenError -> viewState.showEmailError(R.string.email_registered)
            is PasswordNotSpecifiedError -> viewState.showPasswordError(R.string.password_empty)
            is PasswordLengthError -> viewState.showPasswordError(R.string.password_length)
            is PoliciesNotAppliedError -> viewState.showError(R.string.policies_not_applied)
            else -> viewState.showError(R.string.something_went_wrong)
        }
    }

    /**
     * Also rates the password, so the strength bar follows every keystroke.
     */
    fun checkIfFieldsFilled(username: String, email: String, password: String, isPoliciesApplied: Boolean) {
        // Calculator scores 0 to 3 map to levels one to four, and any other value goes to the
        // fifth. For example, a score of 2 shows the third level and a score of 4 shows the fifth.
        when (passwordStrengthCalculator.calculate(password)) {
            0 -> viewState.displayFirstPasswordStrengthLevel()
            1 -> viewState.displaySecondPasswordStrengthLevel()
            2 -> viewState.displayThirdPasswordStrengthLevel()
            3 -> viewState.displayFourthPasswordStrengthLevel()
            else -> viewState.displayFifthPasswordStrengthLevel()
        }
        // The interactor takes the password before the email, which is the reverse of this
        // method's parameters. Username and email are trimmed here, but the password is not.
        when (authInteractor.validateRegistrationInfo(username.trim(), password, email.trim(), isPoliciesApplied)) {
            is Either.Left -> viewState.changeEnterBtnAlpha(DISABLED_ALPHA)
            is Either.Right -> viewState.changeEnterBtnAlpha(ENABLED_ALPHA)
        }
    }

    /**
     * Only a failure changes the UI. A valid email leaves any shown error in place until
     * emailTextChanged clears it.
     */
    fun emailFieldLostFocus(email: String) {
        (authInteractor.validateEmail(email.trim()) as? Either.Left)?.let { checkFailure(it.a) }
    }

    fun emailTextChanged() {
        viewState.hideEmailError()
    }

    fun hidePassword() {
        viewState.hidePassword()
    }

    fun openPrivacyPolicy() {
        viewState.openWebFragment(PRIVACY_POLICY_LINK)
    }

    fun openTermsOfUse() {
        viewState.openWebFragment(TERMS_OF_USE_LINK)
    }

    /**
     * The password is validated untrimmed, the same as signUp sends it.
     */
    fun passwordFieldLostFocus(password: String) {
        (authInteractor.validatePassword(password) as? Either.Left)?.let { checkFailure(it.a) }
    }

    fun passwordTextChanged() {
        viewState.hidePasswordError()
    }

    fun showPassword() {
        viewState.showPassword()
    }

    /**
     * Uses the same trimming as validation, so the server gets the values the form showed as
     * valid.
     */
    fun signUp(username: String, password: String, email: String, isPoliciesApplied: Boolean) {
        viewState.hideKeyboard()
        viewState.showProgress()
        launch {
            authInteractor.signUp(
                analytics.getAdvertisingId(),
                username.trim(),
                password,
                email.trim(),
                Locale.getDefault().toLanguageTag(),
                isPoliciesApplied
            ).collectLatest { result ->
                viewState.hideProgress()
                when (result) {
                    is Either.Left -> checkFailure(result.a)
                    is Either.Right -> {
                        analytics.logEvent("Registration Finished")
                        // The confirmation shows the trimmed email, which is the address the
                        // account was created with.
                        viewState.openConfirmationFragment(email.trim())
                    }
                }
            }
        }
    }

    fun usernameFieldLostFocus(username: String) {
        (authInteractor.validateUsername(username.trim()) as? Either.Left)?.let { checkFailure(it.a) }
    }

    fun usernameTextChanged() {
        viewState.hideUsernameError()
    }

    private companion object {
        const val DISABLED_ALPHA = 0.3f
        const val ENABLED_ALPHA = 1f
        // The same pages as the settings screen's links.
        const val PRIVACY_POLICY_LINK = "https://host.example/privacyPolicy"
        const val TERMS_OF_USE_LINK = "https://host.example/termsOfUse"
    }
}
