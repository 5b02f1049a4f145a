/*
 * Implements SignOutView as a Moxy view state that forwards each presenter call to every attached
 * view and records it for views that attach later. Each method wraps its call in a ViewCommand,
 * passes it to viewCommands.beforeApply so the command's strategy can update the stored queue,
 * then calls the attached views and finally afterApply. Most commands use SkipStrategy, so they
 * are never stored and are lost when no view is attached. Progress and refreshing commands use
 * AddToEndSingleStrategy, so they stay queued and are replayed to a view that attaches later.
 */
package ua.lanredor.ui.main.profile.signout

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * The presenter holds this object in place of the real view; MvpViewState supplies the views set,
 * hasNotView and the viewCommands queue that every method below uses.
 */
class `SignOutView$$State` : MvpViewState<SignOutView>(), SignOutView {

    /**
     * Each method follows the same order: build the command, record it, return early if no view is
     * attached, deliver it to each view, then notify the queue that it was applied.
     */
    override fun dismiss() {
        val command = DismissCommand()
        // Recording comes before the view check, so a stored strategy still queues the command
        // even when no view is attached.
        viewCommands.beforeApply(command)
        // With no views attached, the early return also skips afterApply; for a SkipStrategy
        // command nothing remains, so the call has no effect.
        if (hasNotView()) return
        views.forEach { it.dismiss() }
        // Runs only after every attached view has received the call, letting the strategy act on
        // the queue once delivery is done.
        viewCommands.afterApply(command)
    }

    /**
     * Keyboard hiding is skipped, not stored, so a view that attaches later will not receive it.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideKeyboard() }
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openAuth() }
        viewCommands.afterApply(command)
    }

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openExploreFragment() }
        viewCommands.afterApply(command)
    }

    /**
     * The Uri travels inside the command so it can be passed to each view; the Telegram and
     * WhatsApp methods below use the same pattern.
     */
    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFacebook(uri) }
        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMain() }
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

    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.scrollToTop() }
        viewCommands.afterApply(command)
    }

    /**
     * The Int is passed through unchanged; this class does not interpret it.
     */
    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showConfirmationMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * Kotlin overloads need distinct command classes, so the Int variant uses ShowError1Command,
     * while the String variant below uses ShowErrorCommand.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * The View argument is handed straight to each attached view; under SkipStrategy the command
     * holding it is not kept in the queue.
     */
    override fun showKeyboard(keyboardView: View) {
        val command = ShowKeyboardCommand(keyboardView)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showKeyboard(keyboardView) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the skipped commands, this one is stored under AddToEndSingleStrategy, so a view that
     * attaches while loading still receives showProgress.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showRefreshing() }
        viewCommands.afterApply(command)
    }

    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.signOutUser() }
        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.vibrate() }
        viewCommands.afterApply(command)
    }

    /**
     * Also stored under AddToEndSingleStrategy, so a late-attaching view sees the hide as well as
     * any earlier show in the queue.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideRefreshing() }
        viewCommands.afterApply(command)
    }

    /**
     * Each command carries a tag string and a strategy class; the strategy decides in beforeApply
     * whether and how the command stays in the queue.
     */
    inner class DismissCommand : ViewCommand<SignOutView>("dismiss", SkipStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.dismiss()
        }
    }

    inner class HideKeyboardCommand : ViewCommand<SignOutView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.hideKeyboard()
        }
    }

    inner class OpenAuthCommand : ViewCommand<SignOutView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.openAuth()
        }
    }

    inner class OpenExploreFragmentCommand : ViewCommand<SignOutView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.openExploreFragment()
        }
    }

    /**
     * Keeps the Uri as a property so apply can replay the exact argument.
     */
    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<SignOutView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.openFacebook(uri)
        }
    }

    inner class OpenMainCommand : ViewCommand<SignOutView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.openMain()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<SignOutView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.openPreview()
        }
    }

    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<SignOutView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<SignOutView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.openWhatsApp(uri)
        }
    }

    inner class ScrollToTopCommand : ViewCommand<SignOutView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.scrollToTop()
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<SignOutView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.showConfirmationMessage(message)
        }
    }

    /**
     * Shares the "showError" tag with ShowErrorCommand; only the class and argument type tell the
     * two overloads apart.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<SignOutView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.showError(error)
        }
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<SignOutView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.showError(error)
        }
    }

    /**
     * The property is named view, which the apply parameter of the same name shadows inside apply.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<SignOutView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: SignOutView) {
            // this.view selects the stored keyboard View; the bare view is the SignOutView
            // receiving the call.
            view.showKeyboard(this.view)
        }
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<SignOutView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<SignOutView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.showMessage(message)
        }
    }

    /**
     * Stored with AddToEndSingleStrategy, so the queue keeps only the latest command of this
     * class.
     */
    inner class ShowProgressCommand : ViewCommand<SignOutView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.showProgress()
        }
    }

    inner class ShowRefreshingCommand : ViewCommand<SignOutView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.showRefreshing()
        }
    }

    inner class SignOutUserCommand : ViewCommand<SignOutView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.signOutUser()
        }
    }

    inner class VibrateCommand : ViewCommand<SignOutView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.vibrate()
        }
    }

    inner class HideProgressCommand : ViewCommand<SignOutView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.hideProgress()
        }
    }

    /**
     * Stored like the other refreshing and progress commands, so it is replayed to views that
     * attach later.
     */
    inner class HideRefreshingCommand : ViewCommand<SignOutView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignOutView) {
            view.hideRefreshing()
        }
    }
}
