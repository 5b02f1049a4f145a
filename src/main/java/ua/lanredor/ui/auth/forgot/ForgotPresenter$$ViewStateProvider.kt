/*
 * Gives Moxy a new ForgotView state object every time it asks for one.
 */
package ua.lanredor.ui.auth.forgot

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ForgotPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ForgotView$$State`()
}
