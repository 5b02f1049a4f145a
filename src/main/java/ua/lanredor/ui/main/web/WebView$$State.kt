/*
 * Stands between WebPresenter and the attached WebView instances. Each WebView method wraps its
 * arguments in a ViewCommand, registers the command with viewCommands, then forwards the call to
 * every attached view. The strategy on each command decides what is kept. AddToEndSingleStrategy
 * keeps only the newest command of that class, so Moxy replays it to a view that attaches later.
 * SkipStrategy keeps nothing, so those calls reach only views attached at that moment. Every
 * method uses the same order: beforeApply, an early return when no view is attached, the
 * forwarding loop, then afterApply.
 */
package ua.lanredor.ui.main.web

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `WebView$$State` : MvpViewState<WebView>(), WebView {

    /**
     * A later loadUrl replaces this command in the queue, so a view that attaches again reloads
     * only the last link.
     */
    inner class LoadUrlCommand(val linkUrl: String) : ViewCommand<WebView>("loadUrl", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WebView) {
            view.loadUrl(linkUrl)
        }
    }

    /**
     * The String and Int error commands share the tag "showError" and are told apart by class.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<WebView>("showError", SkipStrategy::class.java) {
        override fun apply(view: WebView) {
            view.showError(error)
        }
    }

    /**
     * Like every SkipStrategy command, it is not stored, so an error sent while no view is
     * attached is lost.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<WebView>("showError", SkipStrategy::class.java) {
        override fun apply(view: WebView) {
            view.showError(error)
        }
    }

    /**
     * The message pair mirrors the error pair: one tag, with separate command classes for the
     * String and Int overloads.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<WebView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: WebView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<WebView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: WebView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<WebView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: WebView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<WebView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: WebView) {
            view.hideKeyboard()
        }
    }

    /**
     * The stored field is named view, so apply passes this.view, the Android View given to
     * showKeyboard, and not the WebView being applied to.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<WebView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: WebView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * AddToEndSingleStrategy removes only older commands of the same class, so a
     * ShowProgressCommand and a HideProgressCommand can both stay queued and replay in call order.
     */
    inner class ShowProgressCommand : ViewCommand<WebView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WebView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<WebView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WebView) {
            view.hideProgress()
        }
    }

    /**
     * All navigation commands below use SkipStrategy, so a navigation asked for with no attached
     * view is dropped and not repeated on reattach.
     */
    inner class OpenMainCommand : ViewCommand<WebView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: WebView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand : ViewCommand<WebView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: WebView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<WebView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: WebView) {
            view.openPreview()
        }
    }

    /**
     * The Uri is captured in the command and passed unchanged to the view.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<WebView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: WebView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<WebView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: WebView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<WebView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: WebView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand : ViewCommand<WebView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: WebView) {
            view.vibrate()
        }
    }

    /**
     * For example, loadUrl(a) then loadUrl(b) with no view attached leaves only LoadUrlCommand(b)
     * queued, and Moxy applies b when a view attaches.
     */
    override fun loadUrl(linkUrl: String) {
        val command = LoadUrlCommand(linkUrl)
        viewCommands.beforeApply(command)

        // hasNotView is true when no view is attached; returning here skips afterApply and leaves
        // the command as beforeApply left it.
        if (hasNotView()) {
            return
        }

        // Each attached view gets a direct call, and the command object serves only the queue.
        for (view in views) {
            view.loadUrl(linkUrl)
        }

        // afterApply lets the strategy trim the queue after delivery; AddToEndSingleStrategy keeps
        // the command so it can be replayed.
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy stores nothing in beforeApply, so on the early-return path the error simply
     * disappears.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConfirmationMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The loop variable is view1 because view already names the Android View being forwarded.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view1 in views) {
            view1.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * For example, showProgress, hideProgress, showProgress leaves the queue as hide then show, so
     * a view that attaches again ends with progress shown.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * With no view attached, the call is dropped and a later attach does not replay openMain.
     */
    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMain()
        }

        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openAuth()
        }

        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openPreview()
        }

        viewCommands.afterApply(command)
    }

    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openTelegram(uri)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Uri goes to every attached view as given; if none is attached, the call is lost.
     */
    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openWhatsApp(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openFacebook(uri)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like the other SkipStrategy commands, it never enters the queue, so it fires only on views
     * attached now.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.vibrate()
        }

        viewCommands.afterApply(command)
    }
}
