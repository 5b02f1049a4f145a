/*
 * Declares the commands a presenter sends to the timing filter sheet: six applied-state flags for
 * the time options, and one-shot requests for the result, closing and the date picker. The Moxy
 * strategy annotations decide which calls are replayed to a view that is re-created.
 */
package ua.lanredor.ui.main.filters.timing

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMvpView

interface FiltersTimingBottomSheetDialogView : BaseMvpView {

    /**
     * AddToEndSingleStrategy keeps only the latest call of each bind method in the queue, so a
     * view that attaches again gets the current flag for every option.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindAnyTimeAppliedState(isApplied: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindTodayAppliedState(isApplied: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindTomorrowAppliedState(isApplied: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindWeekAppliedState(isApplied: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindWeekendsAppliedState(isApplied: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindChooseDateAppliedState(isApplied: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun setFiltersResult(filtersUpdated: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun filtersApplied()

    @StateStrategyType(SkipStrategy::class)
    fun openChooseDatesDialog(
            minDate: Long,
            maxDate: Long,
            currentSelectionStartDate: Long?,
            currentSelectionEndDate: Long?
    )

    @StateStrategyType(SkipStrategy::class)
    fun closeFilters()
}
