/*
 * Gives the presenter a new view state, which queues the presenter's calls and relays them to
 * attached dialogs.
 */
package ua.lanredor.ui.main.dialogs.notreceivedemail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NotReceivedEmailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NotReceivedEmailView$$State`()
}
