/*
 * Builds a new FollowingInfoPagerView$$State on each getViewState call, so the pager presenter
 * owns its stored commands.
 */
package ua.lanredor.ui.main.profile.followinginfo.pager

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `FollowingInfoPagerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FollowingInfoPagerView$$State`()
}
