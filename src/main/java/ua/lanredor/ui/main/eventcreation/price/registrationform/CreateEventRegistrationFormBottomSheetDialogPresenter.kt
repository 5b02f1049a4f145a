/*
 * Handles the registration sheet's button taps. Each channel method first logs a fixed analytics
 * event name. It then turns the stored userId into a Uri through that channel's link extension,
 * asks the view to open it, and dismisses the sheet. The close method only dismisses.
 */
package ua.lanredor.ui.main.eventcreation.price.registrationform

import android.net.Uri
import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.extensions.usersRegistrationFacebookBotLink
import ua.lanredor.utils.extensions.usersRegistrationTelegramBotLink
import ua.lanredor.utils.extensions.usersRegistrationWhatsAppBotLink

@InjectViewState
class CreateEventRegistrationFormBottomSheetDialogPresenter(
    private val analytics: Analytics,
    private val storageInteractor: StorageInteractor
) : BaseMvpPresenter<CreateEventRegistrationFormBottomSheetDialogView>() {

    fun closeBtnClicked() {
        viewState.dismiss()
    }

    /**
     * The open request is queued before dismiss, so the view receives the link while the sheet is
     * still showing. Any change to the userId format flows straight into the parsed Uri.
     */
    fun registrationFormBtnFacebookClicked() {
        analytics.logEvent("Facebook Bot Start")
        viewState.openFacebook(Uri.parse(storageInteractor.userId.usersRegistrationFacebookBotLink))
        viewState.dismiss()
    }

    fun registrationFormBtnWhatsAppClicked() {
        analytics.logEvent("WhatsApp Bot Start")
        viewState.openWhatsApp(Uri.parse(storageInteractor.userId.usersRegistrationWhatsAppBotLink))
        viewState.dismiss()
    }

    fun registrationFormTelegramBtnClicked() {
        analytics.logEvent("Telegram Bot Start")
        viewState.openTelegram(Uri.parse(storageInteractor.userId.usersRegistrationTelegramBotLink))
        viewState.dismiss()
    }

}
