/*
 * Supplies Moxy with a fresh CancelEventCreationView$$State whenever it needs a view state for
 * CancelEventCreationPresenter.
 */
package ua.lanredor.ui.main.dialogs.canceleventcreation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CancelEventCreationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CancelEventCreationView$$State`()
}
