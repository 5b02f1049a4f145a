/*
 * Drives a screen where the user confirms a phone number by typing a six-digit SMS code, one digit
 * per field. The fragment only renders and forwards events; the Moxy presenter decides focus,
 * validation, submission and resending. Each field change rebuilds the whole code and sends it to
 * the presenter, then lets the presenter move focus. For SMS auto-fill, the registered broadcast
 * receiver passes the retriever's consent intent to the presenter. The presenter then calls
 * askUserForSmsReadPermission, and the resulting pin comes back through smsMessageReceived. On
 * success the new number is published as a fragment result.
 */
package ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentVerifyNumberBinding
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.contracts.SMSCodeContract

class VerifyNumberFragment : BaseMvpFragment(R.layout.fragment_verify_number), VerifyNumberView {

    /**
     * Result keys: a listener must register for NUMBER_UPDATED_RESULT and read the number as a
     * String stored under UPDATED_NUMBER.
     */
    companion object {
        const val NUMBER_UPDATED_RESULT = "NUMBER_UPDATED_RESULT"
        const val UPDATED_NUMBER = "UPDATED_NUMBER"
    }

    private val binding by viewBinding(FragmentVerifyNumberBinding::bind)
    /**
     * Created lazily by Moxy on first access, which reads the navigation argument then. Moxy keeps
     * the same presenter across configuration changes, so the number is captured only once.
     */
    private val presenter: VerifyNumberPresenter by moxyPresenter {
        VerifyNumberPresenter(
            analytics,
            usersInteractor,
            args.number
        )
    }
    /**
     * Assigned only in setUpResultRegistrations; launching before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var smsCodeRegistration: ActivityResultLauncher<Intent>

    private val args: VerifyNumberFragmentArgs by navArgs()
    private val analytics: Analytics by inject()
    private val usersInteractor: UsersInteractor by inject()

    /**
     * Overload for string resource ids; the String overload below sets already-formatted text as
     * is.
     */
    override fun changeResendButtonText(text: Int) {
        binding.verifyNumberResendBtn.text = resources.getString(text)
    }

    override fun changeResendButtonText(text: String) {
        binding.verifyNumberResendBtn.text = text
    }

    /**
     * Joins the fields in screen order, and empty fields add nothing. Fields 1,2,empty,4,5,6 give
     * "12456", so a short string means the code is incomplete and length must be checked
     * downstream.
     */
    private fun getVerificationCodeFromFields(): String =
        binding.verifyNumberFirstField.text.toString() +
                binding.verifyNumberSecondField.text.toString() +
                binding.verifyNumberThirdField.text.toString() +
                binding.verifyNumberFourthField.text.toString() +
                binding.verifyNumberFifthField.text.toString() +
                binding.verifyNumberSixthField.text.toString()

    /**
     * Every watcher does the same two steps in the same order: it revalidates the full code first
     * and then asks the presenter about focus for its own field. Programmatic setText from the
     * insert*FieldValue methods also fires these watchers, so filling the fields re-enters both
     * presenter calls once per field.
     */
    private fun setUpEditTextListeners() {
        binding.verifyNumberFirstField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                requestVerificationCodeValidation()
                presenter.checkFirstFocusField(binding.verifyNumberFirstField.text.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        binding.verifyNumberSecondField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                requestVerificationCodeValidation()
                presenter.checkSecondFocusField(binding.verifyNumberSecondField.text.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })

        binding.verifyNumberThirdField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                requestVerificationCodeValidation()
                presenter.checkThirdFocusField(binding.verifyNumberThirdField.text.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })

