/*
 * Declares the calls a screen for resending a verification email accepts. The annotation on each
 * call picks the Moxy strategy that decides whether the view state keeps the call for replay or
 * drops it when no view is attached.
 */
package ua.lanredor.ui.auth.resendverification

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMvpView

interface ResendVerificationView : BaseMvpView {

    @StateStrategyType(SkipStrategy::class)
    fun openConfirmationFragment(email: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmailErrorMessage(error: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideEmailErrorMessage()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeEnterBtnAlpha(alpha: Float)

    @Skip
    fun showKeyboard()

}
