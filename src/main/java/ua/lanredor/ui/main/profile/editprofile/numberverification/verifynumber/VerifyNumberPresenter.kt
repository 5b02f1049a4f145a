/*
 * Drives a six-field SMS code screen that confirms a phone number. It tracks the typed code, moves
 * focus between fields, fills the fields from a matching SMS, submits the code and runs a
 * one-minute resend countdown. A main-looper Handler re-posts timerRunnable every second until
 * resendTimerSecondsValue drops below zero, and only then does resendButtonClicked do anything.
 * Submit and resend both collect Flows from usersInteractor. Either.Left goes to checkFailure, and
 * Either.Right goes to numberVerified or numberAccepted.
 */
package ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber

import android.content.Intent
import android.os.Handler
import android.os.Looper
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.substringOrNull
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.LessThenMinuteAfterLastVerification
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.exception.PhoneNumberAlreadyInUseError
import ua.lanredor.shared.exception.VerificationCodeNotValid
import ua.lanredor.shared.exception.VerificationSessionExpiredError
import ua.lanredor.shared.exception.WrongPhoneNumberFormat
import ua.lanredor.shared.exception.WrongVerificationCodeError
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.utils.Analytics

@InjectViewState
class VerifyNumberPresenter(
    private val analytics: Analytics,
    private val usersInteractor: UsersInteractor,
    private val currentPhoneNumber: String
): BaseMvpPresenter<VerifyNumberView>() {

    companion object {
        const val BLINK_MESSAGE_INDICATOR = "eventmate"
        const val BLINK_MESSAGE_VERIFICATION_CODE_COUNT = 6
    }

    /**
     * Seconds left before a resend is allowed, where any negative value means resend is unlocked.
     * Starting at 60 makes the first countdown show 01:00.
     */
    private var resendTimerSecondsValue: Long = TimeUnit.MINUTES.toSeconds(1)
    /**
     * Holds the latest code passed to codeChanged, and both checkSixthFocusField and
     * submitVerificationCode read it.
     */
    private var verificationCode: String = String.EMPTY

    var timerHandler = Handler(Looper.getMainLooper())

    /**
     * Traced from 60, startTimer shows 01:00, and each run then shows 00:59 down to 00:00. The run
     * that reaches -1 shows the resend label and does not re-post, so the countdown lasts about 61
     * seconds.
     */
    var timerRunnable: Runnable = object : Runnable {
        override fun run() {
            timerValueDecreased()
            // This check is needed because the final tick calls stopTimer inside
            // timerValueDecreased, and without the check this line would post the runnable again.
            if (resendTimerSecondsValue >= 0) {
                timerHandler.postDelayed(this, TimeUnit.SECONDS.toMillis(1))
            }
        }
    }

    override fun attachView(view: VerifyNumberView?) {
        super.attachView(view)
        // Receivers are registered on every attach and unregistered in detachView, so the two
        // calls stay paired across reattaches.
        viewState.registerReceivers()
        viewState.requestVerificationCodeValidation()
    }

    override fun detachView(view: VerifyNumberView?) {
        viewState.unregisterReceivers()
        super.detachView(view)
    }

    /**
     * Formats the value as mm:ss with a dimmed button, so 75 gives minutes 1 and seconds 15, shown
     * as "01:15". A negative value restores full opacity and the resend label.
     */
    private fun calculateCurrentTimerValue(secondsValue: Long) {
        if (secondsValue >= 0) {
            val seconds = secondsValue % 60
            val minutes = secondsValue / 60 % 60

            viewState.setResendBtnAlpha(0.3f)
            viewState.changeResendButtonText("${String.format(Locale.getDefault(), "%02d", minutes)}:${String.format(Locale.getDefault(), "%02d", seconds)}")
        } else {
            viewState.setResendBtnAlpha(1.0f)
            viewState.changeResendButtonText(R.string.resend)
        }
    }

    /**
     * Each known Failure subtype gets its own message, NotAuthorizedError signs the user out, and
     * any other failure shows a generic error.
     */
    internal fun checkFailure(failure: Failure) {
        when (failure) {
            is WrongVerificationCodeError -> viewState.showErrorMessage(R.string.wrong_verification_code)
            is VerificationSessionExpiredError -> viewState.showErrorMessage(R.string.verification_expired)
            is WrongPhoneNumberFormat -> viewState.showErrorMessage(R.string.number_not_valid)
            is VerificationCodeNotValid -> viewState.showErrorMessage(R.string.verification_code_not_entered)
            is PhoneNumberAlreadyInUseError -> viewState.showErrorMessage(R.string.number_already_in_use)
            is LessThenMinuteAfterLastVerification -> viewState.showErrorMessage(R.string.less_then_one_minute)
            is NotAuthorizedError -> viewState.signOutUser()
            else -> viewState.showError(R.string.something_went_wrong)
        }
    }

    /**
     * Only dims or enables the enter button, and it clears any earlier error first; it never
     * submits.
     */
    private fun checkIfVerificationCodeValid() {
        viewState.hideErrorMessage()
        when (usersInteractor.validateVerificationCode(verificationCode)) {
            is Either.Left -> viewState.setEnterBtnAlpha(0.3f)
            is Either.Right -> viewState.setEnterBtnAlpha(1.0f)
        }
    }

    /**
     * Called after a successful resend, it resets the countdown to 60 seconds and locks the resend
     * button again.
     */
    internal fun numberAccepted() {
        resendTimerSecondsValue = TimeUnit.MINUTES.toSeconds(1)
        startTimer()
    }

    internal fun numberVerified() {
        analytics.logEvent("Phone Confirmed")
        viewState.setNumberUpdatedResult(currentPhoneNumber)
        viewState.navigateUp()
    }

    /**
     * Stopping first keeps only one runnable chain pending, and the immediate repaint shows the
     * value without waiting a second.
     */
    private fun startTimer() {
        stopTimer()
        calculateCurrentTimerValue(resendTimerSecondsValue)
        if (resendTimerSecondsValue >= 0) {
            timerHandler.postDelayed(timerRunnable, TimeUnit.SECONDS.toMillis(1))
        }
    }

    private fun stopTimer() {
        timerHandler.removeCallbacks(timerRunnable)
        // Passing null clears every pending callback and message on this handler, timerRunnable
        // included.
        timerHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Each field handler moves focus forward when its field is filled and back when it is emptied.
     */
    fun checkFifthFocusField(fifthFieldValue: String) {
        if (fifthFieldValue.isNotEmpty()) {
            viewState.requestFocusOnSixthField()
        } else {
            viewState.requestFocusOnFourthField()
        }
    }

    /**
     * The first field has no earlier field, so emptying it leaves focus where it is.
     */
    fun checkFirstFocusField(firstFieldValue: String) {
        if (firstFieldValue.isNotEmpty()) {
            viewState.requestFocusOnSecondField()
        }
    }

    fun checkFourthFocusField(fourthFieldValue: String) {
        if (fourthFieldValue.isNotEmpty()) {
            viewState.requestFocusOnFifthField()
        } else {
            viewState.requestFocusOnThirdField()
        }
    }

    fun checkSecondFocusField(secondFieldValue: String) {
        if (secondFieldValue.isNotEmpty()) {
            viewState.requestFocusOnThirdField()
        } else {
            viewState.requestFocusOnFirstField()
        }
    }

    fun checkSixthFocusField(sixthFieldValue: String) {
        if (sixthFieldValue.isEmpty()) {
            viewState.requestFocusOnFifthField()
        } else if (verificationCode.length == 6) {
            launch {
                submitVerificationCode()
            }
        }
    }

    fun checkThirdFocusField(thirdFieldValue: String) {
        if (thirdFieldValue.isNotEmpty()) {
            viewState.requestFocusOnFourthField()
        } else {
            viewState.requestFocusOnSecondField()
        }
    }

    /**
     * The code is stored before validation because checkIfVerificationCodeValid reads the field,
     * not the argument.
     */
    fun codeChanged(code: String) {
        verificationCode = code
        checkIfVerificationCodeValid()
    }

    /**
     * Removes any pending tick so the handler stops updating the view after the presenter is
     * destroyed.
     */
    override fun onDestroy() {
        stopTimer()
        super.onDestroy()
    }

    /**
     * Runs once per presenter, so the countdown starts here and is not restarted when the view
     * reattaches.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showKeyboard()
        startTimer()
        viewState.showNumber(currentPhoneNumber)
    }

    fun resendButtonClicked() {
        // Clicks are ignored while the countdown is at zero or above.
        if (resendTimerSecondsValue < 0) {
            viewState.showResendProgress()
            launch {
                // Every emission hides the progress indicator and handles its own result.
                usersInteractor.submitNumberForVerification(currentPhoneNumber).collectLatest {
                    viewState.hideResendProgress()
                    when (it) {
                        is Either.Left -> { checkFailure(it.a) }
                        is Either.Right -> { numberAccepted() }
                    }
                }
            }
        }
    }

    fun smsIntentReceived(intent: Intent) {
        viewState.hideKeyboard()
        viewState.askUserForSmsReadPermission(intent)
    }

    /**
     * Needs the indicator text and at least six characters. For a message ending in "...123456",
     * fields one to six receive 1 through 6.
     */
    fun smsMessageReceived(message: String) {
        if (message.contains(BLINK_MESSAGE_INDICATOR)
            && message.length >= BLINK_MESSAGE_VERIFICATION_CODE_COUNT) {
            // The verification code is taken from the last characters of the message
            val code = message.substringOrNull(
                message.length - BLINK_MESSAGE_VERIFICATION_CODE_COUNT,
                message.length
            ) ?: String.EMPTY

            // getOrNull leaves a field empty when the extracted code is shorter, including the
            // empty fallback used when substringOrNull returns null.
            viewState.insertFirstFieldValue(code.getOrNull(0)?.toString() ?: String.EMPTY)
            viewState.insertSecondFieldValue(code.getOrNull(1)?.toString() ?: String.EMPTY)
            viewState.insertThirdFieldValue(code.getOrNull(2)?.toString() ?: String.EMPTY)
            viewState.insertFourthFieldValue(code.getOrNull(3)?.toString() ?: String.EMPTY)
            viewState.insertFifthFieldValue(code.getOrNull(4)?.toString() ?: String.EMPTY)
            viewState.insertSixthFieldValue(code.getOrNull(5)?.toString() ?: String.EMPTY)
        }
    }

    /**
     * Sends the stored code together with the number shown on the screen, and hides the progress
     * indicator on each result.
     */
    fun submitVerificationCode() {
        viewState.showProgress()
        launch {
            usersInteractor.submitVerificationCode(currentPhoneNumber, verificationCode).collectLatest {
                viewState.hideProgress()
                when (it) {
                    is Either.Left -> { checkFailure(it.a) }
                    is Either.Right -> { numberVerified() }
                }
            }
        }
    }

    /**
     * Called by timerRunnable on each tick. Once the value goes negative it stops the handler, so
     * the last call leaves the resend label showing.
     */
    fun timerValueDecreased() {
        resendTimerSecondsValue--
        calculateCurrentTimerValue(resendTimerSecondsValue)
        if (resendTimerSecondsValue < 0) {
            stopTimer()
        }
    }

}
