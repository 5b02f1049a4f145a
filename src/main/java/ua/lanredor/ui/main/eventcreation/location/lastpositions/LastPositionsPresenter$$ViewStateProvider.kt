package ua.lanredor.ui.main.eventcreation.location.lastpositions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider and the view state by their generated class names
class `LastPositionsPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a new view state with its own command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LastPositionsView$$State`()
    }
}
