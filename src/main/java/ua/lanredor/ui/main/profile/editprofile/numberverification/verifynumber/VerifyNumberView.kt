/*
 * Defines what a presenter can tell a phone-number verification screen to do, and tags each call
 * with a Moxy state strategy. Calls marked AddToEndSingleStrategy describe screen state that a
 * view attaching later should get back: the shown number, the resend button text and alpha, the
 * error message, resend progress and the validation request. Calls marked SkipStrategy are one-off
 * actions, such as field inserts, focus moves, navigation and receiver registration, and they
 * reach only a view that is attached when the call is made.
 */
package ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber

import android.content.Intent

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView

/**
 * VerifyNumberViewState implements this interface and its base interfaces method by method. For
 * each method declared here it builds its command with the same strategy, so adding or changing a
 * method here also needs a matching override and command class there.
 */
interface VerifyNumberView : BaseMvpView, BaseMainFlowView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNumber(number: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeResendButtonText(text: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeResendButtonText(text: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideErrorMessage()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showErrorMessage(message: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun requestVerificationCodeValidation()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showResendProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideResendProgress()

    @StateStrategyType(SkipStrategy::class)
    fun askUserForSmsReadPermission(intent: Intent)

    @StateStrategyType(SkipStrategy::class)
    fun navigateUp()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEnterBtnAlpha(enterBtnAlpha: Float)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setResendBtnAlpha(resendBtnAlpha: Float)

    /**
     * The six insert and six focus methods each address one of six fields, in order. Because they
     * use SkipStrategy, a value inserted while no view is attached is never restored.
     */
    @StateStrategyType(SkipStrategy::class)
    fun insertFirstFieldValue(value: String)

    @StateStrategyType(SkipStrategy::class)
    fun insertSecondFieldValue(value: String)

    @StateStrategyType(SkipStrategy::class)
    fun insertThirdFieldValue(value: String)

    @StateStrategyType(SkipStrategy::class)
    fun insertFourthFieldValue(value: String)

    @StateStrategyType(SkipStrategy::class)
    fun insertFifthFieldValue(value: String)

    @StateStrategyType(SkipStrategy::class)
    fun insertSixthFieldValue(value: String)

    @StateStrategyType(SkipStrategy::class)
    fun showKeyboard()

    @StateStrategyType(SkipStrategy::class)
    fun requestFocusOnFirstField()

    @StateStrategyType(SkipStrategy::class)
    fun requestFocusOnSecondField()

    @StateStrategyType(SkipStrategy::class)
    fun requestFocusOnThirdField()

    @StateStrategyType(SkipStrategy::class)
    fun requestFocusOnFourthField()

    @StateStrategyType(SkipStrategy::class)
    fun requestFocusOnFifthField()

    @StateStrategyType(SkipStrategy::class)
    fun requestFocusOnSixthField()

    /**
     * These calls are not queued, so a register or unregister issued while no view is attached is
     * not delivered to a view that attaches later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun registerReceivers()

    @StateStrategyType(SkipStrategy::class)
    fun unregisterReceivers()

    @StateStrategyType(SkipStrategy::class)
    fun setNumberUpdatedResult(number: String)
}
