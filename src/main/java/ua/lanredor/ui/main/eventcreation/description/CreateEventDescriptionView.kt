/*
 * Declares the description step's view contract: methods default to AddToEndSingleStrategy and are
 * replayed to a reattached view, while the ones marked below are skipped.
 */
package ua.lanredor.ui.main.eventcreation.description

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.Skip
import ua.lanredor.base.BaseEventCreationCancellingView
import ua.lanredor.base.BaseMvpView

@StateStrategyType(AddToEndSingleStrategy::class)
interface CreateEventDescriptionView : BaseMvpView, BaseEventCreationCancellingView {

    @Skip
    fun showKeyboard()

    fun updateDescriptionCounterAmount(count: Int)
    fun showDescriptionError(error: Int)
    fun hideDescriptionError()
    fun showDescription(description: String)
    fun changeNextBtnAlpha(alpha: Float)
    fun updateHorizontalProgressBar(progress: Int)

    @StateStrategyType(SkipStrategy::class)
    fun requestDescriptionCheck()
    @StateStrategyType(SkipStrategy::class)
    fun openLocationChoosingFragment()
}
