/*
 * Lists the calls a presenter can make on the event-title screen, each with a Moxy strategy. Skip
 * calls reach only the views attached at that moment. AddToEndSingle calls are queued, keeping the
 * latest call per method, and replayed to views that attach later.
 */
package ua.lanredor.ui.main.eventcreation.title

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ua.lanredor.base.BaseEventCreationCancellingView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.info.HowToItem

interface CreateEventTitleView : BaseMvpView, BaseEventCreationCancellingView {

    @StateStrategyType(SkipStrategy::class)
    fun requestTitleCheck()

    /**
     * Counter, error, progress, title and button alpha are screen state, so they are replayed. The
     * one-off actions and navigation below are skipped.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateTitleCounterAmount(count: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTitleError(error: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideTitleError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateHorizontalProgressBar(progress: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTitle(title: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeNextBtnAlpha(alpha: Float)

    @StateStrategyType(SkipStrategy::class)
    fun openCreateEventDescriptionFragment()

    @StateStrategyType(SkipStrategy::class)
    fun openHowToFragment(howTo: HowToItem)

    @StateStrategyType(SkipStrategy::class)
    fun askNotificationsPermission()

    @StateStrategyType(SkipStrategy::class)
    fun openNotificationsPermissionDialog(shouldOpenSettings: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showKeyboard()
}
