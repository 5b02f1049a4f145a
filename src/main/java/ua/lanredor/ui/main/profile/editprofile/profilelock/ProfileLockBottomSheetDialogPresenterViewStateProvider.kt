package ua.lanredor.ui.main.profile.editprofile.profilelock

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by the presenter's class name plus "$$ViewStateProvider"
open class `ProfileLockBottomSheetDialogPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call creates a new view state object instead of sharing one.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        `ProfileLockBottomSheetDialogView$$State`()
}
