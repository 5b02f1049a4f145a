package ua.lanredor.ui.main.profile.followinginfo.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy FollowingInfoViewState as this presenter's view state.
 */
class `FollowingInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return FollowingInfoViewState()
    }
}
