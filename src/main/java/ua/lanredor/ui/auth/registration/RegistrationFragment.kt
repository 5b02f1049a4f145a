/*
 * Runs the sign-up screen as a Moxy MVP view: every edit, focus loss, checkbox toggle and button
 * tap is forwarded to RegistrationPresenter, and the presenter answers through the
 * RegistrationView callbacks below. Each text change sends all four current inputs to the
 * presenter, which reports back the enter button's alpha and per-field error or hint states. The
 * password field shows a four-bar strength meter and a tappable reveal icon, and the policies
 * notice carries two clickable ranges. Wiring happens once in setUpViews, which the base fragment
 * is expected to call after the view and binding exist.
 */
package ua.lanredor.ui.auth.registration

import android.annotation.SuppressLint
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.inject

import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentRegistrationBinding
import ua.lanredor.shared.interactor.AuthInteractor
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.PasswordStrengthCalculator
import ua.lanredor.utils.extensions.hideError
import ua.lanredor.utils.extensions.hidePassword
import ua.lanredor.utils.extensions.showError
import ua.lanredor.utils.extensions.showPassword

class RegistrationFragment : BaseMvpFragment(R.layout.fragment_registration), RegistrationView {
    /**
     * Koin resolves these lazily on first access; the fragment only hands them to the presenter
     * factory below and does not use them itself.
     */
    private val passwordStrengthCalculator: PasswordStrengthCalculator by inject()

    private val authInteractor: AuthInteractor by inject()

    private val analytics: Analytics by inject()

    /**
     * Bound to the fragment's view, so it is only usable between view creation and destruction;
     * every listener and view callback here reads it at call time rather than caching widgets.
     */
    private val binding by viewBinding(FragmentRegistrationBinding::bind)

    /**
     * Moxy owns the presenter's lifetime; this factory lambda runs only when Moxy needs to create
     * a new instance, so the injected dependencies are captured at that moment.
     */
    private val registrationPresenter by moxyPresenter {
        RegistrationPresenter(analytics, authInteractor, passwordStrengthCalculator)
    }

    /**
     * Reads all four inputs fresh on every call, in the order username, email, password, checkbox;
     * note signUp takes password before email, so keep the two call sites aligned with their
     * presenter signatures.
     */
    private fun checkEnterButtonState() {
        registrationPresenter.checkIfFieldsFilled(
            binding.registrationUsername.text.toString(),
            binding.registrationEmail.text.toString(),
            binding.passwordWithStrength.text.toString(),
            binding.registrationPoliciesCheckBox.isChecked
        )
    }

