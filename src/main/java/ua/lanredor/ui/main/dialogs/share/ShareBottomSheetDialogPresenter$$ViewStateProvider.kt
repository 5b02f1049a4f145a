/*
 * Supplies a new `ShareBottomSheetDialogView$$State` instance as the Moxy view state each time
 * getViewState is called.
 */
package ua.lanredor.ui.main.dialogs.share

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ShareBottomSheetDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ShareBottomSheetDialogView$$State`()
    }
}
