/*
 * Adds two navigation calls to the shared view calls; both use SkipStrategy, so only a currently
 * attached view receives them.
 */
package ua.lanredor.ui.main.eventcreation.start

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ua.lanredor.base.BaseMvpView

interface CreateEventStartView : BaseMvpView {

    @StateStrategyType(SkipStrategy::class)
    fun navigateUp()

    @StateStrategyType(SkipStrategy::class)
    fun openCreateEventTitleFragment()
}
