/*
 * Declares the commands the forgot-password presenter sends to its screen; each method's Moxy
 * strategy decides whether a call is kept for replay to a reattached view or dropped.
 */
package ua.lanredor.ui.auth.forgot

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.Skip
import ua.lanredor.base.BaseMvpView

interface ForgotView : BaseMvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeEnterBtnAlpha(alpha: Float)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmailErrorMessage(error: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideEmailErrorMessage()

    @Skip
    fun showKeyboard()

    @StateStrategyType(SkipStrategy::class)
    fun openForgotConfirmationFragment()
}
