/*
 * Login screen that forwards user input to LoginPresenter and carries out the view commands it
 * sends back: progress state, Enter button alpha, password masking, the "not received email" row
 * and navigation. Email and password sign-in reads both text fields on tap. Facebook sign-in goes
 * through the injected LoginManager and CallbackManager, with results landing in this class's
 * FacebookCallback methods. Google sign-in uses an activity-result launcher. setUpViews registers
 * the Facebook callback and the Google launcher before any button listener can trigger either
 * flow.
 */
package ua.lanredor.ui.auth.login

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.LoginStatusCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentLoginBinding
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.SPACE
import ua.lanredor.shared.exception.GeneralError
import ua.lanredor.shared.interactor.AuthInteractor
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.contracts.GoogleSignInContract
import ua.lanredor.utils.extensions.doAfterRightDrawableClicked
import ua.lanredor.utils.extensions.hidePassword
import ua.lanredor.utils.extensions.showPassword
import ua.lanredor.utils.setCenteredImageSpanText

/**
 * Acts as the Facebook callback for two interfaces. FacebookCallback supplies onSuccess, onCancel
 * and onError(FacebookException); LoginStatusCallback supplies onCompleted, onFailure and
 * onError(Exception). Both success paths hand an access token string to
 * presenter.signInWithFacebook.
 */
class LoginFragment : BaseMvpFragment(R.layout.fragment_login), LoginView, FacebookCallback<LoginResult>, LoginStatusCallback {

    private val binding by viewBinding(FragmentLoginBinding::bind)

    private val analytics: Analytics by inject()
    private val facebookCallbackManager: CallbackManager by inject()
    private val facebookLoginManager: LoginManager by inject()
    private val googleSignInClient: GoogleSignInClient by inject()
    private val authInteractor: AuthInteractor by inject()

    /**
     * Assigned only in setUpResultRegistrations; if showGoogleSignIn runs before that, reading
     * this property throws UninitializedPropertyAccessException.
     */
    private lateinit var googleSignInRegistration: ActivityResultLauncher<Intent?>

    /**
     * The lambda builds the presenter from the injected analytics and authInteractor.
     */
    private val presenter: LoginPresenter by moxyPresenter {
        LoginPresenter(analytics, authInteractor)
    }

    override fun getFragmentId() = R.id.loginFragment

    override fun setUpViews() {
        // After this registration, results of logInWithReadPermissions reach onSuccess, onError or
        // onCancel through facebookCallbackManager.
        facebookLoginManager.registerCallback(facebookCallbackManager, this)

        hideToolbar()
        hideBottomBar()

        setUpContentBottomPaddingInsetter(binding.root)

        // Runs before the click listeners are attached, so the Google launcher exists before
        // googleClicked can lead to showGoogleSignIn.
        setUpResultRegistrations()
        binding.loginSignUpNotice.setOnClickListener { presenter.registerClicked() }
        // The raw text of both fields is passed unchanged; the presenter decides what counts as
        // valid input.
        binding.loginEnterBtn.setOnClickListener { presenter.signIn(binding.loginUsername.text.toString(), binding.loginPassword.text.toString()) }
        binding.loginForgotPassword.setOnClickListener { presenter.openForgotFragment() }
        binding.loginNotReceivedEmail.setOnClickListener { presenter.notReceivedEmailClick() }

        setUpSignUpSpan()
        setUpNotReceivedEmailNotice()
        setUpFacebookLoginBtn()
        setUpGoogleLoginBtn()
        setUpEditTextWatcher()
        setUpPasswordReveal()
    }

    override fun changeEnterBtnAlpha(alpha: Float) {
        binding.loginEnterBtn.alpha = alpha
    }

    override fun hidePassword() {
        binding.loginPassword.hidePassword()
    }

    override fun showPassword() {
        binding.loginPassword.showPassword()
    }

    override fun hideProgress() {
        binding.loginEnterBtn.visibility = View.VISIBLE
        binding.loginProgressBar.visibility = View.GONE
    }

    override fun showProgress() {
        // INVISIBLE rather than GONE keeps the button's space in the layout while the progress bar
        // is shown.
        binding.loginEnterBtn.visibility = View.INVISIBLE
        binding.loginProgressBar.visibility = View.VISIBLE
    }

    override fun showFacebookSignIn() {
        // Asks for the public_profile and email read permissions; the outcome arrives via the
        // callback registered in setUpViews.
        facebookLoginManager.logInWithReadPermissions(this, facebookCallbackManager, mutableListOf("public_profile", "email"))
    }

    override fun showGoogleSignIn() {
        googleSignInRegistration.launch(googleSignInClient.signInIntent)
    }

    override fun openRegistrationFragment() {
        navigateFurther(LoginFragmentDirections.actionLoginFragmentToRegistrationFragment())
    }

    override fun openForgotFragment() {
        navigateFurther(LoginFragmentDirections.actionLoginFragmentToForgotFragment())
    }

    override fun openManyErrorsFragment() {
        navigateFurtherInclusive(LoginFragmentDirections.actionLoginFragmentToManyErrorsConfirmationFragment())
    }

    override fun openNotReceivedEmailDialog() {
        navigateFurther(LoginFragmentDirections.actionLoginFragmentToNotReceivedEmailDialog())
    }

    override fun openResendVerificationFragment() {
        navigateFurther(LoginFragmentDirections.actionLoginFragmentToResendVerificationFragment())
    }

