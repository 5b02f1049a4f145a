/*
 * Builds a new ScheduleChangeView$$State on every getViewState call, so no two callers share
 * recorded commands.
 */
package ua.lanredor.ui.main.eventcreation.schedulechange

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `ScheduleChangePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ScheduleChangeView$$State`()
}
