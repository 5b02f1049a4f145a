/*
 * Declares what a presenter can tell the registration screen, on top of the shared base and
 * password-strength views. Field errors, password visibility and the enter button's alpha use
 * AddToEndSingleStrategy, so their latest state is replayed when a view attaches again. The two
 * navigation calls use SkipStrategy and are never stored.
 */
package ua.lanredor.ui.auth.registration

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ua.lanredor.base.BaseMvpView
import ua.lanredor.base.BasePasswordStrengthView

interface RegistrationView : BaseMvpView, BasePasswordStrengthView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUsernameError(error: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideUsernameError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmailError(error: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideEmailError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPasswordError(error: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hidePasswordError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeEnterBtnAlpha(alpha: Float)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPassword()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hidePassword()

    /**
     * Skipped commands reach only the views attached at call time. With none attached, the call is
     * dropped.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openWebFragment(link: String)

    @StateStrategyType(SkipStrategy::class)
    fun openConfirmationFragment(email: String)

}
