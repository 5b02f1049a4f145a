/*
 * Builds a new NumberVerificationView$$State on each getViewState call, so the number verification
 * presenter owns its stored commands.
 */
package ua.lanredor.ui.main.profile.editprofile.numberverification

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `NumberVerificationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NumberVerificationView$$State`()
}
