/*
 * Declares the calls a presenter can make on the category filter bottom sheet, in addition to the
 * shared base views. Each annotation chooses the Moxy strategy that decides whether a call is kept
 * for replay to a new view or delivered only to views attached at that moment.
 */
package ua.lanredor.ui.main.dialogs.filters.categories

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.events.CategoryItem

interface FiltersCategoriesBottomSheetDialogView : BaseMvpView, BaseMainFlowView {
    @AddToEndSingle
    fun setCategories(categories: List<CategoryItem>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateChosenCategoriesAmount(amount: Int)

    @StateStrategyType(value = SkipStrategy::class)
    fun notifyItemChanged(itemIndex: Int)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun categoriesNotChosen()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun displayErrorMessageView(message: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun displayErrorMessageView(message: Int)

    @StateStrategyType(value = SkipStrategy::class)
    fun sendFiltersChangedBroadcast()

    @StateStrategyType(value = SkipStrategy::class)
    fun filtersApplied();
}
