/*
 * Declares the calls made on the event visibility screen. Progress and public/unlisted binding use
 * AddToEndSingleStrategy, so the latest replays to a reattached view, while opening time picking
 * uses SkipStrategy and reaches only views attached at call time.
 */
package ua.lanredor.ui.main.eventcreation.visibility

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ua.lanredor.base.BaseEventCreationCancellingView
import ua.lanredor.base.BaseMvpView

interface CreateEventVisibilityView : BaseMvpView, BaseEventCreationCancellingView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateHorizontalProgressBar(progress: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindPublicState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindUnlistedState()

    @StateStrategyType(SkipStrategy::class)
    fun openTimePickingFragment()

}
