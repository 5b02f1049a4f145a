/*
 * Defines what the filters bottom sheet lets its presenter drive: binding the category list,
 * showing or hiding the "more" button, one applied flag per date option, error display, and
 * one-shot actions such as opening the date picker, closing, broadcasting filter changes and
 * managing receivers. Each method's strategy decides whether a call is replayed to a view that
 * attaches later or reaches only views attached at that moment.
 */
package ua.lanredor.ui.main.dialogs.filters.filtersbottomdialog

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.events.CategoryItem

interface FiltersBottomSheetDialogView : BaseMvpView, BaseMainFlowView {

    /**
     * The alias has the same effect as the longer AddToEndSingleStrategy form used below, so the
     * last category list is replayed when a view attaches again.
     */
    @AddToEndSingle
    fun setCategories(categories: List<CategoryItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideCategoriesMoreBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCategoriesMoreBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun notifyDataChanged()

    /**
     * Skipped rather than queued, so an item refresh fired while no view is attached is lost; on
     * reattach only a queued notifyDataChanged is replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun notifyItemChanged(itemIndex: Int)

    @StateStrategyType(SkipStrategy::class)
    fun openChooseDatesFragment()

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

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindAnyTimeAppliedState(isApplied: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun closeFilters()

    /**
     * Registration and unregistration both use SkipStrategy, so calls made while detached never
     * reach a view and are not issued later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun registerReceivers()

    @StateStrategyType(SkipStrategy::class)
    fun unregisterReceivers()

    /**
     * Both overloads are queued and replayed: one carries message text, the other an Int passed to
     * the view unchanged.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayErrorMessageView(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayErrorMessageView(message: Int)

    @StateStrategyType(SkipStrategy::class)
    fun sendFiltersChangedBroadcast()

    @StateStrategyType(SkipStrategy::class)
    fun filterFreeEventsStateCallback(isChecked: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun filterOnlineEventsStateCallback(isChecked: Boolean)

}
