/*
 * Records each call made on CreateEventFreeView as a command object and forwards it to every
 * attached view, so a presenter can drive this state whether or not a screen is currently
 * attached. Each method builds its command and passes it to viewCommands.beforeApply, where the
 * command's strategy decides whether it is kept in the replay queue. It then returns early if no
 * view is attached, otherwise calls the same method on each view in views, and finally calls
 * afterApply. Commands built with AddToEndSingleStrategy stay queued and are replayed to a view
 * attached later. SkipStrategy commands are not kept, so they reach only the views attached at
 * call time.
 */
package ua.lanredor.ui.main.eventcreation.price.free

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import ua.lanredor.entity.info.HowToItem

/**
 * Extends MvpViewState, which holds views and viewCommands, and implements the view interface
 * itself, so a presenter typed against CreateEventFreeView can call this object in place of a real
 * screen.
 */
class `CreateEventFreeView$$State` : MvpViewState<CreateEventFreeView>(), CreateEventFreeView {

    /**
     * Int overload; the command is ShowError1Command under SkipStrategy, so an error raised while
     * no view is attached is never shown later.
     */
    override fun showError(errorRes: Int) {
        val command = ShowError1Command(errorRes)
        // beforeApply runs before the attachment check, so a keeping strategy can record the
        // command even when no screen is there to receive it.
        viewCommands.beforeApply(command)
        // With no view attached the method returns without calling afterApply; a view attached
        // later gets only what the strategy left in the queue.
        if (hasNotView()) return

        // Every attached view receives the call, not just the most recently attached one.
        for (view in views) view.showError(errorRes)
        // afterApply runs only after all views were called, giving the strategy a chance to drop
        // or keep the command once it has been delivered.
        viewCommands.afterApply(command)
    }

    /**
     * Uses ShowMessage1Command so this Int overload is a different command class from the String
     * one, although both carry the tag "showMessage".
     */
    override fun showMessage(messageRes: Int) {
        val command = ShowMessage1Command(messageRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showMessage(messageRes)
        viewCommands.afterApply(command)
    }

    /**
     * String overload of showError; the text is stored in ShowErrorCommand unchanged and delivered
     * only to views attached now.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showError(error)
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showMessage(message)
        viewCommands.afterApply(command)
    }

    /**
     * One-shot call under SkipStrategy: a view attached after this point is not re-bound to the
     * free-entry state by this queue.
     */
    override fun bindFreeEntryState() {
        val command = BindFreeEntryStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.bindFreeEntryState()
        viewCommands.afterApply(command)
    }

    /**
     * Same skip rule as bindFreeEntryState; neither binding call is remembered, so neither is
     * replayed to a view attached later.
     */
    override fun bindRegistrationRequiredState() {
        val command = BindRegistrationRequiredStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.bindRegistrationRequiredState()
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest alpha: calls with 0.5 and then 1.0 while
     * detached leave one queued command, and a view attached later is set to 1.0 once.
     */
    override fun changeCreateEventBtnAlpha(alpha: Float) {
        val command = ChangeCreateEventBtnAlphaCommand(alpha)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.changeCreateEventBtnAlpha(alpha)
        viewCommands.afterApply(command)
    }

    /**
     * Skipped rather than queued, so a view attached later does not run the pricing check again
     * from this state.
     */
    override fun checkPricingCurrentState() {
        val command = CheckPricingCurrentStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.checkPricingCurrentState()
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest link, seatsLimit and seatsPerAttendeeLimit triple stays queued; the strings
     * are passed through exactly as given.
     */
    override fun displayLinkInfo(link: String, seatsLimit: String, seatsPerAttendeeLimit: String) {
        val command = DisplayLinkInfoCommand(link, seatsLimit, seatsPerAttendeeLimit)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.displayLinkInfo(link, seatsLimit, seatsPerAttendeeLimit)
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.hideKeyboard()
        viewCommands.afterApply(command)
    }

    /**
     * hideProgress and showProgress are separate command classes, so both can be queued at once.
     * Calling show and then hide replays show and then hide, leaving the progress hidden. A
     * further show removes the old show and appends a new one, so the queue becomes hide, show and
     * the progress ends up visible.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.hideProgress()
        viewCommands.afterApply(command)
    }

    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.hideRefreshing()
        viewCommands.afterApply(command)
    }

    /**
     * Paired with showSaveButton by the same rule as the progress calls: whichever of the two was
     * called last is replayed last and wins.
     */
    override fun hideSaveButton() {
        val command = HideSaveButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.hideSaveButton()
        viewCommands.afterApply(command)
    }

    /**
     * Navigation under SkipStrategy; if no view is attached, the request to open auth is lost
     * rather than replayed on reattach.
     */
    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.openAuth()
        viewCommands.afterApply(command)
    }

    override fun openBlinkRegistrationHowTo(howTo: HowToItem) {
        val command = OpenBlinkRegistrationHowToCommand(howTo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.openBlinkRegistrationHowTo(howTo)
        viewCommands.afterApply(command)
    }

    /**
     * All twelve arguments are copied into the command in the same order and passed on unchanged.
     * registrationFormId and registrationLink may be null.
     */
    override fun openCreateEventEndFragment(eventId: String, eventTitle: String, eventImage: String, eventStartTime: Long, eventEndTime: Long, organizerFullName: String, organizerImage: String, organizerUsername: String, organizerId: String, isOrganizerVerified: Boolean, registrationFormId: String?, registrationLink: String?) {
        val command = OpenCreateEventEndFragmentCommand(eventId, eventTitle, eventImage, eventStartTime, eventEndTime, organizerFullName, organizerImage, organizerUsername, organizerId, isOrganizerVerified, registrationFormId, registrationLink)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.openCreateEventEndFragment(eventId, eventTitle, eventImage, eventStartTime, eventEndTime, organizerFullName, organizerImage, organizerUsername, organizerId, isOrganizerVerified, registrationFormId, registrationLink)
        viewCommands.afterApply(command)
    }

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.openExploreFragment()
        viewCommands.afterApply(command)
    }

    /**
     * The Uri is stored in the command and handed to each attached view as-is; not replayed later.
     */
    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.openFacebook(uri)
        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.openMain()
        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.openPreview()
        viewCommands.afterApply(command)
    }

    override fun openRegistrationFormCreation() {
        val command = OpenRegistrationFormCreationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.openRegistrationFormCreation()
        viewCommands.afterApply(command)
    }

    /**
     * Same one-shot pass-through as openFacebook, with the Uri forwarded to openTelegram.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.openTelegram(uri)
        viewCommands.afterApply(command)
    }

    /**
     * Same one-shot pass-through, with the Uri forwarded to openWhatsApp.
     */
    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.openWhatsApp(uri)
        viewCommands.afterApply(command)
    }

