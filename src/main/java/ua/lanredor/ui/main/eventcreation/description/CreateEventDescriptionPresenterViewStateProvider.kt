/*
 * Supplies the presenter's Moxy view state, a new CreateEventDescriptionView$$State on each
 * getViewState call.
 */
package ua.lanredor.ui.main.eventcreation.description

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CreateEventDescriptionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CreateEventDescriptionView$$State`()
}
