/*
 * Lets Moxy create a fresh ArchivedView$$State, which keeps view commands and replays them to the
 * view when it attaches.
 */
package ua.lanredor.ui.main.profile.settings.archived

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `ArchivedPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ArchivedView$$State`()
}
