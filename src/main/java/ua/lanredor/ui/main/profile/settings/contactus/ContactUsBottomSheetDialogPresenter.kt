/*
 * Maps each contact button to that channel's fixed email address or link and passes it to the view
 * through viewState, and the view does the actual opening. The presenter keeps no state of its
 * own.
 */
package ua.lanredor.ui.main.profile.settings.contactus

import android.net.Uri

import moxy.InjectViewState

import ua.lanredor.base.BaseMvpPresenter

@InjectViewState
class ContactUsBottomSheetDialogPresenter : BaseMvpPresenter<ContactUsBottomSheetDialogView>() {

    fun closeBtnClicked() {
        viewState.closeContactUsFragment()
    }

    fun emailBtnClicked() {
        viewState.openEmail("support@contact.example")
    }

    fun facebookBtnClicked() {
        viewState.openFacebook(Uri.parse("https://m.me/example.page"))
    }

    fun telegramBtnClicked() {
        viewState.openTelegram(Uri.parse("https://t.me/example_support_bot/"))
    }

    fun whatsAppBtnClicked() {
        viewState.openWhatsApp(Uri.parse("https://wa.me/10000000000"))
    }
}
