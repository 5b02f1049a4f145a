/*
 * Supplies Moxy with a new ProfileDetailedView$$State each time a view state is requested.
 */
package ua.lanredor.ui.main.profile.detailed

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileDetailedPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileDetailedView$$State`()
    }
}
