/*
 * Supplies Moxy with a new CategoryEventsSearchView$$State, which stores view commands and replays
 * them to an attached view.
 */
package ua.lanredor.ui.main.search.categoryevents

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `CategoryEventsSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CategoryEventsSearchView$$State`()
}
