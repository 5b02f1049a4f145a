/*
 * Declares the commands a presenter sends to the notifications settings screen. Each command
 * carries a Moxy strategy that decides whether it is kept for a view that attaches later.
 */
package ua.lanredor.ui.main.profile.settings.notifications

import java.util.LinkedHashMap

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.request.users.UserUpdatingItem
import ua.lanredor.shared.entity.request.users.UserUpdating

interface NotificationsView : BaseMvpView, BaseMainFlowView {
    //---------  Submodules  ------------------
    @StateStrategyType(SkipStrategy::class)
    fun registerReceivers()

    @StateStrategyType(SkipStrategy::class)
    fun unregisterReceivers()

    //---------  Main logic  ------------------
    @StateStrategyType(SkipStrategy::class)
    fun setNotifications(
        notificationsMap: LinkedHashMap<String, String>,
        user: UserUpdatingItem
    )

    @StateStrategyType(SkipStrategy::class)
    fun updateRecyclerView()

    @StateStrategyType(SkipStrategy::class)
    fun checkNotificationsState()

    /**
     * The notice show/hide pair uses AddToEndSingle, so the latest of them is kept and replayed
     * when the screen is recreated.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNotificationsTurnedOffNotice()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideNotificationsTurnedOffNotice()

    @StateStrategyType(SkipStrategy::class)
    fun openNotificationsSettings()

    @StateStrategyType(SkipStrategy::class)
    fun launchUserUpdatingWorker(userUpdating: UserUpdating)
}
