package ua.lanredor.ui.main.eventcreation.end

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * The class performs the providing of the current View State.
 */
class `CreateEventEndPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Returns a new state object on each call.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `CreateEventEndView$$State`()
}
