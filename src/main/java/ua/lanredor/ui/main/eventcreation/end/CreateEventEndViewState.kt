/*
 * Records and forwards every call a presenter makes on the end screen, so calls made while no
 * screen is attached are not simply lost. Each override wraps its arguments in a nested command,
 * hands it to the command queue, then calls the same method on every attached view. The nested
 * command classes carry the method tag and the Moxy strategy that decides whether the queue keeps
 * them. When a view attaches later, Moxy replays the kept commands by calling each one's apply.
 * Besides the four screen methods, it also implements the shared calls inherited through
 * BaseMvpView, each with the same pattern.
 */
package ua.lanredor.ui.main.eventcreation.end

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Moxy finds this class by the backticked `$$State` name, so it must match the view interface's
 * name.
 */
class `CreateEventEndView$$State`
    : MvpViewState<CreateEventEndView>(), CreateEventEndView {

    // This is the Int overload. Its command class gets a trailing 1 so it does not clash with the
    // String overload's ShowErrorCommand, though both use the tag "showError".
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        // This runs before the attached-view check so the strategy can update the queue even while
        // no view is attached. For AddToEndSingleStrategy commands, that is what allows a later
        // replay.
        viewCommands.beforeApply(command)

        // With no view attached, nothing is shown now and afterApply is skipped. A SkipStrategy
        // command is therefore dropped for good.
        if (hasNotView()) return

        // Every attached view gets the call, not just the first one.
        views.forEach { it.showError(error) }

        // The strategy gets to act again once the command has reached the views.
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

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


    // This uses AddToEndSingleStrategy. For example, if it is called with link A and then link B
    // while detached, the queue drops A's command and keeps only B's. The next attached view then
    // receives only B.
    override fun setEventLink(eventLink: String) {
        val command = SetEventLinkCommand(eventLink)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setEventLink(eventLink) }

        viewCommands.afterApply(command)
    }

    // This uses SkipStrategy, so a copy requested while no view is attached never happens and is
    // not retried.
    override fun copyLinkToClipboard(link: String) {
        val command = CopyLinkToClipboardCommand(link)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.copyLinkToClipboard(link) }

        viewCommands.afterApply(command)
    }

    override fun openEvent(eventId: String) {
        val command = OpenEventCommand(eventId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openEvent(eventId) }

        viewCommands.afterApply(command)
    }

    override fun openWebFragment(link: String) {
        val command = OpenWebFragmentCommand(link)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openWebFragment(link) }

        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showConfirmationMessage(message) }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideKeyboard() }

        viewCommands.afterApply(command)
    }

    // The command carries an Android View, and SkipStrategy keeps it out of the queue so it is not
    // replayed later.
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showKeyboard(view) }

        viewCommands.afterApply(command)
    }

    // This uses AddToEndSingleStrategy, so a view that attaches later gets the progress state
    // replayed.
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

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

    // The Uri is passed through unchanged to each view and is not stored.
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

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.vibrate() }

        viewCommands.afterApply(command)
    }

    // The tag string and strategy class passed to ViewCommand are what the queue checks when it
    // decides what to keep. apply re-issues the stored call on a newly attached view.
    class SetEventLinkCommand(val eventLink: String)
        : ViewCommand<CreateEventEndView>("setEventLink", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CreateEventEndView) {
            view.setEventLink(eventLink)
        }
    }

    class CopyLinkToClipboardCommand(val link: String)
        : ViewCommand<CreateEventEndView>("copyLinkToClipboard", SkipStrategy::class.java) {

        override fun apply(view: CreateEventEndView) {
            view.copyLinkToClipboard(link)
        }
    }

    class OpenEventCommand(val eventId: String)
        : ViewCommand<CreateEventEndView>("openEvent", SkipStrategy::class.java) {

        override fun apply(view: CreateEventEndView) {
            view.openEvent(eventId)
        }
    }

    class OpenWebFragmentCommand(val link: String)
        : ViewCommand<CreateEventEndView>("openWebFragment", SkipStrategy::class.java) {

        override fun apply(view: CreateEventEndView) {
            view.openWebFragment(link)
        }
    }

    class ShowErrorCommand(val error: String)
        : ViewCommand<CreateEventEndView>("showError", SkipStrategy::class.java) {

        override fun apply(view: CreateEventEndView) {
            view.showError(error)
        }
    }

    // This shares the "showError" tag with ShowErrorCommand but is a separate class that holds the
    // Int form of the error.
    class ShowError1Command(val error: Int)
        : ViewCommand<CreateEventEndView>("showError", SkipStrategy::class.java) {

        override fun apply(view: CreateEventEndView) {
            view.showError(error)
        }
    }

    class ShowMessageCommand(val message: String)
        : ViewCommand<CreateEventEndView>("showMessage", SkipStrategy::class.java) {

        override fun apply(view: CreateEventEndView) {
            view.showMessage(message)
        }
    }

    class ShowMessage1Command(val message: Int)
        : ViewCommand<CreateEventEndView>("showMessage", SkipStrategy::class.java) {

        override fun apply(view: CreateEventEndView) {
            view.showMessage(message)
        }
    }

    class ShowConfirmationMessageCommand(val message: Int)
        : ViewCommand<CreateEventEndView>("showConfirmationMessage", SkipStrategy::class.java) {

        override fun apply(view: CreateEventEndView) {
            view.showConfirmationMessage(message)
        }
    }

    class HideKeyboardCommand
        : ViewCommand<CreateEventEndView>("hideKeyboard", SkipStrategy::class.java) {

        override fun apply(view: CreateEventEndView) {
            view.hideKeyboard()
        }
    }

    // The stored field is named view, which the apply parameter shadows. this.view selects the
    // Android View that was captured when the command was created.
    class ShowKeyboardCommand(val view: View)
        : ViewCommand<CreateEventEndView>("showKeyboard", SkipStrategy::class.java) {

        override fun apply(view: CreateEventEndView) {
            view.showKeyboard(this.view)
        }
    }

    // This takes no arguments, and under AddToEndSingleStrategy a newer ShowProgressCommand
    // replaces an older one in the queue.
    class ShowProgressCommand
        : ViewCommand<CreateEventEndView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CreateEventEndView) {
            view.showProgress()
        }
    }

    class HideProgressCommand
        : ViewCommand<CreateEventEndView>("hideProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CreateEventEndView) {
            view.hideProgress()
        }
    }

    class OpenMainCommand
        : ViewCommand<CreateEventEndView>("openMain", SkipStrategy::class.java) {

        override fun apply(view: CreateEventEndView) {
            view.openMain()
        }
    }

    class OpenAuthCommand
        : ViewCommand<CreateEventEndView>("openAuth", SkipStrategy::class.java) {

        override fun apply(view: CreateEventEndView) {
            view.openAuth()
        }
    }

    class OpenPreviewCommand
        : ViewCommand<CreateEventEndView>("openPreview", SkipStrategy::class.java) {

        override fun apply(view: CreateEventEndView) {
            view.openPreview()
        }
    }

    class OpenTelegramCommand(val uri: Uri)
        : ViewCommand<CreateEventEndView>("openTelegram", SkipStrategy::class.java) {

        override fun apply(view: CreateEventEndView) {
            view.openTelegram(uri)
        }
    }

    class OpenWhatsAppCommand(val uri: Uri)
        : ViewCommand<CreateEventEndView>("openWhatsApp", SkipStrategy::class.java) {

        override fun apply(view: CreateEventEndView) {
            view.openWhatsApp(uri)
        }
    }

    class OpenFacebookCommand(val uri: Uri)
        : ViewCommand<CreateEventEndView>("openFacebook", SkipStrategy::class.java) {

        override fun apply(view: CreateEventEndView) {
            view.openFacebook(uri)
        }
    }

    // Like the other SkipStrategy commands, it only takes effect while a view is attached.
    class VibrateCommand
        : ViewCommand<CreateEventEndView>("vibrate", SkipStrategy::class.java) {

        override fun apply(view: CreateEventEndView) {
            view.vibrate()
        }
    }
}
