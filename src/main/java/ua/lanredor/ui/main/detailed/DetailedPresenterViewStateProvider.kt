package ua.lanredor.ui.main.detailed

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `DetailedPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call builds a new state object rather than sharing one.
     */
    override fun getViewState() : MvpViewState<out MvpView> = `DetailedView$$State`()
}
