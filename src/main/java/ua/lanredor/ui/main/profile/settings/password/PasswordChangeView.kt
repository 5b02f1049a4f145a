/*
 * Declares what a presenter can ask the password-change screen to do: set up field listeners, show
 * or hide the new password, set the confirm button alpha and navigate, on top of the inherited
 * base views. Each method's annotation decides whether Moxy replays the call to a view that
 * attaches later or drops it.
 */
package ua.lanredor.ui.main.profile.settings.password

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.base.BasePasswordStrengthView

interface PasswordChangeView : BaseMvpView, BaseMainFlowView, BasePasswordStrengthView{

    /**
     * Skip calls run only on a view attached when they are made and are not kept for a later
     * attach.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showKeyboard()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUpOldPasswordTextChangedListener()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUpNewPasswordTextChangedListener()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUpConfirmPasswordTextChangedListener()

    @StateStrategyType(SkipStrategy::class)
    fun openForgotPasswordFragment()

    @StateStrategyType(SkipStrategy::class)
    fun navigateUp()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setConfirmBtnAlpha(alpha: Float)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUpNewPasswordViewPasswordClick()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayNewPassword()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideNewPassword()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun requestButtonStateCheck()

}
