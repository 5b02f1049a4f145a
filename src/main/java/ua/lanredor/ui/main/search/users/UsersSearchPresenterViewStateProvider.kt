/*
 * Returns a new UsersSearchView$$State for Moxy, which stores view commands and replays them on
 * attach.
 */
package ua.lanredor.ui.main.search.users

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `UsersSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `UsersSearchView$$State`()
}
