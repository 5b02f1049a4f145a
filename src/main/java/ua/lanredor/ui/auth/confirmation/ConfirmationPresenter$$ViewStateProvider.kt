/*
 * Hands Moxy a fresh ConfirmationView$$State whenever a ConfirmationPresenter needs its view
 * state.
 */
package ua.lanredor.ui.auth.confirmation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ConfirmationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ConfirmationView$$State`()
}
