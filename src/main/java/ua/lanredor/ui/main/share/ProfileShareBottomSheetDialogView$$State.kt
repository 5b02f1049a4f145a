/*
 * Records each call made to the share bottom-sheet view as a Moxy command object and forwards it
 * to whichever views are attached, so a presenter can call the view even while none is present.
 * Each public method builds its command and hands it to viewCommands.beforeApply, where the
 * command's strategy stores or drops it. The method then returns early when no view is attached;
 * otherwise it applies the call to every attached view and calls afterApply. Commands built with
 * AddToEndSingleStrategy stay in the queue and are replayed to a view that attaches later, while
 * SkipStrategy commands reach only the views attached at the moment of the call.
 */
package ua.lanredor.ui.main.share

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy locates the view state by the "$$State" class name
class `ProfileShareBottomSheetDialogView$$State` : MvpViewState<ProfileShareBottomSheetDialogView>(), ProfileShareBottomSheetDialogView {
    /**
     * Hiding and showing the username are two separate AddToEndSingle commands, and that strategy
     * replaces only an earlier command of the same class, so both can sit in the queue and the
     * later one wins on replay. Example: showUsername("a") then hideUsername() leaves
     * [ShowUsername, HideUsername], so a reattached view hides the name. A following
     * showUsername("b") removes the old ShowUsername and appends the new one, giving
     * [HideUsername, ShowUsername("b")], and the name reappears.
     */
    override fun hideUsername() {
        val showUserActionCommand = HideUsernameCommand()
        // beforeApply runs first and unconditionally, so the strategy records or discards the
        // command even when no view is attached; an AddToEndSingle command is queued here for
        // later replay.
        viewCommands.beforeApply(showUserActionCommand)
        // With no view attached the method stops here, so a SkipStrategy command such as vibrate
        // is simply lost and afterApply is not reached.
        if (hasNotView()) return

        // More than one view may be attached; each one receives the same call with the same
        // arguments.
        views.forEach { it.hideUsername() }

        // afterApply lets the strategy act once the views have run the command; it is reached only
        // when at least one view was attached.
        viewCommands.afterApply(showUserActionCommand)
    }

    override fun vibrate() {
        val showUserActionCommand = VibrateCommand()
        viewCommands.beforeApply(showUserActionCommand)
        if (hasNotView()) return

        views.forEach { it.vibrate() }

        viewCommands.afterApply(showUserActionCommand)
    }

    /**
     * ShowProgressCommand and HideProgressCommand are different classes, so each keeps its own
     * latest entry and the queue order decides the replayed state. Example: showProgress(),
     * hideProgress(), showProgress() ends with [HideProgressCommand, ShowProgressCommand], so a
     * view attaching afterwards hides and then shows the progress, and ends up showing it.
     */
    override fun showProgress() {
        val showUserActionCommand = ShowProgressCommand()
        viewCommands.beforeApply(showUserActionCommand)
        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(showUserActionCommand)
    }

    override fun hideProgress() {
        val showUserActionCommand = HideProgressCommand()
        viewCommands.beforeApply(showUserActionCommand)
        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(showUserActionCommand)
    }

    override fun openMain() {
        val showUserActionCommand = OpenMainCommand()
        viewCommands.beforeApply(showUserActionCommand)
        if (hasNotView()) return

        views.forEach { it.openMain() }

        viewCommands.afterApply(showUserActionCommand)
    }

    override fun openAuth() {
        val showUserActionCommand = OpenAuthCommand()
        viewCommands.beforeApply(showUserActionCommand)
        if (hasNotView()) return

        views.forEach { it.openAuth() }

        viewCommands.afterApply(showUserActionCommand)
    }

    override fun openPreview() {
        val showUserActionCommand = OpenPreviewCommand()
        viewCommands.beforeApply(showUserActionCommand)
        if (hasNotView()) return

        views.forEach { it.openPreview() }

        viewCommands.afterApply(showUserActionCommand)
    }

    /**
     * The uri reaches only the current views; with SkipStrategy the command is not stored, so a
     * view that attaches later never opens Telegram from this call.
     */
    override fun openTelegram(uri: Uri) {
        val showUserActionCommand = OpenTelegramCommand(uri)
        viewCommands.beforeApply(showUserActionCommand)
        if (hasNotView()) return

        views.forEach { it.openTelegram(uri) }

        viewCommands.afterApply(showUserActionCommand)
    }

    override fun openWhatsApp(uri: Uri) {
        val showUserActionCommand = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(showUserActionCommand)
        if (hasNotView()) return

        views.forEach { it.openWhatsApp(uri) }

        viewCommands.afterApply(showUserActionCommand)
    }

