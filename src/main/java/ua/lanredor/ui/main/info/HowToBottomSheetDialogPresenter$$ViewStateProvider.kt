/*
 * Builds a new HowToBottomSheetDialogView$$State on each getViewState call, so callers never share
 * one instance.
 */
package ua.lanredor.ui.main.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the "$$ViewStateProvider" suffix on the presenter's class name
class `HowToBottomSheetDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `HowToBottomSheetDialogView$$State`()
}
