/*
 * Gives Moxy the view state for CameraPermissionDialogPresenter, building a new
 * CameraPermissionDialogView$$State on each call.
 */
package ua.lanredor.ui.main.detailed.scanner.camera

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CameraPermissionDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CameraPermissionDialogView$$State`()
    }
}
