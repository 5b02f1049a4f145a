/*
 * Supplies a new LastPositionsView$$State as the view state for LastPositionsPresenter.
 */
package ua.lanredor.ui.main.eventcreation.lastpositions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LastPositionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LastPositionsView$$State`()
}
