/*
 * Adds the two dialog-specific view commands to BaseMvpView. SkipStrategy makes both run once on
 * current views, with no replay later.
 */
package ua.lanredor.ui.main.dialogs.canceleventcreation

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMvpView

interface CancelEventCreationView : BaseMvpView {

    @StateStrategyType(SkipStrategy::class)
    fun dismiss()

    @StateStrategyType(SkipStrategy::class)
    fun openProfileFragment()
}
