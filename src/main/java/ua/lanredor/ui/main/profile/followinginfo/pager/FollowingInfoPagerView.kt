/*
 * Declares the pager screen's view contract: saving and restoring the pager position. Both calls
 * are skipped when no view is attached and are never replayed.
 */
package ua.lanredor.ui.main.profile.followinginfo.pager

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ua.lanredor.base.BaseMvpView

interface FollowingInfoPagerView : BaseMvpView {

    @StateStrategyType(SkipStrategy::class)
    fun saveCurrentPagerPosition()

    @StateStrategyType(SkipStrategy::class)
    fun setCurrentPagerPosition(position: Int)
}
