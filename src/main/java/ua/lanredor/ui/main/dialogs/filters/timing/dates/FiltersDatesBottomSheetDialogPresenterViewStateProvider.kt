/*
 * Supplies Moxy with the view-state object that serves as the presenter's viewState and passes
 * commands on to attached views.
 */
package ua.lanredor.ui.main.dialogs.filters.timing.dates

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Generated
class `FiltersDatesBottomSheetDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> {
        return `FiltersDatesBottomSheetDialogView$$State`()
    }
}
