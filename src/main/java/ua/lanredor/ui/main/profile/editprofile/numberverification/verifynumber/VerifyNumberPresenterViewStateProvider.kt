package ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies a fresh VerifyNumberViewState on each getViewState call.
 */
open class `VerifyNumberPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = VerifyNumberViewState()
}
