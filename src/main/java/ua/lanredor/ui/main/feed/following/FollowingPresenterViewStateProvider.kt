/*
 * Builds a new FollowingView$$State on every getViewState call for the following feed's presenter.
 */
package ua.lanredor.ui.main.feed.following

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `FollowingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FollowingView$$State`()
}
