/*
 * Declares every call a presenter makes on the number screen. Through Moxy strategy annotations it
 * also decides which calls are kept and replayed to a view that attaches again, and which are
 * dropped.
 */
package ua.lanredor.ui.main.profile.editprofile.numberverification

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView

interface NumberVerificationView : BaseMvpView, BaseMainFlowView {

    /**
     * AddToEndSingle keeps only the latest alpha, so a reattached view gets the current value and
     * not every earlier one.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBtnAlpha(alpha: Float)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun requestNumberValidation()

    //hiding and showing errors
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideErrorMessage()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showErrorMessage(message: Int)

    @Skip
    fun showKeyboard()

    /**
     * Skipped: the number reaches only views attached at call time.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showNumber(number: String)

    @StateStrategyType(SkipStrategy::class)
    fun startSmsConsent()

    @StateStrategyType(SkipStrategy::class)
    fun openConfirmationFragment(number: String)
}
