/*
 * Adds two commands to the inherited view contracts, each under SkipStrategy, so Moxy sends it
 * only to views attached at call time and never replays it.
 */
package ua.lanredor.ui.main.detailed.cancelevent

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView

interface CancelEventView : BaseMvpView, BaseMainFlowView {

    @StateStrategyType(SkipStrategy::class)
    fun setEventChangeResult(eventId: String)

    @StateStrategyType(SkipStrategy::class)
    fun dismiss()

}
