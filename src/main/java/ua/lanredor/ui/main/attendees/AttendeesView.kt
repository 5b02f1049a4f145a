/*
 * Declares the attendees screen's Moxy commands; AddToEndSingle commands keep only the latest call
 * of their kind for replay when a view attaches, while Skip commands reach only views attached at
 * that moment.
 */
package ua.lanredor.ui.main.attendees

import androidx.paging.PagingData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.users.UserItem

interface AttendeesView : BaseMvpView, BaseMainFlowView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUsers(users: PagingData<UserItem>)

    @StateStrategyType(SkipStrategy::class)
    fun openProfileFragment(userId: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAttendeesCount(count: Int)
}
