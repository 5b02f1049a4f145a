/*
 * Declares two view actions for cancelling event creation, each with SkipStrategy so it reaches
 * only an attached view.
 */
package ua.lanredor.ui.main.eventcreation.canceleventcreation

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ua.lanredor.base.BaseMvpView

interface CancelEventCreationView : BaseMvpView {

    @StateStrategyType(SkipStrategy::class)
    fun openProfile()

    @StateStrategyType(SkipStrategy::class)
    fun dismiss()

}