        binding.verifyNumberFourthField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                requestVerificationCodeValidation()
                presenter.checkFourthFocusField(binding.verifyNumberFourthField.text.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })

        binding.verifyNumberFifthField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                requestVerificationCodeValidation()
                presenter.checkFifthFocusField(binding.verifyNumberFifthField.text.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })

        binding.verifyNumberSixthField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                requestVerificationCodeValidation()
                presenter.checkSixthFocusField(binding.verifyNumberSixthField.text.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })
    }

    /**
     * The Activity Result API requires registration before the fragment reaches STARTED, otherwise
     * it throws IllegalStateException; setUpViews must therefore run early in the lifecycle.
     */
    private fun setUpResultRegistrations() {
        smsCodeRegistration =
            registerForActivityResult(SMSCodeContract(), ::onSmsCodeResult)
    }

    /**
     * Receives SMS retriever broadcasts while registered through registerReceivers and hands the
     * consent intent to the presenter.
     */
    private val smsBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, intent: Intent?) {
            // Any other action is ignored, as is a null intent.
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                val extras = intent.extras
                // The typed getParcelable is used only above API 33; API 33 and below take the
                // untyped call with a safe cast. A missing or wrong-typed extra yields null.
                val status = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU)
                    extras?.getParcelable(SmsRetriever.EXTRA_STATUS, Status::class.java) else
                    extras?.getParcelable<Parcelable>(SmsRetriever.EXTRA_STATUS) as? Status
                // Only SUCCESS is handled. A timeout, any other status code or a null status does
                // nothing, so no consent prompt appears.
                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // A missing consent intent is replaced with an empty Intent, so the
                        // presenter always receives a non-null value.
                        presenter.smsIntentReceived(
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU)
                                extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                                    ?: Intent() else
                                extras?.getParcelable<Parcelable>(SmsRetriever.EXTRA_CONSENT_INTENT) as? Intent
                                    ?: Intent()
                        )
                    }
                }
            }
        }
    }

    override fun getFragmentId(): Int = R.id.verifyNumberFragment

    /**
     * Reverses showErrorMessage: it restores the normal border on all six fields and removes the
     * message from the layout.
     */
    override fun hideErrorMessage() {
        binding.verifyNumberFirstField.setBackgroundResource(R.drawable.login_edit_texts_border)
        binding.verifyNumberSecondField.setBackgroundResource(R.drawable.login_edit_texts_border)
        binding.verifyNumberThirdField.setBackgroundResource(R.drawable.login_edit_texts_border)
        binding.verifyNumberFourthField.setBackgroundResource(R.drawable.login_edit_texts_border)
        binding.verifyNumberFifthField.setBackgroundResource(R.drawable.login_edit_texts_border)
        binding.verifyNumberSixthField.setBackgroundResource(R.drawable.login_edit_texts_border)
        binding.verifyNumberError.visibility = View.GONE
    }

    /**
     * Swaps the progress bar back for the enter button; showProgress uses INVISIBLE, so the button
     * keeps its space while hidden.
     */
    override fun hideProgress() {
        binding.verifyNumberProgressBar.visibility = View.GONE
        binding.verifyNumberEnterBtn.visibility = View.VISIBLE
    }

    override fun hideRefreshing() {
    }

    /**
     * Mirror of showResendProgress for the resend button and its own progress bar.
     */
    override fun hideResendProgress() {
        binding.verifyNumberResendBtn.visibility = View.VISIBLE
        binding.verifyNumberResendProgressBar.visibility = View.GONE
    }

    /**
     * setText triggers the field's TextWatcher, so inserting values also starts validation and
     * focus handling.
     */
    override fun insertFifthFieldValue(value: String) {
        binding.verifyNumberFifthField.setText(value)
    }

    override fun insertFirstFieldValue(value: String) {
        binding.verifyNumberFirstField.setText(value)
    }

    override fun insertFourthFieldValue(value: String) {
        binding.verifyNumberFourthField.setText(value)
    }

    override fun insertSecondFieldValue(value: String) {
        binding.verifyNumberSecondField.setText(value)
    }

    override fun insertSixthFieldValue(value: String) {
        binding.verifyNumberSixthField.setText(value)
    }

    override fun insertThirdFieldValue(value: String) {
        binding.verifyNumberThirdField.setText(value)
    }

    /**
     * Broadcasts are accepted only from senders holding SmsRetriever.SEND_PERMISSION. The null
     * handler delivers onReceive on the main thread, where presenter calls happen.
     */
    override fun registerReceivers() {
        // flag 2 is Context.RECEIVER_EXPORTED
        requireContext().registerReceiver(
            smsBroadcastReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            2
        )
    }

    override fun requestFocusOnFifthField() {
        binding.verifyNumberFifthField.requestFocus()
    }

    override fun requestFocusOnFirstField() {
        binding.verifyNumberFirstField.requestFocus()
    }

    override fun requestFocusOnFourthField() {
        binding.verifyNumberFourthField.requestFocus()
    }

    override fun requestFocusOnSecondField() {
        binding.verifyNumberSecondField.requestFocus()
    }

    override fun requestFocusOnSixthField() {
        binding.verifyNumberSixthField.requestFocus()
    }

    override fun requestFocusOnThirdField() {
        binding.verifyNumberThirdField.requestFocus()
    }

    /**
     * Also called from every field watcher, so the presenter sees the full code after every
     * keystroke or insertion.
     */
    override fun requestVerificationCodeValidation() {
        presenter.codeChanged(getVerificationCodeFromFields())
    }

    override fun scrollToTop() {
    }

    override fun setEnterBtnAlpha(alpha: Float) {
        binding.verifyNumberEnterBtn.alpha = alpha
    }

    /**
     * Published through the Fragment Result API under the companion keys; only a listener
     * registered for that key receives it.
     */
    override fun setNumberUpdatedResult(number: String) {
        setFragmentResult(NUMBER_UPDATED_RESULT, bundleOf(UPDATED_NUMBER to number))
    }

    override fun setResendBtnAlpha(alpha: Float) {
        binding.verifyNumberResendBtn.alpha = alpha
    }

    /**
     * Registration comes before the listeners and clicks. Field watchers are attached here, so
     * setText calls made earlier do not reach the presenter.
     */
    override fun setUpViews() {
        hideBottomBar()
        showToolbar()
        setUpContentBottomPaddingInsetter(binding.root)
        setUpResultRegistrations()
        setUpEditTextListeners()
        binding.verifyNumberResendBtn.setOnClickListener(::onResendButtonClick)
        binding.verifyNumberEnterBtn.setOnClickListener(::onSubmitButtonClick)
    }

    /**
     * Marks all six fields at once, because the error applies to the code as a whole, not to a
     * single digit.
     */
    override fun showErrorMessage(message: Int) {
        binding.verifyNumberFirstField.setBackgroundResource(R.drawable.error_edit_texts_border)
        binding.verifyNumberSecondField.setBackgroundResource(R.drawable.error_edit_texts_border)
        binding.verifyNumberThirdField.setBackgroundResource(R.drawable.error_edit_texts_border)
        binding.verifyNumberFourthField.setBackgroundResource(R.drawable.error_edit_texts_border)
        binding.verifyNumberFifthField.setBackgroundResource(R.drawable.error_edit_texts_border)
        binding.verifyNumberSixthField.setBackgroundResource(R.drawable.error_edit_texts_border)
        binding.verifyNumberError.text = resources.getString(message)
        binding.verifyNumberError.visibility = View.VISIBLE
    }

    /**
     * Focus is set first so the keyboard opens on the first field.
     */
    override fun showKeyboard() {
        requestFocusOnFirstField()
        showKeyboard(binding.verifyNumberFirstField)
    }

    override fun showNumber(number: String) {
        binding.verifyNumberMobile.text = number
    }

    override fun showProgress() {
        binding.verifyNumberProgressBar.visibility = View.VISIBLE
        binding.verifyNumberEnterBtn.visibility = View.INVISIBLE
    }

    override fun showRefreshing() {
    }

    override fun showResendProgress() {
        binding.verifyNumberResendBtn.visibility = View.INVISIBLE
        binding.verifyNumberResendProgressBar.visibility = View.VISIBLE
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * for example on a second call. That exception is logged instead of crashing.
     */
    override fun unregisterReceivers() {
        try {
            requireContext().unregisterReceiver(smsBroadcastReceiver)
        } catch (ex: IllegalArgumentException) {
            Log.e(VerifyNumberFragment::class.java.name, "stopSmsListening: $ex", ex)
        }
    }

    private fun onResendButtonClick(v: View) {
        presenter.resendButtonClicked()
    }

    private fun onSubmitButtonClick(v: View) {
        presenter.submitVerificationCode()
    }

    /**
     * A null pin, as when the user declines consent or no code is returned, is passed on as an
     * empty string.
     */
    private fun onSmsCodeResult(pin: String?) {
        presenter.smsMessageReceived(pin ?: String.EMPTY)
    }

    /**
     * Shows the system consent prompt for the SMS; the extracted code returns through
     * onSmsCodeResult.
     */
    override fun askUserForSmsReadPermission(intent: Intent) {
        smsCodeRegistration.launch(intent)
    }
}
