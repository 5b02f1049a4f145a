/*
 * Supplies the presenter's view state, creating a new NotReceivedEmailView$$State each time
 * getViewState is called.
 */
package ua.lanredor.ui.auth.login.notreceivedemail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NotReceivedEmailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NotReceivedEmailView$$State`()
}
