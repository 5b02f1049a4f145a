/*
 * Permission-dialog commands added to BaseMvpView; all are @Skip, so they reach only views
 * attached at call time.
 */
package ua.lanredor.ui.main.detailed.scanner.camera

import moxy.viewstate.strategy.alias.Skip
import ua.lanredor.base.BaseMvpView

interface CameraPermissionDialogView : BaseMvpView {

    @Skip
    fun setPermissionGrantedResult()

    @Skip
    fun setPermissionNotGrantedResult()

    @Skip
    fun dismiss()

    @Skip
    fun askCameraPermission()
}
