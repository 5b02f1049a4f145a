/*
 * Builds a new EditProfileView$$State on each getViewState call, so the profile editor's presenter
 * owns its stored commands.
 */
package ua.lanredor.ui.main.profile.editprofile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `EditProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EditProfileView$$State`()
}
