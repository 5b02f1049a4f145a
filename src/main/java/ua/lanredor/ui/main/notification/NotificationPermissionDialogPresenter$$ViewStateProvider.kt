/*
 * Gives Moxy a new NotificationPermissionDialogView$$State as the view state for the notification
 * permission presenter.
 */
package ua.lanredor.ui.main.notification

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NotificationPermissionDialogPresenter$$ViewStateProvider`() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NotificationPermissionDialogView$$State`()
    }


}
