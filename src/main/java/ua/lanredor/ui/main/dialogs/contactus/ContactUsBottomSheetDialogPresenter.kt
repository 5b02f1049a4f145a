/*
 * Maps each contact-sheet button to exactly one view command and holds no state. Its empty @Inject
 * constructor lets Dagger build it with no dependencies.
 */
package ua.lanredor.ui.main.dialogs.contactus

import javax.inject.Inject
import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter

@InjectViewState
class ContactUsBottomSheetDialogPresenter @Inject constructor() :
    BaseMvpPresenter<ContactUsBottomSheetDialogView>() {

    fun closeBtnClicked() {
        viewState.closeContactUsFragment()
    }

    fun telegramBtnClicked() {
        viewState.openTelegram()
    }

    fun emailBtnClicked() {
        // The recipient address is fixed here, and the view only forwards it to the mail intent.
        viewState.openEmail("info@company.example")
    }
}