    /**
     * Skipped, so the save request reaches only the views attached now; nothing is saved for a
     * view attached later.
     */
    override fun saveEventCreationStateInfo() {
        val command = SaveEventCreationStateInfoCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.saveEventCreationStateInfo()
        viewCommands.afterApply(command)
    }

    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.scrollToTop()
        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(messageRes: Int) {
        val command = ShowConfirmationMessageCommand(messageRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showConfirmationMessage(messageRes)
        viewCommands.afterApply(command)
    }

    /**
     * The loop variable is named mvpView because the parameter view is the Android View to focus.
     * Naming the loop variable view would shadow that parameter.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (mvpView in views) mvpView.showKeyboard(view)
        viewCommands.afterApply(command)
    }

    /**
     * Counterpart of hideProgress; see there for how the two interleave in the queue.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showProgress()
        viewCommands.afterApply(command)
    }

    /**
     * showRefreshing and hideRefreshing follow the same two-class queue rule as the progress pair,
     * so the last one called decides the replayed result.
     */
    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showRefreshing()
        viewCommands.afterApply(command)
    }

    override fun showSaveButton() {
        val command = ShowSaveButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showSaveButton()
        viewCommands.afterApply(command)
    }

    /**
     * One-shot under SkipStrategy; a sign-out requested while detached is not delivered when a
     * view attaches.
     */
    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.signOutUser()
        viewCommands.afterApply(command)
    }

    /**
     * Skipped, so a vibration requested while no view is attached never happens.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.vibrate()
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores its call's arguments and repeats the call in apply. The strategy
     * class passed to ViewCommand decides how viewCommands treats the command.
     */
    inner class BindRegistrationRequiredStateCommand : ViewCommand<CreateEventFreeView>("bindRegistrationRequiredState", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.bindRegistrationRequiredState()
        }
    }
    inner class BindFreeEntryStateCommand : ViewCommand<CreateEventFreeView>("bindFreeEntryState", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.bindFreeEntryState()
        }
    }
    /**
     * Holds the alpha value; AddToEndSingleStrategy replaces an earlier queued instance of this
     * class with this one.
     */
    inner class ChangeCreateEventBtnAlphaCommand(val alpha: Float) : ViewCommand<CreateEventFreeView>("changeCreateEventBtnAlpha", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.changeCreateEventBtnAlpha(alpha)
        }
    }
    inner class SaveEventCreationStateInfoCommand : ViewCommand<CreateEventFreeView>("saveEventCreationStateInfo", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.saveEventCreationStateInfo()
        }
    }
    /**
     * Field order matches the parameter order of openCreateEventEndFragment, and apply passes the
     * fields back in that same order.
     */
    inner class OpenCreateEventEndFragmentCommand(val eventId: String, val eventTitle: String, val eventImage: String, val eventStartTime: Long, val eventEndTime: Long, val organizerFullName: String, val organizerImage: String, val organizerUsername: String, val organizerId: String, val isOrganizerVerified: Boolean, val registrationFormId: String?, val registrationLink: String?) : ViewCommand<CreateEventFreeView>("openCreateEventEndFragment", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.openCreateEventEndFragment(eventId, eventTitle, eventImage, eventStartTime, eventEndTime, organizerFullName, organizerImage, organizerUsername, organizerId, isOrganizerVerified, registrationFormId, registrationLink)
        }
    }
    /**
     * Kept in the queue under AddToEndSingleStrategy, so apply may run again when a view is
     * attached later.
     */
    inner class DisplayLinkInfoCommand(val link: String, val seatsLimit: String, val seatsPerAttendeeLimit: String) : ViewCommand<CreateEventFreeView>("displayLinkInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.displayLinkInfo(link, seatsLimit, seatsPerAttendeeLimit)
        }
    }
    inner class HideSaveButtonCommand : ViewCommand<CreateEventFreeView>("hideSaveButton", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.hideSaveButton()
        }
    }
    inner class ShowSaveButtonCommand : ViewCommand<CreateEventFreeView>("showSaveButton", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.showSaveButton()
        }
    }
    inner class CheckPricingCurrentStateCommand : ViewCommand<CreateEventFreeView>("checkPricingCurrentState", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.checkPricingCurrentState()
        }
    }
    inner class OpenBlinkRegistrationHowToCommand(val howTo: HowToItem) : ViewCommand<CreateEventFreeView>("openBlinkRegistrationHowTo", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.openBlinkRegistrationHowTo(howTo)
        }
    }
    inner class OpenRegistrationFormCreationCommand : ViewCommand<CreateEventFreeView>("openRegistrationFormCreation", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.openRegistrationFormCreation()
        }
    }
    /**
     * ShowErrorCommand and ShowError1Command share the tag "showError" but are distinct classes
     * holding a String and an Int.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<CreateEventFreeView>("showError", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.showError(error)
        }
    }
    /**
     * The Int field is passed back to the Int overload of showError unchanged.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<CreateEventFreeView>("showError", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.showError(error)
        }
    }
    inner class ShowMessageCommand(val message: String) : ViewCommand<CreateEventFreeView>("showMessage", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.showMessage(message)
        }
    }
    /**
     * Int counterpart of ShowMessageCommand, with the same "showMessage" tag.
     */
    inner class ShowMessage1Command(val message: Int) : ViewCommand<CreateEventFreeView>("showMessage", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.showMessage(message)
        }
    }
    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<CreateEventFreeView>("showConfirmationMessage", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.showConfirmationMessage(message)
        }
    }
    inner class HideKeyboardCommand : ViewCommand<CreateEventFreeView>("hideKeyboard", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.hideKeyboard()
        }
    }
    /**
     * The field view is an Android View. Inside apply the parameter view shadows it, so this.view
     * is needed to pass the stored View.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<CreateEventFreeView>("showKeyboard", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.showKeyboard(this.view)
        }
    }
    /**
     * Queued under AddToEndSingleStrategy, so a newer ShowProgressCommand replaces this one
     * instead of stacking.
     */
    inner class ShowProgressCommand : ViewCommand<CreateEventFreeView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.showProgress()
        }
    }
    /**
     * Queued separately from ShowProgressCommand; the replay order of the two follows the order of
     * their latest calls.
     */
    inner class HideProgressCommand : ViewCommand<CreateEventFreeView>("hideProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.hideProgress()
        }
    }
    inner class OpenMainCommand : ViewCommand<CreateEventFreeView>("openMain", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.openMain()
        }
    }
    inner class OpenAuthCommand : ViewCommand<CreateEventFreeView>("openAuth", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.openAuth()
        }
    }
    inner class OpenPreviewCommand : ViewCommand<CreateEventFreeView>("openPreview", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.openPreview()
        }
    }
    /**
     * Stores the Uri for a single delivery under SkipStrategy.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<CreateEventFreeView>("openTelegram", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.openTelegram(uri)
        }
    }
    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<CreateEventFreeView>("openWhatsApp", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.openWhatsApp(uri)
        }
    }
    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<CreateEventFreeView>("openFacebook", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.openFacebook(uri)
        }
    }
    inner class VibrateCommand : ViewCommand<CreateEventFreeView>("vibrate", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.vibrate()
        }
    }
    inner class SignOutUserCommand : ViewCommand<CreateEventFreeView>("signOutUser", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.signOutUser()
        }
    }
    /**
     * Same queueing rule as HideProgressCommand, applied to the refresh indicator.
     */
    inner class HideRefreshingCommand : ViewCommand<CreateEventFreeView>("hideRefreshing", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.hideRefreshing()
        }
    }
    /**
     * Counterpart of HideRefreshingCommand; the command added last is replayed last.
     */
    inner class ShowRefreshingCommand : ViewCommand<CreateEventFreeView>("showRefreshing", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.showRefreshing()
        }
    }
    inner class ScrollToTopCommand : ViewCommand<CreateEventFreeView>("scrollToTop", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.scrollToTop()
        }
    }
    /**
     * Navigation command under SkipStrategy; it is not kept after delivery or when no view is
     * attached.
     */
    inner class OpenExploreFragmentCommand : ViewCommand<CreateEventFreeView>("openExploreFragment", SkipStrategy::class.java) {

        override fun apply(view: CreateEventFreeView) {
            view.openExploreFragment()
        }
    }
}
