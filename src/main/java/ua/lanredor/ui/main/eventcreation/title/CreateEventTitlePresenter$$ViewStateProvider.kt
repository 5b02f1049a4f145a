/*
 * Gives Moxy a new `CreateEventTitleView$$State` to use as this presenter's view state.
 */
package ua.lanredor.ui.main.eventcreation.title

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CreateEventTitlePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CreateEventTitleView$$State`()
}
