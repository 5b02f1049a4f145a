/*
 * Supplies Moxy with a new ProfileLockBottomSheetDialogView$$State, the view state through which
 * the profile lock presenter reaches its view.
 */
package ua.lanredor.ui.main.dialogs.profilelock

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileLockBottomSheetDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?>? =
            `ProfileLockBottomSheetDialogView$$State`()
}
