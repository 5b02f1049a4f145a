package ua.lanredor.ui.main.eventcreation.start

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this provider by the presenter's name and takes a fresh view state from it.
 */
class `CreateEventStartPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CreateEventStartView$$State`()
}
