/*
 * Declares the sign-out screen's view contract, adding a dismiss call to the shared base view
 * contracts.
 */
package ua.lanredor.ui.main.profile.signout

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView

interface SignOutView : BaseMvpView, BaseMainFlowView {
    /**
     * SkipStrategy means a dismiss issued while no view is attached is dropped rather than
     * replayed on reattach.
     */
    @StateStrategyType(SkipStrategy::class)
    fun dismiss()
}
