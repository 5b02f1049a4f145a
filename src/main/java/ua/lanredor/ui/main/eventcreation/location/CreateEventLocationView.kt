/*
 * Declares the calls a presenter makes on the screen for the location step of event creation,
 * added to the shared base view contracts. Each method's strategy annotation decides whether Moxy
 * keeps the call for replay to a view that attaches later (AddToEndSingleStrategy) or delivers it
 * only to views attached at call time (SkipStrategy).
 */
package ua.lanredor.ui.main.eventcreation.location

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseEventCreationCancellingView
import ua.lanredor.base.BaseMvpView

interface CreateEventLocationView: BaseMvpView, BaseEventCreationCancellingView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayChosenPosition(address: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeNextBtnAlpha(alpha: Float)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindLocationChoosingState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindOnlineState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateHorizontalProgressBar(progress: Int)

    /**
     * The nullable coordinates go through unchanged, and with SkipStrategy a call made while no
     * view is attached is never replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openLocationPickingFragment(latitude: Double?, longitude: Double?)

    @StateStrategyType(SkipStrategy::class)
    fun openLastPositionsFragment(latitude: Double?, longitude: Double?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLocationError(error: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLocationError()

    @StateStrategyType(SkipStrategy::class)
    fun openVisibilityFragment()

    @StateStrategyType(SkipStrategy::class)
    fun setFragmentResultListener()

    @StateStrategyType(SkipStrategy::class)
    fun clearFragmentResultListener()
}