    override fun openFacebook(uri: Uri) {
        val showUserActionCommand = OpenFacebookCommand(uri)
        viewCommands.beforeApply(showUserActionCommand)
        if (hasNotView()) return

        views.forEach { it.openFacebook(uri) }

        viewCommands.afterApply(showUserActionCommand)
    }

    override fun hideKeyboard() {
        val showUserActionCommand = HideKeyboardCommand()
        viewCommands.beforeApply(showUserActionCommand)
        if (hasNotView()) return

        views.forEach { it.hideKeyboard() }

        viewCommands.afterApply(showUserActionCommand)
    }

    /**
     * The View argument is handed straight through; because the command is skipped rather than
     * queued, the reference is not kept for later views.
     */
    override fun showKeyboard(view: View) {
        val showUserActionCommand = ShowKeyboardCommand(view)
        viewCommands.beforeApply(showUserActionCommand)
        if (hasNotView()) return

        views.forEach { it.showKeyboard(view) }

        viewCommands.afterApply(showUserActionCommand)
    }

    override fun showUserImage(image: String) {
        val showUserActionCommand = ShowUserImageCommand(image)
        viewCommands.beforeApply(showUserActionCommand)
        if (hasNotView()) return

        views.forEach { it.showUserImage(image) }

        viewCommands.afterApply(showUserActionCommand)
    }

    override fun showUserFullName(fullName: String, isVerified: Boolean) {
        val showUserActionCommand = ShowUserFullNameCommand(fullName, isVerified)
        viewCommands.beforeApply(showUserActionCommand)
        if (hasNotView()) return

        views.forEach { it.showUserFullName(fullName, isVerified) }

        viewCommands.afterApply(showUserActionCommand)
    }

    override fun showUsername(username: String) {
        val showUserActionCommand = ShowUsernameCommand(username)
        viewCommands.beforeApply(showUserActionCommand)
        if (hasNotView()) return

        views.forEach { it.showUsername(username) }

        viewCommands.afterApply(showUserActionCommand)
    }

    override fun shareUserAction(link: String) {
        val showUserActionCommand = ShareUserActionCommand(link)
        viewCommands.beforeApply(showUserActionCommand)
        if (hasNotView()) return

        views.forEach { it.shareUserAction(link) }

        viewCommands.afterApply(showUserActionCommand)
    }

    override fun copyUserToClipboard(link: String) {
        val showUserActionCommand = CopyUserToClipboardCommand(link)
        viewCommands.beforeApply(showUserActionCommand)
        if (hasNotView()) return

        views.forEach { it.copyUserToClipboard(link) }

        viewCommands.afterApply(showUserActionCommand)
    }

    /**
     * Dismissal is skipped when no view is attached, so calling dismiss while the dialog is
     * detached has no effect on a dialog that attaches afterwards.
     */
    override fun dismiss() {
        val showUserActionCommand = DismissCommand()
        viewCommands.beforeApply(showUserActionCommand)
        if (hasNotView()) return

        views.forEach { it.dismiss() }

        viewCommands.afterApply(showUserActionCommand)
    }

    override fun showError(error: String) {
        val showErrorCommand = ShowErrorCommand(error)
        viewCommands.beforeApply(showErrorCommand)
        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(showErrorCommand)
    }

