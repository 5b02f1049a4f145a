package ua.lanredor.ui.main.dialogs.editevent

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its class name.
class `EditEventBottomSheetDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call creates a new view state object.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        `EditEventBottomSheetDialogView$$State`()
}
