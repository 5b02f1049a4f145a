/*
 * Handles the sign-out dialog's actions: cancel dismisses it, and confirm shows progress and then
 * asks the view to sign out. The first attach starts with progress hidden.
 */
package ua.lanredor.ui.main.profile.signout

import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter

@InjectViewState
class SignOutPresenter : BaseMvpPresenter<SignOutView>() {

    fun cancelBtnClicked() {
        viewState.dismiss()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.hideProgress()
    }

    fun signOutBtnClicked() {
        viewState.showProgress()
        viewState.signOutUser()
    }

}
