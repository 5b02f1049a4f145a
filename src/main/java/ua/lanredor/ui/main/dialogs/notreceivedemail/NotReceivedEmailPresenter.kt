/*
 * Turns the dialog's two button clicks into view commands: cancel dismisses the dialog, and resend
 * opens the resend-verification screen.
 */
package ua.lanredor.ui.main.dialogs.notreceivedemail

import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter

@InjectViewState
class NotReceivedEmailPresenter : BaseMvpPresenter<NotReceivedEmailView>() {

    fun cancelBtnClicked() {
        viewState.dismiss()
    }

    fun resendEmailBtnClicked() {
        viewState.openNotReceivedEmailFragment()
    }

}
