/*
 * Builds a new AddScheduleItemView$$State on every getViewState call, so each caller gets its own
 * list of stored commands.
 */
package ua.lanredor.ui.main.eventcreation.schedulechange.addschedule

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `AddScheduleItemPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AddScheduleItemView$$State`()
}
