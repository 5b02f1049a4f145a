/*
 * Declares the contract for a bottom sheet where event categories are chosen as filters, adding
 * category-list, chosen-count and result callbacks to the base view methods. The annotations
 * choose the Moxy strategy: AddToEndSingle calls are stored and replayed to a view that attaches
 * later, while SkipStrategy calls reach only views attached at that moment.
 */
package ua.lanredor.ui.main.filters.categories

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.events.CategoryItem

interface FiltersCategoriesBottomSheetDialogView : BaseMvpView, BaseMainFlowView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayErrorMessageView(message: Int)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayErrorMessageView(message: String)
    @StateStrategyType(SkipStrategy::class)
    fun setFiltersResult(filtersUpdated: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun filtersApplied()
    @AddToEndSingle
    fun setCategories(categories: List<CategoryItem>)
    @StateStrategyType(SkipStrategy::class)
    fun notifyItemChanged(itemIndex: Int)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateChosenCategoriesAmount(amount: Int)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun categoriesNotChosen()




}
