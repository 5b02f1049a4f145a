/*
 * Supplies Moxy with a new EditEventBottomSheetDialogView$$State whenever this presenter's view
 * state is requested.
 */
package ua.lanredor.ui.main.detailed.editevent

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `EditEventBottomSheetDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EditEventBottomSheetDialogView$$State`()
}
