package ua.lanredor.ui.main.eventcreation.continueeventcreation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the presenter's class name plus "$$ViewStateProvider".
class `ContinueEventCreationPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Supplies the generated state class that records view commands for replay.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return ContinueEventCreationViewState()
    }
}