    override fun displayNotReceivedEmailBtn() {
        binding.loginNotReceivedWrapper.visibility = View.VISIBLE
    }

    override fun hideNotReceivedEmailBtn() {
        binding.loginNotReceivedWrapper.visibility = View.GONE
    }

    /**
     * Sends only the token string to the presenter, dropping the rest of the LoginResult.
     */
    override fun onSuccess(result: LoginResult) = presenter.signInWithFacebook(result.accessToken.token)

    override fun onError(error: FacebookException) {
        Log.e(LoginFragment::class.java.name, "Facebook error $error", error)
        // A null exception message is replaced with String.EMPTY, so GeneralError always gets a
        // non-null string before presenter.checkFailure sees it.
        presenter.checkFailure(GeneralError(error.message ?: String.EMPTY))
    }

    /**
     * A cancelled Facebook login makes no presenter call.
     */
    override fun onCancel() {}

    override fun onFailure() {}

    /**
     * Errors from the login status check are only logged and never reach the presenter.
     */
    override fun onError(exception: Exception) {
        Log.e(LoginFragment::class.java.name, "checkFacebookFastLogin(): ${exception.message}", exception)
    }

    /**
     * A token found by the status check takes the same presenter path as an interactive login in
     * onSuccess.
     */
    override fun onCompleted(accessToken: AccessToken) {
        presenter.signInWithFacebook(accessToken.token)
    }

    /**
     * Called after every edit to either field; the presenter answers through changeEnterBtnAlpha.
     */
    private fun onCheckButtonAlphaState() {
        binding.apply{
            presenter.checkIfFieldsFilled(loginUsername.text.toString(), loginPassword.text.toString())
        }
    }

    /**
     * Styles the last N characters of R.string.dont, where N is the length of R.string.signup, so
     * dont must end with the signup text. For example, with a 24-character dont and a 7-character
     * signup, the span covers 17 to 24. If signup were longer than dont, the start would be
     * negative and setSpan would throw.
     */
    private fun setUpSignUpSpan() = with(requireContext()) {
        val plainText = resources.getString(R.string.dont)
        val spannable = resources.getString(R.string.signup)
        val signUpText = SpannableString(plainText)

        // CharacterStyle changes only how the text is drawn. A tap anywhere on the notice is
        // handled by the view's click listener.
        signUpText.setSpan(object: CharacterStyle() {
            override fun updateDrawState(ds: TextPaint) {
                ds.typeface = ResourcesCompat.getFont(this@with, R.font.montserrat_semibold_font)
                ds.color = ContextCompat.getColor(this@with, R.color.colorPrimaryDark)
                ds.isUnderlineText = false
            }
        }, signUpText.length - spannable.length, signUpText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.loginSignUpNotice.text = signUpText
        binding.loginSignUpNotice.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setUpNotReceivedEmailNotice() = with(requireContext()) {
        // The string is built to end with send_again, so the span computed from its length covers
        // exactly that phrase. For example, 20 characters plus a space plus 10 styles characters
        // 21 to 31.
        val plainText = resources.getString(R.string.not_received_email) + String.SPACE + resources.getString(R.string.send_again)
        val spannable = resources.getString(R.string.send_again)
        val signUpText = SpannableString(plainText)

        signUpText.setSpan(object: CharacterStyle() {
            override fun updateDrawState(ds: TextPaint) {
                ds.typeface = ResourcesCompat.getFont(this@with, R.font.montserrat_semibold_font)
                ds.color = ContextCompat.getColor(this@with, R.color.colorPrimaryDark)
                ds.isUnderlineText = false
            }
        }, signUpText.length - spannable.length, signUpText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.loginNotReceivedEmail.text = signUpText
        binding.loginNotReceivedEmail.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setUpFacebookLoginBtn() {
        // The presenter decides whether to call showFacebookSignIn.
        binding.loginFacebook.setOnClickListener { presenter.facebookClicked() }

        binding.loginFacebook.setCenteredImageSpanText(R.string.continue_with_facebook, R.drawable.ic_facebook_logo)
    }

    private fun setUpGoogleLoginBtn() {
        binding.loginGoogle.setOnClickListener { presenter.googleClicked() }

        binding.loginGoogle.setCenteredImageSpanText(R.string.continue_with_google, R.drawable.ic_google_logo)
    }

    private fun setUpEditTextWatcher() {
        // Only afterTextChanged does work; the other two callbacks are empty because the recheck
        // needs only the final text.
        binding.loginUsername.addTextChangedListener(object: TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) = onCheckButtonAlphaState()
        })

        binding.loginPassword.addTextChangedListener(object: TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) = onCheckButtonAlphaState()
        })
    }

    // Tapping the right drawable of the password field toggles its visibility
    private fun setUpPasswordReveal() {
        binding.loginPassword.doAfterRightDrawableClicked {
            // A non-null transformationMethod means the text is masked, so the tap asks the
            // presenter to reveal it; the presenter then calls back showPassword or hidePassword.
            if (binding.loginPassword.transformationMethod != null) presenter.showPassword()
            else presenter.hidePassword()
        }
    }

    private fun setUpResultRegistrations() {
        // A null result from GoogleSignInContract is dropped without notifying the presenter.
        googleSignInRegistration = registerForActivityResult(GoogleSignInContract()) { result ->
            result?.let { presenter.onGoogleSignInResult(it) }
        }
    }
}
