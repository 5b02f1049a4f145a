/*
 * Gives Moxy a new WebView$$State each time WebPresenter needs a view state.
 */
package ua.lanredor.ui.main.web

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WebPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `WebView$$State`()
}