    /**
     * This is the Int overload of showError. It needs its own command class, ShowError1Command,
     * because the String version already uses ShowErrorCommand, though both carry the tag
     * "showError".
     */
    override fun showError(error: Int) {
        val showErrorCommand = ShowError1Command(error)
        viewCommands.beforeApply(showErrorCommand)
        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(showErrorCommand)
    }

    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        viewCommands.beforeApply(showMessageCommand)
        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(showMessageCommand)
    }

    override fun showMessage(message: Int) {
        val showMessageCommand = ShowMessage1Command(message)
        viewCommands.beforeApply(showMessageCommand)
        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(showMessageCommand)
    }

    override fun showConfirmationMessage(message: Int) {
        val showMessageCommand = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(showMessageCommand)
        if (hasNotView()) return

        views.forEach { it.showConfirmationMessage(message) }

        viewCommands.afterApply(showMessageCommand)
    }

    /**
     * Each command pairs a tag string with a strategy class; apply re-invokes the matching view
     * method with the stored arguments and is what runs when the queue is replayed to a view.
     */
    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<ProfileShareBottomSheetDialogView>(
            "showConfirmationMessage",
            SkipStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<ProfileShareBottomSheetDialogView>(
            "showMessage",
            SkipStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    /**
     * Shares the "showMessage" tag with ShowMessageCommand but is a separate class holding an Int
     * message, so the two overloads stay distinct by class and argument type.
     */
    inner class ShowMessage1Command(val message: Int) : ViewCommand<ProfileShareBottomSheetDialogView>(
            "showMessage",
            SkipStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<ProfileShareBottomSheetDialogView>(
            "showError",
            SkipStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val error: Int) : ViewCommand<ProfileShareBottomSheetDialogView>(
            "showError",
            SkipStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.showError(error)
        }
    }

    inner class DismissCommand : ViewCommand<ProfileShareBottomSheetDialogView>(
            "dismiss",
            SkipStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.dismiss()
        }
    }


    inner class CopyUserToClipboardCommand(val link: String) : ViewCommand<ProfileShareBottomSheetDialogView>(
            "copyUserToClipboard",
            SkipStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.copyUserToClipboard(link)
        }
    }

    inner class ShareUserActionCommand(val link: String) : ViewCommand<ProfileShareBottomSheetDialogView>(
            "shareUserAction",
            SkipStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.shareUserAction(link)
        }
    }

    /**
     * AddToEndSingleStrategy keeps this command in the queue, so a view that attaches later, such
     * as a re-created dialog, is shown only the image string from the most recent call.
     */
    inner class ShowUserImageCommand(val image: String) : ViewCommand<ProfileShareBottomSheetDialogView>(
            "showUserImage",
            AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.showUserImage(image)
        }
    }

    /**
     * Both values travel in one command, so a replay restores the name and its verified flag
     * together from the same call.
     */
    inner class ShowUserFullNameCommand(
            val fullName: String,
            val isVerified: Boolean
    ) : ViewCommand<ProfileShareBottomSheetDialogView>(
            "showUserFullName",
            AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.showUserFullName(fullName, isVerified)
        }
    }

    /**
     * Takes no arguments; for AddToEndSingle the command class alone determines which earlier
     * entry is replaced.
     */
    inner class HideUsernameCommand : ViewCommand<ProfileShareBottomSheetDialogView>(
            "hideUsername",
            AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.hideUsername()
        }
    }

    inner class ShowUsernameCommand(val username: String) : ViewCommand<ProfileShareBottomSheetDialogView>(
            "showUsername",
            AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.showUsername(username)
        }
    }

    inner class ShowKeyboardCommand(val view: View) : ViewCommand<ProfileShareBottomSheetDialogView>(
            "showKeyboard",
            SkipStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            // this.view is the stored Android View, while the plain name view here is the apply
            // parameter, which shadows the field. Dropping this. would pass the MVP view instead,
            // and that would not compile because the types differ.
            view.showKeyboard(this.view)
        }

    }

    inner class HideKeyboardCommand : ViewCommand<ProfileShareBottomSheetDialogView>(
            "hideKeyboard",
            SkipStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.hideKeyboard()
        }

    }

    inner class ShowProgressCommand : ViewCommand<ProfileShareBottomSheetDialogView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.showProgress()
        }

    }

    inner class HideProgressCommand : ViewCommand<ProfileShareBottomSheetDialogView>(
            "hideProgress",
            AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.hideProgress()
        }

    }

    inner class OpenMainCommand : ViewCommand<ProfileShareBottomSheetDialogView>(
            "openMain",
            SkipStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.openMain()
        }

    }

    inner class OpenAuthCommand : ViewCommand<ProfileShareBottomSheetDialogView>(
            "openAuth",
            SkipStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<ProfileShareBottomSheetDialogView>(
            "openPreview",
            SkipStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.openPreview()
        }
    }

    /**
     * Holds the Uri so apply can pass it on; the WhatsApp and Facebook commands below use the same
     * shape.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<ProfileShareBottomSheetDialogView>(
            "openTelegram",
            SkipStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<ProfileShareBottomSheetDialogView>(
            "openWhatsApp",
            SkipStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<ProfileShareBottomSheetDialogView>(
            "openFacebook",
            SkipStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.openFacebook(uri)
        }
    }

    /**
     * This is a Skip command with no data, so a vibration requested while no view is attached
     * never happens later.
     */
    inner class VibrateCommand : ViewCommand<ProfileShareBottomSheetDialogView>(
            "vibrate",
            SkipStrategy::class.java
    ) {

        override fun apply(view: ProfileShareBottomSheetDialogView) {
            view.vibrate()
        }

    }
}
