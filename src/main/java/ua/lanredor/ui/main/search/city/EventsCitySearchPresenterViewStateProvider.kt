/*
 * Gives Moxy a new EventsCitySearchView$$State, which keeps view commands and replays them to the
 * view.
 */
package ua.lanredor.ui.main.search.city

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `EventsCitySearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EventsCitySearchView$$State`()
}
