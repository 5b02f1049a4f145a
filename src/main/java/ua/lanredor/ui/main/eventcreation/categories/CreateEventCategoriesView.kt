/*
 * Declares the calls a presenter makes to the event-creation category screen, each tagged with a
 * Moxy state strategy. AddToEndSingle calls are kept and replayed to a reattached view, with a
 * newer call of the same kind replacing the older one. Skip calls run only on a view attached at
 * that moment.
 */
package ua.lanredor.ui.main.eventcreation.categories

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import ua.lanredor.base.BaseEventCreationCancellingView
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.events.CategoryItem

interface CreateEventCategoriesView : BaseMvpView, BaseMainFlowView, BaseEventCreationCancellingView {

    @AddToEndSingle
    fun setCategories(list: List<CategoryItem>, chosenList: List<String>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeNextBtnAlpha(alpha: Float)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCategoriesMoreBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideCategoriesMoreBtn()

    @StateStrategyType(SkipStrategy::class)
    fun openImageChoosingFragment()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateHorizontalProgressBar(progress: Int)
}
