/*
 * Supplies the presenter's view state by creating a new InteractionsView$$State on each call.
 */
package ua.lanredor.ui.main.detailed.interactions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InteractionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `InteractionsView$$State`()
}
