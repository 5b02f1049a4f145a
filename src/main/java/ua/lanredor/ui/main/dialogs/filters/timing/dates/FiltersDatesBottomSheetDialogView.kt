/*
 * Declares the dialog's own view calls on top of BaseMvpView. Every one is marked SkipStrategy, so
 * a presenter call reaches only views attached at that moment and is never stored for replay to a
 * view that attaches later.
 */
package ua.lanredor.ui.main.dialogs.filters.timing.dates

import java.util.Date

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ua.lanredor.base.BaseMvpView

interface FiltersDatesBottomSheetDialogView : BaseMvpView {

    @StateStrategyType(SkipStrategy::class)
    fun filtersApplied()

    @StateStrategyType(SkipStrategy::class)
    fun displayAnyTimeDatesSelection()

    @StateStrategyType(SkipStrategy::class)
    fun setDatesSelection(pickerOverallRangeMinDate: Date, pickerOverallRangeMaxDate: Date, datesList: List<Date>)

    @StateStrategyType(SkipStrategy::class)
    fun clearSelectedDates()

    @StateStrategyType(SkipStrategy::class)
    fun displayDatesSelection(text: String)

    @StateStrategyType(SkipStrategy::class)
    fun sendFiltersChangedBroadcast()

}
