/*
 * Contract for the screen that lists users with paging and opens a user's profile on request; the
 * annotations choose which calls Moxy keeps for replay.
 */
package ua.lanredor.ui.main.profile.followinginfo.list

import androidx.paging.PagingData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.users.UserItem

interface FollowingInfoView : BaseMvpView, BaseMainFlowView {

    /**
     * AddToEndSingleStrategy keeps only the newest list, so a view that attaches again gets the
     * latest PagingData.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUsers(users: PagingData<UserItem>)

    /**
     * SkipStrategy stops a navigation from being replayed when a view attaches again.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openProfile(userId: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateCurrentInfoCount(count: Int)
}
