package ua.lanredor.ui.main.share

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Name follows Moxy's generated-class convention; Moxy resolves it by name.
open class `EventShareBottomSheetDialogPresenter$$ViewStateProvider`: ViewStateProvider() {
    /**
     * Moxy calls this to build the view state that queues commands for
     * EventShareBottomSheetDialogView.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EventShareBottomSheetDialogView$$State`()
    }
}
