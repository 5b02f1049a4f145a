/*
 * Returns a new SignOutView$$State on each call, which Moxy uses as SignOutPresenter's viewState.
 */
package ua.lanredor.ui.main.dialogs.signout

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SignOutPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SignOutView$$State`()
    }
}
