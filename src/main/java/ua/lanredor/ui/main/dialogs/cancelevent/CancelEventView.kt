/*
 * Declares the cancel-event view on top of the shared base views, adding dismiss and an
 * event-cancelled broadcast, both under SkipStrategy.
 */
package ua.lanredor.ui.main.dialogs.cancelevent

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView

interface CancelEventView : BaseMvpView, BaseMainFlowView {

    @StateStrategyType(SkipStrategy::class)
    fun dismiss()

    @StateStrategyType(SkipStrategy::class)
    fun sendEventCancelledBroadcast(eventId: String)
}