    private fun setUpEditTextWatcher() {
        // Each watcher first re-evaluates the enter button with the full form, then tells the
        // presenter which field changed; only afterTextChanged does work, the other two overrides
        // are required by TextWatcher.
        binding.passwordWithStrength.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkEnterButtonState()
                registrationPresenter.passwordTextChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.registrationEmail.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkEnterButtonState()
                registrationPresenter.emailTextChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.registrationUsername.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkEnterButtonState()
                registrationPresenter.usernameTextChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Validation of a single field is deferred until it loses focus, so errors do not appear
        // while the user is still typing; gaining focus is ignored.
        binding.registrationUsername.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                registrationPresenter.usernameFieldLostFocus(binding.registrationUsername.text.toString())
            } }

        binding.registrationEmail.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                registrationPresenter.emailFieldLostFocus(binding.registrationEmail.text.toString())
            } }

        binding.passwordWithStrength.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                registrationPresenter.passwordFieldLostFocus(binding.passwordWithStrength.text.toString())
            } }
    }

    // Toggles password visibility when the right compound drawable is tapped
    @SuppressLint("ClickableViewAccessibility")
    private fun setUpPasswordReveal() {
        // Only ACTION_UP is handled; down and move events fall through to false so normal cursor
        // and selection handling still works.
        binding.passwordWithStrength.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right
                // icon; if it is absent the let chain yields null and the touch is not consumed.
                binding.passwordWithStrength.let { editText ->
                    editText.compoundDrawables[2]?.bounds?.width()
                        ?.let { i ->
                            val safeAreaSpace = editText.resources
                                .getDimensionPixelSize(R.dimen.safe_area_space)
                            // The hit zone is the icon width plus a safe-area margin measured from
                            // the right edge, e.g. a 600px field, 48px icon and 24px margin make
                            // any x of 528 or more toggle visibility.
                            if (event.x >= editText.width - i - safeAreaSpace) {
                                // A non-null transformation method means the text is currently
                                // masked, so the tap asks to reveal it; otherwise it asks to mask
                                // again. The presenter then calls showPassword or hidePassword on
                                // this view.
                                if (editText.transformationMethod != null) {
                                    registrationPresenter.showPassword()
                                } else {
                                    registrationPresenter.hidePassword()
                                }
                                // Consuming the event stops the tap on the icon from also moving
                                // the cursor or opening the keyboard.
                                return@setOnTouchListener true
                            }
                        }
                }
            }
            false
        }
    }

    private fun setUpPoliciesSpan() {
        val context = requireContext()
        val termsOfUse = context.resources.getString(R.string.registration_terms_of_use)
        val privacyPolicy = context.resources.getString(R.string.registration_privacy_policy)
        // Both labels are substituted into one localized notice so translators control word order;
        // the spans are then located by searching the result.
        val fullTermsString = context.resources.getString(R.string.terms_of_use_notice_android, termsOfUse, privacyPolicy)

        val spannableString = SpannableString(fullTermsString)

        val termsOfUseClick = object: ClickableSpan() {
            override fun onClick(widget: View) {
                registrationPresenter.openTermsOfUse()
            }

            // Keeps the default link drawing from super, then overrides font and color and removes
            // the underline so both links share one style.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium_font)
                ds.color = ContextCompat.getColor(context, R.color.colorPrimaryDark)
                ds.isUnderlineText = false
            }
        }
        // The span covers the first occurrence of the label, so the formatted notice must contain
        // the label text exactly as loaded; indexOf returns -1 otherwise.
        val termsOfUseStartLink = fullTermsString.indexOf(termsOfUse)
        val termsOfUseEndLink = termsOfUseStartLink + termsOfUse.length
        // Exclusive-exclusive bounds mean text inserted at either edge of the range is not
        // absorbed into the link.
        spannableString.setSpan(termsOfUseClick, termsOfUseStartLink, termsOfUseEndLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val privacyPolicyClick = object: ClickableSpan() {
            override fun onClick(widget: View) {
                registrationPresenter.openPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium_font
                )
                ds.color = ContextCompat.getColor(context, R.color.colorPrimaryDark)
                ds.isUnderlineText = false
            }
        }
        // Same lookup as for the terms label, applied to the privacy label's first occurrence.
        val privacyPolicyStartLink = fullTermsString.indexOf(privacyPolicy)
        val privacyPolicyEndLink = privacyPolicyStartLink + privacyPolicy.length
        spannableString.setSpan(privacyPolicyClick, privacyPolicyStartLink, privacyPolicyEndLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.registrationPoliciesNotice.setText(spannableString)
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpan.onClick, so
        // neither link would respond.
        binding.registrationPoliciesNotice.movementMethod = LinkMovementMethod.getInstance()
        // The checkbox is part of the form state, so toggling it re-runs the same enter-button
        // check as a text edit.
        binding.registrationPoliciesCheckBox.setOnCheckedChangeListener { _, _ ->
            checkEnterButtonState()
        }
    }

    /**
     * The presenter decides the alpha from checkIfFieldsFilled; the button stays clickable either
     * way, only its appearance changes.
     */
    override fun changeEnterBtnAlpha(alpha: Float) {
        binding.registrationEnterBtn.alpha = alpha
    }

    /**
     * Strength levels map to filled bars as level minus one: the fifth level fills all four bars,
     * the first fills none, and each method sets all four so the previous level never leaves stale
     * bars.
     */
    override fun displayFifthPasswordStrengthLevel() {
        val context = requireContext()
        binding.passwordStrength.createLevel1.background = ContextCompat.getDrawable(context, R.drawable.passsword_level_filled_bg)
        binding.passwordStrength.createLevel2.background = ContextCompat.getDrawable(context, R.drawable.passsword_level_filled_bg)
        binding.passwordStrength.createLevel3.background = ContextCompat.getDrawable(context, R.drawable.passsword_level_filled_bg)
        binding.passwordStrength.createLevel4.background = ContextCompat.getDrawable(context, R.drawable.passsword_level_filled_bg)
    }

    /**
     * Resets every bar to the empty background, which also serves as the cleared state.
     */
    override fun displayFirstPasswordStrengthLevel() {
        val context = requireContext()
        binding.passwordStrength.createLevel1.background = ContextCompat.getDrawable(context, R.drawable.password_level_bg)
        binding.passwordStrength.createLevel2.background = ContextCompat.getDrawable(context, R.drawable.password_level_bg)
        binding.passwordStrength.createLevel3.background = ContextCompat.getDrawable(context, R.drawable.password_level_bg)
        binding.passwordStrength.createLevel4.background = ContextCompat.getDrawable(context, R.drawable.password_level_bg)
    }

    override fun displayFourthPasswordStrengthLevel() {
        val context = requireContext()
        binding.passwordStrength.createLevel1.background = ContextCompat.getDrawable(context, R.drawable.passsword_level_filled_bg)
        binding.passwordStrength.createLevel2.background = ContextCompat.getDrawable(context, R.drawable.passsword_level_filled_bg)
        binding.passwordStrength.createLevel3.background = ContextCompat.getDrawable(context, R.drawable.passsword_level_filled_bg)
        binding.passwordStrength.createLevel4.background = ContextCompat.getDrawable(context, R.drawable.password_level_bg)
    }

    override fun displaySecondPasswordStrengthLevel() {
        val context = requireContext()
        binding.passwordStrength.createLevel1.background = ContextCompat.getDrawable(context, R.drawable.passsword_level_filled_bg)
        binding.passwordStrength.createLevel2.background = ContextCompat.getDrawable(context, R.drawable.password_level_bg)
        binding.passwordStrength.createLevel3.background = ContextCompat.getDrawable(context, R.drawable.password_level_bg)
        binding.passwordStrength.createLevel4.background = ContextCompat.getDrawable(context, R.drawable.password_level_bg)
    }

    override fun displayThirdPasswordStrengthLevel() {
        val context = requireContext()
        binding.passwordStrength.createLevel1.background = ContextCompat.getDrawable(context, R.drawable.passsword_level_filled_bg)
        binding.passwordStrength.createLevel2.background = ContextCompat.getDrawable(context, R.drawable.passsword_level_filled_bg)
        binding.passwordStrength.createLevel3.background = ContextCompat.getDrawable(context, R.drawable.password_level_bg)
        binding.passwordStrength.createLevel4.background = ContextCompat.getDrawable(context, R.drawable.password_level_bg)
    }

    override fun getFragmentId(): Int = R.id.registrationFragment

    /**
     * Undoes showEmailError: the hint view goes back to the hint color and default text and is
     * made visible again, whatever the error display left behind.
     */
    override fun hideEmailError() {
        binding.registrationEmail.hideError(binding.registrationEmailHint)
        binding.registrationEmailHint.setTextColor(ContextCompat.getColor(binding.registrationEmailHint.context, R.color.colorRegistrationHint))
        binding.registrationEmailHint.text = resources.getString(R.string.email_hint)
        binding.registrationEmailHint.visibility = View.VISIBLE
    }

    override fun hidePassword() {
        binding.passwordWithStrength.hidePassword()
    }

    /**
     * Same reset for the password hint, restoring the password length guidance as its text.
     */
    override fun hidePasswordError() {
        binding.passwordWithStrength.hideError(binding.registrationPasswordHint)
        binding.registrationPasswordHint.setTextColor(ContextCompat.getColor(binding.registrationPasswordHint.context, R.color.colorRegistrationHint))
        binding.registrationPasswordHint.text = resources.getString(R.string.password_length)
        binding.registrationPasswordHint.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.registerProgressBar.visibility = View.GONE
        binding.registrationEnterBtn.visibility = View.VISIBLE
    }

    /**
     * Same reset for the username hint.
     */
    override fun hideUsernameError() {
        binding.registrationUsername.hideError(binding.registrationUsernameHint)
        binding.registrationUsernameHint.setTextColor(ContextCompat.getColor(binding.registrationUsernameHint.context, R.color.colorRegistrationHint))
        binding.registrationUsernameHint.text = resources.getString(R.string.username_not_valid)
        binding.registrationUsernameHint.visibility = View.VISIBLE
    }

    /**
     * Passes the entered email as a navigation argument; this uses the inclusive navigation
     * helper, whereas openWebFragment uses the plain one.
     */
    override fun openConfirmationFragment(email: String) {
        val action = RegistrationFragmentDirections.actionRegistrationFragmentToConfirmationFragment(email)
        navigateFurtherInclusive(action)
    }

    /**
     * The link string comes from the presenter's openTermsOfUse or openPrivacyPolicy handling.
     */
    override fun openWebFragment(link: String) {
        val action = RegistrationFragmentDirections.actionRegistrationFragmentToWebFragment(link)
        navigateFurther(action)
    }

    /**
     * Sets up chrome first, then the submit handler, then the spannable notice and the field
     * listeners; the watchers are attached after the views exist, so they fire only for later user
     * edits.
     */
    override fun setUpViews() {
        showToolbar()
        hideBottomBar()
        setUpContentBottomPaddingInsetter(binding.root)

        binding.registrationEnterBtn.setOnClickListener {
            // signUp receives the password before the email, unlike checkIfFieldsFilled; the
            // checkbox state is passed so the presenter can gate submission on it.
            registrationPresenter.signUp(
                binding.registrationUsername.text.toString(),
                binding.passwordWithStrength.text.toString(),
                binding.registrationEmail.text.toString(),
                binding.registrationPoliciesCheckBox.isChecked
            )
        }

        setUpPoliciesSpan()
        setUpEditTextWatcher()
        setUpPasswordReveal()
    }

    /**
     * The extension receives the hint view as its error target, and the hint is recolored to the
     * error color; hideEmailError reverses both.
     */
    override fun showEmailError(error: Int) {
        binding.registrationEmail.showError(errorTextView = binding.registrationEmailHint, error = error)
        binding.registrationEmailHint.setTextColor(ContextCompat.getColor(binding.registrationEmailHint.context, R.color.errorEditTextBorderPrimary))
    }

    override fun showPassword() {
        binding.passwordWithStrength.showPassword()
    }

    override fun showPasswordError(error: Int) {
        binding.passwordWithStrength.showError(errorTextView = binding.registrationPasswordHint, error = error)
        binding.registrationPasswordHint.setTextColor(ContextCompat.getColor(binding.registrationPasswordHint.context, R.color.errorEditTextBorderPrimary))
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout so the screen does not
     * jump while the request runs; hideProgress restores it.
     */
    override fun showProgress() {
        binding.registerProgressBar.visibility = View.VISIBLE
        binding.registrationEnterBtn.visibility = View.INVISIBLE
    }

    /**
     * Same error display as for email, targeting the username hint view.
     */
    override fun showUsernameError(error: Int) {
        binding.registrationUsername.showError(errorTextView = binding.registrationUsernameHint, error = error)
        binding.registrationUsernameHint.setTextColor(ContextCompat.getColor(binding.registrationUsernameHint.context, R.color.errorEditTextBorderPrimary))
    }
}
