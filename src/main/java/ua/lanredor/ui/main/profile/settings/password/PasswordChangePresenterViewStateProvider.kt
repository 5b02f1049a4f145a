/*
 * Hands Moxy a fresh PasswordChangeView$$State, which records view commands and replays them once
 * a view attaches.
 */
package ua.lanredor.ui.main.profile.settings.password

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `PasswordChangePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PasswordChangeView$$State`()
}
