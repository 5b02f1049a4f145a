/*
 * Each entry point (typed credentials, a Facebook token, or the Google picker's result) feeds
 * signInWith. signInWith shows progress, runs the interactor's flow in a coroutine, then routes
 * each result: a failure goes to checkFailure, and a success goes to analytics and the main
 * screen. The only state is wrongCredentialsCount, which checkFailure raises and a successful
 * sign-in resets. checkIfFieldsFilled validates the fields locally and only dims or brightens the
 * enter button. All view calls go through viewState rather than a view reference.
 */
package ua.lanredor.ui.auth.login

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.GeneralError
import ua.lanredor.shared.exception.GoogleSignInCancelledError
import ua.lanredor.shared.exception.InvalidGrantError
import ua.lanredor.shared.exception.PasswordLengthError
import ua.lanredor.shared.exception.UserDisabledError
import ua.lanredor.shared.exception.UsernameLengthError
import ua.lanredor.shared.interactor.AuthInteractor
import ua.lanredor.utils.Analytics

/**
 * Sign-in with a username (or email) and password, or with a Google or Facebook token. Wrong
 * credentials are counted: after MAX_WRONG_CREDENTIALS in a row the too-many-errors screen opens.
 * A disabled account (email not verified yet) offers to send the verification email again.
 */
@InjectViewState
class LoginPresenter(
    private val analytics: Analytics,
    private val authInteractor: AuthInteractor
) : BaseMvpPresenter<LoginView>() {

    /**
     * Counts InvalidGrantError failures in a row. It resets to 0 when it reaches the limit and
     * after any successful sign-in. Other failures leave it as it is, so a network error between
     * two wrong passwords does not break the run.
     */
    private var wrongCredentialsCount = 0

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The enter button starts dimmed until both fields pass validation.
        viewState.changeEnterBtnAlpha(DISABLED_ALPHA)
        // Progress stays hidden until a sign-in starts.
        viewState.hideProgress()
        // Hidden until a UserDisabledError shows it.
        viewState.hideNotReceivedEmailBtn()
    }

    /**
     * Branches are tried in order. A GeneralError shows its own message text, and any other
     * failure type gets the generic message.
     */
    fun checkFailure(failure: Failure) {
        when (failure) {
            is UsernameLengthError -> viewState.showError(R.string.username_length)
            is PasswordLengthError -> viewState.showError(R.string.password_length)
            is InvalidGrantError -> {
                // With MAX_WRONG_CREDENTIALS = 5, failures 1 to 4 each show the wrong-credentials
                // message. The 5th opens the too-many-errors screen and sets the count back to 0,
                // so the 6th failure counts as 1 again.
                wrongCredentialsCount++
                if (wrongCredentialsCount >= MAX_WRONG_CREDENTIALS) {
                    wrongCredentialsCount = 0
                    viewState.openManyErrorsFragment()
                } else {
                    viewState.showError(R.string.wrong_creds)
                }
            }
            is UserDisabledError -> {
                viewState.showError(R.string.disabled_account)
                viewState.displayNotReceivedEmailBtn()
            }
            // The user closed the Google dialog: nothing to report.
            is GoogleSignInCancelledError -> {}
            is GeneralError -> viewState.showError(failure.message)
            else -> viewState.showError(R.string.something_went_wrong)
        }
    }

    /**
     * Only the Either side is used and the failure itself is dropped, so no message appears while
     * the user is still typing.
     */
    fun checkIfFieldsFilled(username: String, password: String) {
        when (authInteractor.validateCredentials(username, password)) {
            is Either.Left -> viewState.changeEnterBtnAlpha(DISABLED_ALPHA)
            is Either.Right -> viewState.changeEnterBtnAlpha(ENABLED_ALPHA)
        }
    }

    fun facebookClicked() {
        viewState.showFacebookSignIn()
    }

    fun googleClicked() {
        viewState.showGoogleSignIn()
    }

    fun hidePassword() {
        viewState.hidePassword()
    }

    fun notReceivedEmailClick() {
        viewState.openNotReceivedEmailDialog()
    }

    /**
     * The Google account picker answers with an intent holding the account; its id token is what
     * the server checks. A failed or cancelled pick ends as GoogleSignInCancelledError.
     */
    fun onGoogleSignInResult(data: Intent) {
        // getResult(ApiException::class.java) throws the ApiException of a failed pick, and that
        // is turned into null here. An account without an id token also yields null.
        val token = try {
            GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)?.idToken
        } catch (e: ApiException) {
            null
        }
        // A missing token, for whatever reason, is treated as a cancel, and that shows nothing to
        // the user.
        if (token == null) {
            checkFailure(GoogleSignInCancelledError)
            return
        }
        signInWith(PROVIDER_GOOGLE) {
            authInteractor.signInWithGoogle(analytics.getAdvertisingId(), token, locale())
        }
    }

    fun openForgotFragment() {
        viewState.openForgotFragment()
    }

    fun registerClicked() {
        viewState.openRegistrationFragment()
    }

    fun showPassword() {
        viewState.showPassword()
    }

    /**
     * The username is trimmed but the password is sent exactly as typed, spaces included.
     */
    fun signIn(username: String, password: String) {
        signInWith(PROVIDER_EMAIL) {
            authInteractor.signIn(analytics.getAdvertisingId(), username.trim(), password, locale())
        }
    }

    fun signInWithFacebook(token: String) {
        signInWith(PROVIDER_FACEBOOK) {
            authInteractor.signInWithFacebook(analytics.getAdvertisingId(), token, locale())
        }
    }

    /**
     * Full BCP 47 tag of the device locale, e.g. "en-US" for English (United States).
     */
    private fun locale() = Locale.getDefault().toLanguageTag()

    /**
     * The keyboard and progress change before the coroutine starts, so feedback is immediate. The
     * request lambda is only invoked inside launch, so the interactor call happens in the
     * coroutine. Progress is hidden on every emission, whether it is a failure or a success.
     * provider only labels the analytics event.
     */
    private fun signInWith(provider: String, request: () -> Flow<Either<Failure, Boolean>>) {
        viewState.hideKeyboard()
        viewState.showProgress()
        launch {
            request().collectLatest { result ->
                viewState.hideProgress()
                when (result) {
                    is Either.Left -> checkFailure(result.a)
                    is Either.Right -> {
                        // Clears past failures so they do not count toward a later lock-out.
                        wrongCredentialsCount = 0
                        analytics.logEvent("Sign In", mapOf("provider" to provider))
                        viewState.openMain()
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * Alpha of the enter button while the fields fail validation; ENABLED_ALPHA is used once
         * they pass.
         */
        const val DISABLED_ALPHA = 0.3f
        const val ENABLED_ALPHA = 1f
        /**
         * Consecutive wrong-credential failures that open the too-many-errors screen.
         */
        const val MAX_WRONG_CREDENTIALS = 5
        const val PROVIDER_EMAIL = "email"
        const val PROVIDER_GOOGLE = "google"
        const val PROVIDER_FACEBOOK = "facebook"
    }
}
