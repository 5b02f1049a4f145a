/*
 * Drives the screen shown after an event is created. At construction it settles once on the link
 * to display. On first attach it pushes that link to the view, and it then answers taps on done,
 * copy link and FAQ by logging analytics where needed and sending commands through Moxy's
 * viewState.
 */
package ua.lanredor.ui.main.eventcreation.end

import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.extensions.eventsRegistrationFacebookBotLink
import ua.lanredor.utils.extensions.eventsRegistrationTelegramBotLink
import ua.lanredor.utils.extensions.eventsRegistrationWhatsAppBotLink
import ua.lanredor.utils.extensions.eventsShareLink

@InjectViewState
class CreateEventEndPresenter(
    private val event: EventItem,
    private val analytics: Analytics
) : BaseMvpPresenter<CreateEventEndView>() {

    // A registration form whose ticket link points to a bot gets that bot's link; otherwise the share link
    private val eventLink: String = if (event.registrationFormId.isNotEmpty()) {
        // The checks run in order, and the first bot prefix found in ticketLink wins, with the bot
        // link built from registrationFormId. A link that matches no prefix falls back to the
        // share link built from eventId.
        if (event.price.ticketLink.contains("https://t.me/examplebot?start=formid")) {
            event.registrationFormId.eventsRegistrationTelegramBotLink
        }
        else if (event.price.ticketLink.contains("https://wa.me/15550100000?text=/start=formid")) {
            event.registrationFormId.eventsRegistrationWhatsAppBotLink
        }
        else if (event.price.ticketLink.contains("https://m.me/example.page?text=/start=formid")) {
            event.registrationFormId.eventsRegistrationFacebookBotLink
        }
        else {
            event.eventId.eventsShareLink
        }
    }
    else {
        event.eventId.eventsShareLink
    }

    override fun attachView(view: CreateEventEndView?) {
        // attachView runs on every attach, including a reattach, so the keyboard is hidden each
        // time. The link setup below runs only on the first attach.
        super.attachView(view)
        viewState.hideKeyboard()
    }

    public override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.hideProgress()
        viewState.setEventLink(eventLink)
    }

    fun doneBtnClicked() {
        // Navigation uses only the id, so no other event fields reach the view here.
        viewState.openEvent(event.eventId)
    }

    fun copyLinkBtnClicked() {
        // The event is logged before the copy, tagged with provider "other".
        analytics.logEvent("Event Shared", mapOf("provider" to "other"))
        viewState.copyLinkToClipboard(eventLink)
        viewState.showConfirmationMessage(R.string.event_link_copied)
    }

    fun faqBtnClicked() {
        analytics.logEvent("FAQ Open", mapOf("source" to "eventCreatedSuccess"))
        // The FAQ page is a fixed address handed to the view, whatever event was created.
        viewState.openWebFragment("https://site.example/faq")
    }
}
