/*
 * Contract for the sign-out dialog's view: the shared base view methods plus dismiss, which is
 * never queued for later attaches.
 */
package ua.lanredor.ui.main.dialogs.signout

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView

interface SignOutView : BaseMvpView, BaseMainFlowView {

    @StateStrategyType(SkipStrategy::class)
    fun dismiss()
}
