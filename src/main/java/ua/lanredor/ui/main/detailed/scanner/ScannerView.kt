package ua.lanredor.ui.main.detailed.scanner

import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.users.UserPaymentStateItem

/**
 * Commands using Skip are dropped, not replayed, when no view is attached; the ticket state dialog runs once on the next attach.
 */
interface ScannerView : BaseMvpView, BaseMainFlowView {
    @Skip
    fun setUpCamera()

    @Skip
    fun askCameraPermission()

    @Skip
    fun openAppSettings()

    @Skip
    fun openCameraPermissionDialog()

    @OneExecution
    fun openTicketStateDialog(userPaymentState: UserPaymentStateItem)
}
