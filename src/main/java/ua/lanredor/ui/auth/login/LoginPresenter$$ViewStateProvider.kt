/*
 * Hands the Moxy presenter for the login screen the view-state proxy for LoginView, which holds
 * its view commands.
 */
package ua.lanredor.ui.auth.login

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state object with its own command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `LoginView$$State`()
}
