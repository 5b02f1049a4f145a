/*
 * Declares the presenter's extra screen calls on top of BaseMvpView, each with a Moxy strategy.
 * setPositions is replayed to a newly attached view. Navigation, the chosen result and opening the
 * picker are dropped when no view is attached.
 */
package ua.lanredor.ui.main.eventcreation.lastpositions

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.response.events.PositionItem

interface LastPositionsView : BaseMvpView {
    @AddToEndSingle
    fun setPositions(positions: List<PositionItem>)

    @StateStrategyType(SkipStrategy::class)
    fun navigateUp()

    @StateStrategyType(SkipStrategy::class)
    fun setChosenLocationResult(position: SavingPosition)

    @StateStrategyType(SkipStrategy::class)
    fun openLocationPickerFragment(latitude: Double?, longitude: Double?)
}
