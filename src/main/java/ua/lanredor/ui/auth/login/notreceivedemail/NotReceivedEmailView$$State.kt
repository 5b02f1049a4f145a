/*
 * Records each call the presenter makes on NotReceivedEmailView as a command object and forwards
 * it to every attached view. Each interface method builds its matching command and passes it to
 * viewCommands.beforeApply, so the command's strategy can update the replay queue. It then returns
 * early if no view is attached; otherwise it calls the same method on each view and calls
 * afterApply. Queued commands are replayed when a view attaches again. SkipStrategy commands are
 * never queued, so they reach only the views present at call time.
 */
package ua.lanredor.ui.auth.login.notreceivedemail

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `NotReceivedEmailView$$State` : MvpViewState<NotReceivedEmailView>(), NotReceivedEmailView {

    /**
     * Each command stores the call's arguments as fields and repeats the call in apply. The string
     * is the command's tag, and the strategy class decides whether and how the command is queued.
     */
    inner class OpenNotReceivedEmailFragmentCommand : ViewCommand<NotReceivedEmailView>("openNotReceivedEmailFragment", SkipStrategy::class.java) {
        override fun apply(view: NotReceivedEmailView) = view.openNotReceivedEmailFragment()
    }

    /**
     * Under SkipStrategy, a dismiss issued while no dialog is attached is dropped rather than
     * deferred, so it will not close a dialog that attaches later.
     */
    inner class DismissCommand : ViewCommand<NotReceivedEmailView>("dismiss", SkipStrategy::class.java) {
        override fun apply(view: NotReceivedEmailView) = view.dismiss()
    }


    /**
     * The String and Int overloads of showError share this tag but use separate command classes,
     * so each keeps its own argument type when applied.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<NotReceivedEmailView>("showError", SkipStrategy::class.java) {
        override fun apply(view: NotReceivedEmailView) = view.showError(error)
    }

    inner class ShowError1Command(val error: Int) : ViewCommand<NotReceivedEmailView>("showError", SkipStrategy::class.java) {
        override fun apply(view: NotReceivedEmailView) = view.showError(error)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<NotReceivedEmailView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: NotReceivedEmailView) = view.showMessage(message)
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<NotReceivedEmailView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: NotReceivedEmailView) = view.showMessage(message)
    }

    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<NotReceivedEmailView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: NotReceivedEmailView) = view.showConfirmationMessage(message)
    }

    inner class HideKeyboardCommand : ViewCommand<NotReceivedEmailView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: NotReceivedEmailView) = view.hideKeyboard()
    }

    inner class ShowKeyboardCommand(val view: View) : ViewCommand<NotReceivedEmailView>("showKeyboard", SkipStrategy::class.java) {
        /**
         * this.view is the View stored by the command. Inside apply, the parameter named view is
         * the MVP view being driven, and it shadows that field.
         */
        override fun apply(view: NotReceivedEmailView) = view.showKeyboard(this.view)
    }

    /**
     * AddToEndSingleStrategy removes any queued command of this same class before appending, so at
     * most one ShowProgressCommand sits in the queue, and it is replayed on reattach.
     */
    inner class ShowProgressCommand : ViewCommand<NotReceivedEmailView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NotReceivedEmailView) = view.showProgress()
    }

    /**
     * HideProgressCommand is a different class, so it does not remove a queued
     * ShowProgressCommand. For example, show, hide, show gives [S], then [S,H], then [H,S]. A
     * reattaching view therefore gets hideProgress and then showProgress, ending with progress
     * shown.
     */
    inner class HideProgressCommand : ViewCommand<NotReceivedEmailView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NotReceivedEmailView) = view.hideProgress()
    }

    inner class OpenMainCommand : ViewCommand<NotReceivedEmailView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: NotReceivedEmailView) = view.openMain()
    }

    inner class OpenAuthCommand : ViewCommand<NotReceivedEmailView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: NotReceivedEmailView) = view.openAuth()
    }

    inner class OpenPreviewCommand : ViewCommand<NotReceivedEmailView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: NotReceivedEmailView) = view.openPreview()
    }

    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<NotReceivedEmailView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: NotReceivedEmailView) = view.openTelegram(uri)
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<NotReceivedEmailView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: NotReceivedEmailView) = view.openWhatsApp(uri)
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<NotReceivedEmailView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: NotReceivedEmailView) = view.openFacebook(uri)
    }

    inner class VibrateCommand : ViewCommand<NotReceivedEmailView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: NotReceivedEmailView) = view.vibrate()
    }



    /**
     * beforeApply runs even when no view is attached. With SkipStrategy it stores nothing, so a
     * dismiss made while unattached is lost.
     */
    override fun dismiss() {
        val command = DismissCommand()
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, so afterApply is reached only after the command
        // has been applied to the views.
        if (hasNotView()) return

        // views may hold more than one attached view, and each one receives the call.
        views.forEach { it.dismiss() }

        viewCommands.afterApply(command)
    }


    /**
     * This is reached from the presenter's resend handler. Under SkipStrategy the navigation
     * happens only if the dialog is attached at that moment.
     */
    override fun openNotReceivedEmailFragment() {
        val command = OpenNotReceivedEmailFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openNotReceivedEmailFragment() }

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
     * Overload resolution sends an Int error here, so ShowError1Command is used instead of
     * ShowErrorCommand.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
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

    /**
     * The Int overload pairs with ShowMessage1Command, which shares the showMessage tag with the
     * String version.
     */
    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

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

    /**
     * The View argument is passed straight through to each attached view. Because its command uses
     * SkipStrategy, it is not held in the queue after this call.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showKeyboard(view) }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the navigation and message methods, progress calls are queued. A showProgress made
     * while no view is attached still takes effect when a view attaches.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    /**
     * If called before any view attaches, this leaves HideProgressCommand queued, and it is
     * applied on attach in queue order with any ShowProgressCommand.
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

    /**
     * The Uri is captured in OpenTelegramCommand when the call is made and handed unchanged to
     * each attached view.
     */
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
     * Under SkipStrategy, vibrate is a one-shot effect and is never repeated when a view
     * reattaches.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.vibrate() }

        viewCommands.afterApply(command)
    }
}
