/*
 * Declares what a presenter can tell the timing filter sheet: three one-off actions and six
 * per-option applied flags. Each method's Moxy strategy decides whether a call survives while no
 * view is attached.
 */
package ua.lanredor.ui.main.dialogs.filters.timing

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMvpView

interface FiltersTimingBottomSheetDialogView : BaseMvpView {

    /**
     * SkipStrategy calls reach only the views attached at that moment and are never replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun closeFilters()

    @StateStrategyType(SkipStrategy::class)
    fun openChooseDatesFragment()

    @StateStrategyType(SkipStrategy::class)
    fun filtersApplied()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindChooseDateAppliedState(isApplied: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindWeekendsAppliedState(isApplied: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindWeekAppliedState(isApplied: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindTomorrowAppliedState(isApplied: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindTodayAppliedState(isApplied: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindAnyTimeAppliedState(isApplied: Boolean)

}
