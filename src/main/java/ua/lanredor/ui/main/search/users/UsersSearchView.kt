/*
 * Declares the calls a users-search presenter can make on its screen. The Moxy strategy on each
 * call decides whether that call is stored and replayed to a view that attaches later.
 */
package ua.lanredor.ui.main.search.users

import androidx.paging.PagingData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.users.UserItem

interface UsersSearchView : BaseMvpView, BaseMainFlowView {

    /**
     * AddToEndSingleStrategy keeps only the latest call of this kind, so a view that attaches
     * later gets the last count, not every count.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateUsersTitleCount(count: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showStartTypingState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideStartTypingState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideEmptyState()

    /**
     * SkipStrategy stores nothing, so opening a profile is never repeated when a view attaches
     * again. It is also lost entirely if no view is attached at the moment of the call.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openProfile(userId: String)

    @StateStrategyType(SkipStrategy::class)
    fun refreshUsersSearch()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUsers(users: PagingData<UserItem>)

}
