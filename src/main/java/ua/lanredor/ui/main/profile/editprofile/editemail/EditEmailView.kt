/*
 * Screen contract for editing the profile email; each Moxy strategy annotation decides whether a
 * call is kept and replayed to a view that attaches later.
 */
package ua.lanredor.ui.main.profile.editprofile.editemail

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView

interface EditEmailView : BaseMvpView, BaseMainFlowView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideErrorMessage()

    /**
     * SkipStrategy keeps nothing, so these calls reach only the views attached at the moment of
     * the call.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showEmail(email: String)

    @StateStrategyType(SkipStrategy::class)
    fun openConfirmationFragment()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun requestEmailStateCheck()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBtnAlpha(alpha: Float)

    /**
     * This is kept apart from hideErrorMessage under a separate tag, so on replay whichever of the
     * two was called last wins.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showErrorMessage(messageId: Int)
    @Skip
    fun showKeyboard()

}
