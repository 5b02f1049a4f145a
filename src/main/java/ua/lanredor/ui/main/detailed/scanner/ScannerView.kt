package ua.lanredor.ui.main.detailed.scanner

import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.users.UserPaymentStateItem

/**
 * Every command here uses Skip, so a call made while no view is attached is dropped, not replayed.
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

    @Skip
    fun openTicketStateDialog(userPaymentState: UserPaymentStateItem)
}
