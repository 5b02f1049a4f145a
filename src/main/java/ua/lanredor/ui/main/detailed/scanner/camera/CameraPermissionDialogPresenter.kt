/*
 * Turns the dialog's button press into a permission request and the answer into a fragment result,
 * always setting the result before it dismisses.
 */
package ua.lanredor.ui.main.detailed.scanner.camera

import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter

@InjectViewState
class CameraPermissionDialogPresenter : BaseMvpPresenter<CameraPermissionDialogView>() {

    fun continueBtnClicked() {
        viewState.askCameraPermission()
    }

    fun permissionResultReceived() {
        viewState.setPermissionGrantedResult()
        viewState.dismiss()
    }

    fun permissionResultDeclined() {
        viewState.setPermissionNotGrantedResult()
        viewState.dismiss()
    }
}
