/*
 * Adds three screen commands to BaseMvpView. As in LastPositionsView$$State, navigation and the
 * picker request are dropped when no view is attached, while the latest position list is replayed.
 */
package ua.lanredor.ui.main.eventcreation.location.lastpositions

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.events.PositionItem

interface LastPositionsView : BaseMvpView {

    @StateStrategyType(SkipStrategy::class)
    fun navigateUp()

    @StateStrategyType(SkipStrategy::class)
    fun openLocationPickerFragment(latitude: Double?, longitude: Double?)

    @AddToEndSingle
    fun setPositions(positions: List<PositionItem>)
}
