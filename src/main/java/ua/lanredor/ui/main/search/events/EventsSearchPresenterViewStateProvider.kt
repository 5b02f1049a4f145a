/*
 * Supplies Moxy with a fresh EventsSearchView$$State, which replays stored view commands on
 * attach.
 */
package ua.lanredor.ui.main.search.events

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `EventsSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EventsSearchView$$State`()
}
