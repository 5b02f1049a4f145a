/*
 * Implements the contact-us view so a presenter can call it whether or not a screen is attached,
 * turning each call into a command object. Every override follows one sequence: build the command,
 * pass it to viewCommands.beforeApply so its strategy decides whether it stays in the replay
 * queue, return if no view is attached, otherwise invoke the method on each attached view and then
 * call afterApply. Commands are inner classes pairing a method tag with a strategy. Most use
 * SkipStrategy and are lost when no view is attached, while the two progress commands use
 * AddToEndSingleStrategy and are replayed when a view attaches.
 */
package ua.lanredor.ui.main.profile.settings.contactus

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state class by the "$$State" suffix
class `ContactUsBottomSheetDialogView$$State` : MvpViewState<ContactUsBottomSheetDialogView>(), ContactUsBottomSheetDialogView {

    /**
     * Int overload; it builds ShowError1Command because Kotlin forbids two nested classes both
     * named ShowErrorCommand, so the numbered suffix marks the Int variant.
     */
    override fun showError(error: Int) {
        val command: ViewCommand<ContactUsBottomSheetDialogView> = ShowError1Command(error)
        // beforeApply must run before the view check so that a queuing strategy records the
        // command even when no view is listening; with SkipStrategy it records nothing.
        viewCommands.beforeApply(command)
        // With no view attached the method ends here, so a Skip command such as this one is
        // discarded and never reaches a view that attaches later.
        if (hasNotView()) return

        // Every attached view receives the call, not just one.
        for (view in views) view.showError(error)
        // afterApply runs only after delivery, letting the strategy adjust the queue once views
        // have executed the command; the early return above skips it.
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int) {
        val command: ViewCommand<ContactUsBottomSheetDialogView> = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showMessage(message)
        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command: ViewCommand<ContactUsBottomSheetDialogView> = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showError(error)
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command: ViewCommand<ContactUsBottomSheetDialogView> = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showMessage(message)
        viewCommands.afterApply(command)
    }

    /**
     * Example: openEmail with a view attached calls openEmail once per view; the same call while
     * detached is dropped, so re-attaching the dialog does not repeat it.
     */
    override fun openEmail(email: String) {
        val command: ViewCommand<ContactUsBottomSheetDialogView> = OpenEmailCommand(email)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.openEmail(email)
        viewCommands.afterApply(command)
    }

    override fun closeContactUsFragment() {
        val command: ViewCommand<ContactUsBottomSheetDialogView> = CloseContactUsFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.closeContactUsFragment()
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command: ViewCommand<ContactUsBottomSheetDialogView> = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.hideKeyboard()
        viewCommands.afterApply(command)
    }

    /**
     * HideProgressCommand is kept in the queue. Tracing showProgress, showProgress, hideProgress:
     * the second show removes the first of its class, hide is appended, so a re-attached view
     * replays show then hide and ends hidden.
     */
    override fun hideProgress() {
        val command: ViewCommand<ContactUsBottomSheetDialogView> = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.hideProgress()
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command: ViewCommand<ContactUsBottomSheetDialogView> = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.openAuth()
        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command: ViewCommand<ContactUsBottomSheetDialogView> = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.openFacebook(uri)
        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command: ViewCommand<ContactUsBottomSheetDialogView> = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.openMain()
        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command: ViewCommand<ContactUsBottomSheetDialogView> = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.openPreview()
        viewCommands.afterApply(command)
    }

    override fun openTelegram(uri: Uri) {
        val command: ViewCommand<ContactUsBottomSheetDialogView> = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.openTelegram(uri)
        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command: ViewCommand<ContactUsBottomSheetDialogView> = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.openWhatsApp(uri)
        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(message: Int) {
        val command: ViewCommand<ContactUsBottomSheetDialogView> = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showConfirmationMessage(message)
        viewCommands.afterApply(command)
    }

    /**
     * The parameter is already named view, so the loop variable is viewItem to avoid shadowing it
     * and passing the wrong object.
     */
    override fun showKeyboard(view: View) {
        val command: ViewCommand<ContactUsBottomSheetDialogView> = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (viewItem in views) viewItem.showKeyboard(view)
        viewCommands.afterApply(command)
    }

    /**
     * Queued like hideProgress, so a view attaching while this is the latest progress command
     * still receives showProgress on replay.
     */
    override fun showProgress() {
        val command: ViewCommand<ContactUsBottomSheetDialogView> = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.showProgress()
        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command: ViewCommand<ContactUsBottomSheetDialogView> = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) view.vibrate()
        viewCommands.afterApply(command)
    }

    /**
     * Holds the email string so apply can pass it on; the tag names the view method this command
     * wraps.
     */
    inner class OpenEmailCommand(val email: String): ViewCommand<ContactUsBottomSheetDialogView>("openEmail", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.openEmail(email)
        }
    }

    inner class CloseContactUsFragmentCommand: ViewCommand<ContactUsBottomSheetDialogView>("closeContactUsFragment", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.closeContactUsFragment()
        }
    }

    /**
     * This class and ShowError1Command share the tag showError; they differ only in argument type,
     * and the tag identifies the view method both call.
     */
    inner class ShowErrorCommand(val error: String): ViewCommand<ContactUsBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val error: Int): ViewCommand<ContactUsBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String): ViewCommand<ContactUsBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    /**
     * Int counterpart of ShowMessageCommand, sharing the showMessage tag for the same reason as
     * the two showError commands.
     */
    inner class ShowMessage1Command(val message: Int): ViewCommand<ContactUsBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message:Int): ViewCommand<ContactUsBottomSheetDialogView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand: ViewCommand<ContactUsBottomSheetDialogView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.hideKeyboard()
        }
    }

    /**
     * The field is named view, so apply's parameter is viewObj to keep the captured View distinct
     * from the target view that receives it.
     */
    inner class ShowKeyboardCommand(val view: View): ViewCommand<ContactUsBottomSheetDialogView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(viewObj: ContactUsBottomSheetDialogView) {
            viewObj.showKeyboard(view)
        }
    }

    /**
     * AddToEndSingleStrategy removes any earlier queued command of the same class before appending
     * this one, so repeated calls leave at most one ShowProgressCommand in the queue.
     */
    inner class ShowProgressCommand: ViewCommand<ContactUsBottomSheetDialogView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand: ViewCommand<ContactUsBottomSheetDialogView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.hideProgress()
        }
    }

    /**
     * Navigation commands use SkipStrategy, so a re-created view is not navigated again by replay.
     */
    inner class OpenMainCommand: ViewCommand<ContactUsBottomSheetDialogView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand: ViewCommand<ContactUsBottomSheetDialogView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand: ViewCommand<ContactUsBottomSheetDialogView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.openPreview()
        }
    }

    inner class OpenTelegramCommand(val uri: Uri): ViewCommand<ContactUsBottomSheetDialogView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri): ViewCommand<ContactUsBottomSheetDialogView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri): ViewCommand<ContactUsBottomSheetDialogView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.openFacebook(uri)
        }
    }

    /**
     * Skipped like the other one-shot actions, so attaching a view never replays a vibration.
     */
    inner class VibrateCommand: ViewCommand<ContactUsBottomSheetDialogView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.vibrate()
        }
    }
}
