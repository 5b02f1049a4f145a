/*
 * Adds dismiss, settings and permission calls to BaseMvpView, each dropped when no view is
 * attached.
 */
package ua.lanredor.ui.main.notification

import moxy.viewstate.strategy.alias.Skip
import ua.lanredor.base.BaseMvpView

interface NotificationPermissionDialogView : BaseMvpView {
    @Skip
    fun dismiss()

    @Skip
    fun openNotificationsSettings()

    @Skip
    fun askNotificationsPermission()
}
