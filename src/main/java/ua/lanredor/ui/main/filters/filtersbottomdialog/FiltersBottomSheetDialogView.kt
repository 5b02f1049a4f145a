/*
 * Declares what the filters bottom sheet screen must do, and each method's strategy annotation
 * decides what happens to a call made while no view is attached. Lasting state is stored and
 * replayed to a view that attaches later: categories, the six applied-state flags, the more button
 * and error text. One-shot actions are dropped instead: opening the date dialog, closing,
 * reporting the result and the checkbox callbacks.
 */
package ua.lanredor.ui.main.filters.filtersbottomdialog

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.events.CategoryItem

interface FiltersBottomSheetDialogView : BaseMvpView, BaseMainFlowView {

    @AddToEndSingle
    fun setCategories(categories: List<CategoryItem>)

    /**
     * Stored for replay, unlike notifyItemChanged below. A view attached later still gets a full
     * refresh, but a single-item refresh made with no view attached is lost.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun notifyDataChanged()

    @StateStrategyType(SkipStrategy::class)
    fun notifyItemChanged(itemIndex: Int)

    @StateStrategyType(SkipStrategy::class)
    fun setFiltersResult(filtersUpdated: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun closeFilters()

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

    /**
     * The two current-selection values are nullable, so a caller may open the dialog with no
     * existing selection.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openChooseDatesDialog(
        minDate: Long,
        maxDate: Long,
        currentSelectionStartDate: Long?,
        currentSelectionEndDate: Long?
    )

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCategoriesMoreBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideCategoriesMoreBtn()

    @StateStrategyType(SkipStrategy::class)
    fun filterOnlineEventsStateCallback(isChecked: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun filterFreeEventsStateCallback(isChecked: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayErrorMessageView(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayErrorMessageView(message: Int)
}
