/*
 * Implements the share sheet's view interface as a relay between its callers and any attached
 * views. Every interface call is wrapped in a command object that holds its arguments, passed to
 * the viewCommands queue under that command's strategy, then forwarded to each attached view.
 * Commands built with AddToEndSingleStrategy stay in the queue, so a view that attaches later gets
 * them replayed through apply. SkipStrategy commands are never stored, so they reach only the
 * views attached at the moment of the call. Each override keeps the same order: build the command,
 * call beforeApply, check for views, deliver, call afterApply.
 */
package ua.lanredor.ui.main.share

import android.net.Uri
import android.view.View

import java.io.FileOutputStream

import kotlin.Pair

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.utils.enums.RegistrationType

/**
 * The class is itself the view type, so callers hold it in place of a real view, and it also owns
 * the queue; views and viewCommands come from MvpViewState.
 */
open class `EventShareBottomSheetDialogView$$State` : MvpViewState<EventShareBottomSheetDialogView>(),
    EventShareBottomSheetDialogView {

    /**
     * The overrides down through showConfirmationMessage serve methods the interface inherits from
     * BaseMvpView; the command classes below fix their strategies, for example
     * AddToEndSingleStrategy for ShowProgressCommand and SkipStrategy for ShowMessage1Command.
     */
    override fun showMessage(errorMessage: Int) {
        val showMessage1Command = ShowMessage1Command(errorMessage)
        // beforeApply runs before the no-view check so the strategy can record or drop the command
        // even when no view is attached; under SkipStrategy nothing is stored, so a message sent
        // with no view attached is lost.
        viewCommands.beforeApply(showMessage1Command)

        // hasNotView is true when the views set is empty; returning here skips both delivery and
        // afterApply.
        if (hasNotView()) {
            return
        }

        // Attached views get the call directly rather than through apply; apply is used when the
        // queue replays stored commands to a view that attaches later.
        views.forEach { it.showMessage(errorMessage) }

        // afterApply lets the strategy update the queue once delivery has happened, and it runs
        // only when at least one view received the call.
        viewCommands.afterApply(showMessage1Command)
    }

    /**
     * The String overload has its own command class but shares the tag showMessage with the Int
     * overload.
     */
    override fun showMessage(errorMessage: String) {
        val showMessageCommand = ShowMessageCommand(errorMessage)
        viewCommands.beforeApply(showMessageCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(errorMessage) }

        viewCommands.afterApply(showMessageCommand)
    }

    /**
     * Int and String errors go through separate command classes, ShowError1Command and
     * ShowErrorCommand, and neither is stored.
     */
    override fun showError(errorMessage: Int) {
        val showError1Command = ShowError1Command(errorMessage)
        viewCommands.beforeApply(showError1Command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showError(errorMessage) }

        viewCommands.afterApply(showError1Command)
    }

    override fun showError(errorMessage: String) {
        val showErrorCommand = ShowErrorCommand(errorMessage)
        viewCommands.beforeApply(showErrorCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showError(errorMessage) }

        viewCommands.afterApply(showErrorCommand)
    }

    /**
     * ShowProgressCommand is queued under AddToEndSingleStrategy, so a progress state set while no
     * view is attached is still shown once a view attaches.
     */
    override fun showProgress() {
        val showProgressCommand = ShowProgressCommand()
        viewCommands.beforeApply(showProgressCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgress() }

        viewCommands.afterApply(showProgressCommand)
    }

    /**
     * Show and hide are different command classes, so the queue can hold both. Example:
     * showProgress then hideProgress leaves [show, hide], and a newly attached view ends hidden; a
     * further showProgress removes the old show and appends a new one, giving [hide, show], so the
     * view ends shown.
     */
    override fun hideProgress() {
        val hideProgressCommand = HideProgressCommand()
        viewCommands.beforeApply(hideProgressCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(hideProgressCommand)
    }

    override fun openMain() {
        val openMainCommand = OpenMainCommand()
        viewCommands.beforeApply(openMainCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openMain() }

        viewCommands.afterApply(openMainCommand)
    }

    override fun openAuth() {
        val openAuthCommand = OpenAuthCommand()
        viewCommands.beforeApply(openAuthCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openAuth() }

        viewCommands.afterApply(openAuthCommand)
    }

    override fun openPreview() {
        val openPreviewCommand = OpenPreviewCommand()
        viewCommands.beforeApply(openPreviewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openPreview() }

        viewCommands.afterApply(openPreviewCommand)
    }

    /**
     * The Telegram, WhatsApp and Facebook openers are one-shot: when no view is attached, the Uri
     * is dropped, not replayed later.
     */
    override fun openTelegram(telegramIntent: Uri) {
        val openTelegramCommand = OpenTelegramCommand(telegramIntent)
        viewCommands.beforeApply(openTelegramCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openTelegram(telegramIntent) }

        viewCommands.afterApply(openTelegramCommand)
    }

    override fun openWhatsApp(whatsAppIntent: Uri) {
        val openWhatsAppCommand = OpenWhatsAppCommand(whatsAppIntent)
        viewCommands.beforeApply(openWhatsAppCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openWhatsApp(whatsAppIntent) }

        viewCommands.afterApply(openWhatsAppCommand)
    }

    override fun openFacebook(facebookIntent: Uri) {
        val openFacebookCommand = OpenFacebookCommand(facebookIntent)
        viewCommands.beforeApply(openFacebookCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openFacebook(facebookIntent) }

        viewCommands.afterApply(openFacebookCommand)
    }

    /**
     * The View to focus is passed through unchanged; ShowKeyboardCommand stores it in a field
     * named view.
     */
    override fun showKeyboard(viewToFocus: View) {
        val showKeyboardCommand = ShowKeyboardCommand(viewToFocus)
        viewCommands.beforeApply(showKeyboardCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showKeyboard(viewToFocus) }

        viewCommands.afterApply(showKeyboardCommand)
    }

    override fun hideKeyboard() {
        val hideKeyboardCommand = HideKeyboardCommand()
        viewCommands.beforeApply(hideKeyboardCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideKeyboard() }

        viewCommands.afterApply(hideKeyboardCommand)
    }

    /**
     * Vibration uses SkipStrategy, so a view attaching later does not vibrate for an earlier call.
     */
    override fun vibrate() {
        val vibrateCommand = VibrateCommand()
        viewCommands.beforeApply(vibrateCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.vibrate() }

        viewCommands.afterApply(vibrateCommand)
    }

    override fun showConfirmationMessage(message: Int) {
        val showConfirmationMessageCommand = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(showConfirmationMessageCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showConfirmationMessage(message) }

        viewCommands.afterApply(showConfirmationMessageCommand)
    }

    /**
     * Image, title and date each have their own AddToEndSingleStrategy command, so a view
     * attaching later is redrawn with the latest EventItem given to each of the three.
     */
    override fun showEventImage(event: EventItem) {
        val showEventImageCommand = ShowEventImageCommand(event)
        viewCommands.beforeApply(showEventImageCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showEventImage(event) }

        viewCommands.afterApply(showEventImageCommand)
    }

    override fun showEventTitle(event: EventItem) {
        val showEventTitleCommand = ShowEventTitleCommand(event)
        viewCommands.beforeApply(showEventTitleCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showEventTitle(event) }

        viewCommands.afterApply(showEventTitleCommand)
    }

    override fun showEventDate(event: EventItem) {
        val showEventDateCommand = ShowEventDateCommand(event)
        viewCommands.beforeApply(showEventDateCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showEventDate(event) }

        viewCommands.afterApply(showEventDateCommand)
    }

    /**
     * Clipboard copy, the plain share and both story shares use SkipStrategy, so a reattached view
     * never repeats them.
     */
    override fun copyEventToClipboard(link: String) {
        val copyEventToClipboardCommand = CopyEventToClipboardCommand(link)
        viewCommands.beforeApply(copyEventToClipboardCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.copyEventToClipboard(link) }

        viewCommands.afterApply(copyEventToClipboardCommand)
    }

    override fun shareEventAction(link: String) {
        val shareEventActionCommand = ShareEventActionCommand(link)
        viewCommands.beforeApply(shareEventActionCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.shareEventAction(link) }

        viewCommands.afterApply(shareEventActionCommand)
    }

    override fun shareEventInstagramStickerToStory(
        event: EventItem,
        eventShareLink: String,
        imageFilePair: Pair<String, FileOutputStream>,
        backgroundFilePair: Pair<String, FileOutputStream>,
    ) {
        // All four arguments are captured in the command, but under SkipStrategy the queue does
        // not hold the command, or its two FileOutputStream references, once this method returns.
        val shareEventInstagramStickerToStoryCommand = ShareEventInstagramStickerToStoryCommand(
            event,
            eventShareLink,
            imageFilePair,
            backgroundFilePair
        )
        viewCommands.beforeApply(shareEventInstagramStickerToStoryCommand)

        if (hasNotView()) {
            return
        }

        // Every attached view receives the same two FileOutputStream objects; nothing here opens,
        // writes or closes them.
        views.forEach {
            it.shareEventInstagramStickerToStory(
                event,
                eventShareLink,
                imageFilePair,
                backgroundFilePair
            )
        }

        viewCommands.afterApply(shareEventInstagramStickerToStoryCommand)
    }

    override fun shareEventFacebookStickerToStory(
        event: EventItem,
        eventShareLink: String,
        imageFilePair: Pair<String, FileOutputStream>,
        backgroundFilePair: Pair<String, FileOutputStream>,
    ) {
        // Follows the Instagram path above with its own command class and tag; this command is not
        // stored either.
        val shareEventFacebookStickerToStoryCommand =
            ShareEventFacebookStickerToStoryCommand(event, eventShareLink, imageFilePair, backgroundFilePair)
        viewCommands.beforeApply(shareEventFacebookStickerToStoryCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.shareEventFacebookStickerToStory(
                event,
                eventShareLink,
                imageFilePair,
                backgroundFilePair
            )
        }

        viewCommands.afterApply(shareEventFacebookStickerToStoryCommand)
    }

    /**
     * A link passed while no view is attached is dropped and is not opened later.
     */
    override fun openWebFragment(link: String) {
        val openWebFragmentCommand = OpenWebFragmentCommand(link)
        viewCommands.beforeApply(openWebFragmentCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openWebFragment(link) }

        viewCommands.afterApply(openWebFragmentCommand)
    }

    /**
     * dismiss is never replayed, so a view attaching after this call is not dismissed by it.
     */
    override fun dismiss() {
        val dismissCommand = DismissCommand()
        viewCommands.beforeApply(dismissCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.dismiss() }

        viewCommands.afterApply(dismissCommand)
    }

    /**
     * The RegistrationType is kept in the queue, and a second call replaces the first, so replay
     * shows the option for the latest type only.
     */
    override fun showRegistrationFormLinkOption(registrationType: RegistrationType) {
        val showRegistrationFormLinkOptionCommand =
            ShowRegistrationFormLinkOptionCommand(registrationType)
        viewCommands.beforeApply(showRegistrationFormLinkOptionCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showRegistrationFormLinkOption(registrationType) }

        viewCommands.afterApply(showRegistrationFormLinkOptionCommand)
    }

    /**
     * Works like the progress pair: whichever of show or hide was called last sits at the end of
     * the queue and decides the state after replay.
     */
    override fun hideRegistrationFormLinkOption() {
        val hideRegistrationFormLinkOptionCommand = HideRegistrationFormLinkOptionCommand()
        viewCommands.beforeApply(hideRegistrationFormLinkOptionCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideRegistrationFormLinkOption() }

        viewCommands.afterApply(hideRegistrationFormLinkOptionCommand)
    }

    /**
     * Each inner command pairs a tag string with a strategy class and repeats the original call in
     * apply; the tag showError is shared with ShowErrorCommand.
     */
    inner class ShowError1Command(val error: Int) :
        ViewCommand<EventShareBottomSheetDialogView>(
            "showError",
            SkipStrategy::class.java
        ) {
        /**
         * Because this command is never stored, the queue has no copy of it to replay through
         * apply.
         */
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.showError(error)
        }
    }

    /**
     * Holds the String form of the error; apart from the argument type it mirrors
     * ShowError1Command.
     */
    inner class ShowErrorCommand(val error: String) :
        ViewCommand<EventShareBottomSheetDialogView>(
            "showError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.showError(error)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<EventShareBottomSheetDialogView>(
            "showConfirmationMessage",
            SkipStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.showConfirmationMessage(message)
        }
    }

    /**
     * The Int variant of showMessage, kept apart from ShowMessageCommand only by its argument
     * type.
     */
    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<EventShareBottomSheetDialogView>(
            "showMessage",
            SkipStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<EventShareBottomSheetDialogView>(
            "showMessage",
            SkipStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<EventShareBottomSheetDialogView>(
            "hideKeyboard",
            SkipStrategy::class.java,
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.hideKeyboard()
        }
    }

    /**
     * The constructor field is named view, so inside apply the parameter view hides it.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<EventShareBottomSheetDialogView>(
            "showKeyboard",
            SkipStrategy::class.java,
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            // this.view is the stored View to focus; a plain view here would refer to the apply
            // parameter instead.
            view.showKeyboard(this.view)
        }
    }

    /**
     * Under AddToEndSingleStrategy a new ShowProgressCommand removes an earlier queued one of the
     * same class before it is appended.
     */
    inner class ShowProgressCommand :
        ViewCommand<EventShareBottomSheetDialogView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.showProgress()
        }
    }

    /**
     * As a different class from ShowProgressCommand, it does not remove a queued show; both can
     * sit in the queue, and their order decides the result.
     */
    inner class HideProgressCommand :
        ViewCommand<EventShareBottomSheetDialogView>(
            "hideProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand :
        ViewCommand<EventShareBottomSheetDialogView>(
            "openMain",
            SkipStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<EventShareBottomSheetDialogView>(
            "openAuth",
            SkipStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand :
        ViewCommand<EventShareBottomSheetDialogView>(
            "openPreview",
            SkipStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.openPreview()
        }
    }

    /**
     * Stores the Uri only for apply; under SkipStrategy the queue never keeps it.
     */
    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<EventShareBottomSheetDialogView>(
            "openTelegram",
            SkipStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<EventShareBottomSheetDialogView>(
            "openWhatsApp",
            SkipStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<EventShareBottomSheetDialogView>(
            "openFacebook",
            SkipStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand : ViewCommand<EventShareBottomSheetDialogView>(
        "vibrate",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.vibrate()
        }
    }

    /**
     * Holds the EventItem reference for replay; only the newest ShowEventImageCommand stays in the
     * queue.
     */
    inner class ShowEventImageCommand(val event: EventItem) :
        ViewCommand<EventShareBottomSheetDialogView>(
            "showEventImage",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.showEventImage(event)
        }
    }

    /**
     * Replaces only an earlier title command, never a queued image or date command, because the
     * check is by class.
     */
    inner class ShowEventTitleCommand(val event: EventItem) :
        ViewCommand<EventShareBottomSheetDialogView>(
            "showEventTitle",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.showEventTitle(event)
        }
    }

    inner class ShowEventDateCommand(val event: EventItem) :
        ViewCommand<EventShareBottomSheetDialogView>(
            "showEventDate",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.showEventDate(event)
        }
    }

    inner class CopyEventToClipboardCommand(val link: String) :
        ViewCommand<EventShareBottomSheetDialogView>(
            "copyEventToClipboard",
            SkipStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.copyEventToClipboard(link)
        }
    }

    inner class ShareEventActionCommand(val link: String) :
        ViewCommand<EventShareBottomSheetDialogView>(
            "shareEventAction",
            SkipStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.shareEventAction(link)
        }
    }

    /**
     * The fields mirror the interface method's four parameters in the same order, and apply passes
     * them back in that order.
     */
    inner class ShareEventInstagramStickerToStoryCommand(
        val event: EventItem,
        val eventShareLink: String,
        val imageFilePair: Pair<String, FileOutputStream>,
        val backgroundFilePair: Pair<String, FileOutputStream>,
    ) : ViewCommand<EventShareBottomSheetDialogView>(
        "shareEventInstagramStickerToStory",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.shareEventInstagramStickerToStory(
                event,
                eventShareLink,
                imageFilePair,
                backgroundFilePair
            )
        }
    }

    /**
     * Uses its own class and tag, separate from the Instagram command, though both use
     * SkipStrategy.
     */
    inner class ShareEventFacebookStickerToStoryCommand(
        val event: EventItem,
        val eventShareLink: String,
        val imageFilePair: Pair<String, FileOutputStream>,
        val backgroundFilePair: Pair<String, FileOutputStream>,
    ) : ViewCommand<EventShareBottomSheetDialogView>(
        "shareEventFacebookStickerToStory",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.shareEventFacebookStickerToStory(
                event,
                eventShareLink,
                imageFilePair,
                backgroundFilePair
            )
        }
    }

    /**
     * The link is kept only in this command object; it is not queued.
     */
    inner class OpenWebFragmentCommand(val link: String) :
        ViewCommand<EventShareBottomSheetDialogView>(
            "openWebFragment",
            SkipStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.openWebFragment(link)
        }
    }

    /**
     * Carries no data; apply simply repeats the dismiss call on the given view.
     */
    inner class DismissCommand :
        ViewCommand<EventShareBottomSheetDialogView>(
            "dismiss",
            SkipStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.dismiss()
        }
    }

    /**
     * apply passes the stored registrationType back, so on replay the view sees the value from the
     * latest call that remains queued.
     */
    inner class ShowRegistrationFormLinkOptionCommand(val registrationType: RegistrationType) :
        ViewCommand<EventShareBottomSheetDialogView>(
            "showRegistrationFormLinkOption",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.showRegistrationFormLinkOption(registrationType)
        }
    }

    /**
     * Being a different class, it leaves any queued show command in place; the last of the two in
     * the queue decides what a replayed view ends with.
     */
    inner class HideRegistrationFormLinkOptionCommand :
        ViewCommand<EventShareBottomSheetDialogView>(
            "hideRegistrationFormLinkOption",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: EventShareBottomSheetDialogView) {
            view.hideRegistrationFormLinkOption()
        }
    }
}
