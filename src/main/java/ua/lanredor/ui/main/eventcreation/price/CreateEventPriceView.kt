/*
 * Declares the price step's view contract: progress-bar updates use a strategy that keeps the
 * latest call for replay, while pricing-state checks and pager moves reach only views attached at
 * call time.
 */
package ua.lanredor.ui.main.eventcreation.price

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseEventCreationCancellingView
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView

interface CreateEventPriceView : BaseMvpView, BaseEventCreationCancellingView, BaseMainFlowView {

    @StateStrategyType(SkipStrategy::class)
    fun checkCurrentPricingState()

    @StateStrategyType(SkipStrategy::class)
    fun setViewPagerPosition(position: Int)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateHorizontalProgressBar(progress: Int)

}
