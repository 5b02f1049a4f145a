/*
 * Gives Moxy a new `ProfileShareBottomSheetDialogView$$State` on each call, as the view state for
 * the share dialog presenter.
 */
package ua.lanredor.ui.main.dialogs.share

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileShareBottomSheetDialogPresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `ProfileShareBottomSheetDialogView$$State`()
}
