/*
 * Builds a new EditEmailView$$State on each getViewState call, so the email editor's presenter
 * owns its stored commands.
 */
package ua.lanredor.ui.main.profile.editprofile.editemail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `EditEmailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EditEmailView$$State`()
}
