/*
 * Stands between a presenter and any attached ReportPreviewView. Each interface call is wrapped in
 * a ViewCommand and passed to viewCommands, whose strategy decides whether to queue it. The call
 * is then forwarded to every attached view. Commands using AddToEndSingleStrategy stay in the
 * queue and are replayed when a view attaches later, so the title, preview text and progress state
 * survive a recreated view. Commands using SkipStrategy are not kept, so sharing, navigation,
 * messages and vibration reach only views attached at call time. Every override keeps one order:
 * build the command, call beforeApply, return if no view is attached, forward the call, then call
 * afterApply.
 */
package ua.lanredor.ui.main.detailed.report

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements ReportPreviewView itself, so a presenter can call it exactly as it would call the
 * view. The inherited viewCommands and views hold the command queue and the currently attached
 * views.
 */
class `ReportPreviewView$$State` : MvpViewState<ReportPreviewView>(),
    ReportPreviewView {

    /**
     * With AddToEndSingleStrategy, a newer title command replaces an older one of this class in
     * the queue, so a reattached view sees only the latest title.
     */
    inner class ShowEventTitleCommand(val title: String) :
        ViewCommand<ReportPreviewView>("showEventTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReportPreviewView) {
            view.showEventTitle(title)
        }
    }

    /**
     * SkipStrategy means the file path is never stored. A share request made while no view is
     * attached is dropped and is not repeated after the view reattaches.
     */
    inner class ShareRegistrationFormResultFileCommand(val filePath: String) :
        ViewCommand<ReportPreviewView>(
            "shareRegistrationFormResultFile",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ReportPreviewView) {
            view.shareRegistrationFormResultFile(filePath)
        }
    }

    /**
     * Kept like the title. Setting the preview to "a" and then "b" leaves only the "b" command to
     * replay.
     */
    inner class SetRegistrationFormResultPreviewCommand(val preview: String) :
        ViewCommand<ReportPreviewView>(
            "setRegistrationFormResultPreview",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ReportPreviewView) {
            view.setRegistrationFormResultPreview(preview)
        }
    }


    /**
     * Takes the String overload of showError. ShowError1Command handles the Int overload under the
     * same "showError" tag.
     */
    inner class ShowErrorCommand(val error: String) :
        ViewCommand<ReportPreviewView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ReportPreviewView) {
            view.showError(error)
        }
    }

    /**
     * Int overload of showError, held in its own class so each overload has a command whose apply
     * calls the matching method.
     */
    inner class ShowError1Command(val error: Int) :
        ViewCommand<ReportPreviewView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ReportPreviewView) {
            view.showError(error)
        }
    }

    /**
     * ShowMessageCommand and ShowMessage1Command split showMessage by argument type. Both are
     * skipped, so a message shown with no view attached is lost.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ReportPreviewView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ReportPreviewView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<ReportPreviewView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ReportPreviewView) {
            view.showMessage(message)
        }
    }

    /**
     * Skipped like the other messages, so the confirmation does not pop up again when a view
     * reattaches.
     */
    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<ReportPreviewView>(
            "showConfirmationMessage",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ReportPreviewView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<ReportPreviewView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ReportPreviewView) {
            view.hideKeyboard()
        }
    }

    /**
     * Stores an Android View in a field whose name shadows the parameter of apply.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<ReportPreviewView>(
            "showKeyboard",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ReportPreviewView) {
            // this.view is the stored Android View. A bare view here would be the
            // ReportPreviewView parameter, which does not match showKeyboard's argument type.
            view.showKeyboard(this.view)
        }
    }

    /**
     * ShowProgressCommand and HideProgressCommand are separate classes, so the queue can hold one
     * of each. After showProgress then hideProgress, it holds show then hide, and replay ends
     * hidden. A later showProgress drops the old show and appends a new one, giving hide then
     * show, so replay ends shown.
     */
    inner class ShowProgressCommand :
        ViewCommand<ReportPreviewView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ReportPreviewView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<ReportPreviewView>(
            "hideProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ReportPreviewView) {
            view.hideProgress()
        }
    }

    /**
     * Navigation commands use SkipStrategy, so a reattached view is not sent to the same screen a
     * second time.
     */
    inner class OpenMainCommand :
        ViewCommand<ReportPreviewView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: ReportPreviewView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<ReportPreviewView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: ReportPreviewView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand :
        ViewCommand<ReportPreviewView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: ReportPreviewView) {
            view.openPreview()
        }
    }

    /**
     * The Uri is forwarded unchanged. Like the other open commands, it reaches only views attached
     * at call time.
     */
    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<ReportPreviewView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: ReportPreviewView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<ReportPreviewView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: ReportPreviewView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<ReportPreviewView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: ReportPreviewView) {
            view.openFacebook(uri)
        }
    }

    /**
     * Skipped, so a reattached view does not vibrate again for a past event.
     */
    inner class VibrateCommand :
        ViewCommand<ReportPreviewView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: ReportPreviewView) {
            view.vibrate()
        }
    }

    /**
     * The command is built and handed to beforeApply before the attached-view check, so the
     * strategy sees it even when no view is present.
     */
    override fun showError(errorRes: Int) {
        val command = ShowError1Command(errorRes)
        viewCommands.beforeApply(command)

        // With no attached view the call ends here and afterApply is never reached. Only a command
        // the strategy queued will reach a view, once one attaches.
        if (hasNotView()) return

        // Each attached view gets the call directly, not through command.apply.
        views.forEach { it.showError(errorRes) }
        // Reached only after at least one view received the call, so the strategy's post-delivery
        // step runs only on real delivery.
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageRes: Int) {
        val command = ShowMessage1Command(messageRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(messageRes) }
        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideKeyboard() }
        viewCommands.afterApply(command)
    }

    /**
     * The same Android View instance is handed to every attached view.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showKeyboard(view) }
        viewCommands.afterApply(command)
    }

    /**
     * Showing progress while no view is attached still queues the command, so the next attached
     * view starts with progress visible.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * The hide command is queued alongside any show command instead of replacing it. Their order
     * in the queue decides the final state on replay.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMain() }
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openAuth() }
        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openPreview() }
        viewCommands.afterApply(command)
    }

    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openTelegram(uri) }
        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openWhatsApp(uri) }
        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openFacebook(uri) }
        viewCommands.afterApply(command)
    }

    /**
     * Goes through the same early return as the other skipped calls, so no vibration happens while
     * no view is attached.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.vibrate() }
        viewCommands.afterApply(command)
    }

    /**
     * Queued before the view check, so preview text set while the screen is detached is still
     * shown once a view attaches.
     */
    override fun setRegistrationFormResultPreview(preview: String) {
        val command = SetRegistrationFormResultPreviewCommand(preview)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setRegistrationFormResultPreview(preview) }
        viewCommands.afterApply(command)
    }

    /**
     * Title set while detached is replayed the same way. Only the most recent title survives in
     * the queue.
     */
    override fun showEventTitle(title: String) {
        val command = ShowEventTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEventTitle(title) }
        viewCommands.afterApply(command)
    }

    /**
     * Only views attached at this moment can share the file. If none is attached, the path is
     * dropped and the method still returns normally, so the caller is not told.
     */
    override fun shareRegistrationFormResultFile(filePath: String) {
        val command = ShareRegistrationFormResultFileCommand(filePath)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.shareRegistrationFormResultFile(filePath) }
        viewCommands.afterApply(command)
    }

    /**
     * Skipped, so a confirmation requested while detached is not shown later.
     */
    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showConfirmationMessage(message) }
        viewCommands.afterApply(command)
    }

}
