/*
 * Drives a share bottom sheet for one event. On first attach it fills the view with the event's
 * title, image and date, and decides whether a registration-link option appears. Each button
 * handler then logs an "Event Shared" analytics event with a provider name and asks the view to
 * share, open or copy a link built from the event id or the registration form id. The two
 * sticker-to-story handlers show progress and rely on the view calling eventStickerPreviewShared
 * or checkFailure afterwards to hide it.
 */
package ua.lanredor.ui.main.share

import java.io.FileOutputStream

import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.ImageRetrievingError
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.enums.RegistrationType
import ua.lanredor.utils.extensions.eventsRegistrationFacebookBotLink
import ua.lanredor.utils.extensions.eventsRegistrationTelegramBotLink
import ua.lanredor.utils.extensions.eventsRegistrationWhatsAppBotLink
import ua.lanredor.utils.extensions.eventsShareLink

class EventShareBottomSheetDialogPresenter(private val analytics: Analytics,
                                           private val event: EventItem
) : BaseMvpPresenter<EventShareBottomSheetDialogView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showEventTitle(event)
        viewState.showEventImage(event)
        viewState.showEventDate(event)
        // The registration option appears only when the event has a non-empty form id; otherwise
        // it is hidden whatever the ticket link holds.
        if(event.registrationFormId.isNotEmpty()) {
            // The ticket link must equal one of three fixed bot links exactly; any other value,
            // including an empty one, falls back to TELEGRAM, so the option is still shown.
            val registrationType = when {
                event.price.ticketLink == "https://t.me/examplebot?start=formid" -> RegistrationType.TELEGRAM
                event.price.ticketLink == "https://wa.me/15550100000?text=/start=formid" -> RegistrationType.WHATSAPP
                event.price.ticketLink == "https://m.me/example.page?text=/start=formid" -> RegistrationType.FACEBOOK
                else -> RegistrationType.TELEGRAM
            }

            viewState.showRegistrationFormLinkOption(registrationType)
        } else {
            viewState.hideRegistrationFormLinkOption()
        }
        // Progress is hidden unconditionally, so the sheet starts without a spinner in either
        // registration branch.
        viewState.hideProgress()
    }

    fun closeBtnClicked() {
        viewState.dismiss()
    }

    fun facebookBtnClicked(imageFilePair: Pair<String, FileOutputStream>, backgroundFilePair: Pair<String, FileOutputStream>) {
        analytics.logEvent("Event Shared", mapOf("provider" to "facebook"))
        // Progress stays visible until the view reports back through eventStickerPreviewShared or
        // checkFailure.
        viewState.showProgress()
        
        viewState.shareEventFacebookStickerToStory(
            event,
            event.eventId.eventsShareLink,
            imageFilePair,
            backgroundFilePair
        )
    }

    fun instagramBtnClicked(imageFilePair: Pair<String, FileOutputStream>, backgroundFilePair: Pair<String, FileOutputStream>) {
        analytics.logEvent("Event Shared", mapOf("provider" to "instagram"))
        viewState.showProgress()
        
        viewState.shareEventInstagramStickerToStory(
            event,
            event.eventId.eventsShareLink,
            imageFilePair,
            backgroundFilePair
        )
    }

    fun telegramBtnClicked() {
        analytics.logEvent("Event Shared", mapOf("provider" to "telegram"))
        viewState.openWebFragment("https://telegram.me/share/url?url=${event.eventId.eventsShareLink}")
    }

    fun whatsAppBtnClicked() {
        analytics.logEvent("Event Shared", mapOf("provider" to "whatsapp"))
        viewState.openWebFragment("https://wa.me/send?text=${event.eventId.eventsShareLink}")
    }

    fun copyBtnClicked() {
        // Logged under the same "other" provider as moreBtnClicked, so these two actions share one
        // analytics label.
        analytics.logEvent("Event Shared", mapOf("provider" to "other"))
        viewState.copyEventToClipboard(event.eventId.eventsShareLink)
        viewState.showConfirmationMessage(R.string.event_link_copied)
    }

    fun copyRegistrationBtnClicked() {
        analytics.logEvent("Event Shared", mapOf("provider" to "registrationLink"))
        // Uses the same three-way match as onFirstViewAttach, but an unmatched ticket link copies
        // the plain event share link rather than a Telegram bot link.
        val linkToShare = when {
            event.price.ticketLink == "https://t.me/examplebot?start=formid" -> event.registrationFormId.eventsRegistrationTelegramBotLink
            event.price.ticketLink == "https://wa.me/15550100000?text=/start=formid" -> event.registrationFormId.eventsRegistrationWhatsAppBotLink
            event.price.ticketLink == "https://m.me/example.page?text=/start=formid" -> event.registrationFormId.eventsRegistrationFacebookBotLink
            else -> event.eventId.eventsShareLink
        }
        viewState.copyEventToClipboard(linkToShare)
        viewState.showConfirmationMessage(R.string.event_link_copied)
    }

    fun moreBtnClicked() {
        analytics.logEvent("Event Shared", mapOf("provider" to "other"))
        viewState.shareEventAction(event.eventId.eventsShareLink)
    }

    fun eventStickerPreviewShared() {
        viewState.hideProgress()
    }

    /**
     * Hides the progress started by the sticker handlers and shows one generic error message for
     * every kind of Failure.
     */
    fun checkFailure(failure: Failure) {
        viewState.hideProgress()

        val isImageError = failure is ImageRetrievingError

        viewState.showError(R.string.something_went_wrong)
    }
}
