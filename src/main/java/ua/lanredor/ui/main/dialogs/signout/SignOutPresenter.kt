/*
 * Drives the sign-out dialog. It hides progress when the first view attaches. On OK it shows
 * progress and then asks the view to sign the user out. On Cancel it dismisses the dialog.
 */
package ua.lanredor.ui.main.dialogs.signout

import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter

@InjectViewState
class SignOutPresenter : BaseMvpPresenter<SignOutView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.hideProgress()
    }

    fun signOutBtnClicked() {
        viewState.showProgress()
        viewState.signOutUser()
    }

    fun cancelBtnClicked() {
        viewState.dismiss()
    }
}
