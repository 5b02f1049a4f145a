/*
 * Supplies Moxy with a new PoliciesView$$State whenever PoliciesPresenter needs a view state.
 */
package ua.lanredor.ui.main.profile.settings.policies

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PoliciesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PoliciesView$$State`()
}
