/*
 * Hands Moxy the view-state object that queues and replays CancelEventCreationView commands for
 * this presenter.
 */
package ua.lanredor.ui.main.eventcreation.canceleventcreation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CancelEventCreationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CancelEventCreationView$$State`()
}
