/*
 * Stands between the presenter's viewState calls and the attached dialog views. Each view method
 * wraps its call in a command object, hands that to the Moxy command queue, then forwards the call
 * to every attached view. The queue keeps or drops each command according to its strategy, and
 * views attached later get the kept commands replayed. Only showProgress and hideProgress use
 * AddToEndSingleStrategy and stay in the queue; all other commands use SkipStrategy and are lost
 * when no view is attached.
 */
package ua.lanredor.ui.main.notification

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `NotificationPermissionDialogView$$State` : MvpViewState<NotificationPermissionDialogView>(), NotificationPermissionDialogView {
    /**
     * Every override follows the same order: build the command, let the queue record it through
     * beforeApply, stop if no view is attached, run the call on each view, then call afterApply.
     * The Int overload builds ShowError1Command, while the String overload below builds
     * ShowErrorCommand, so each overload is applied with its own argument type.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply, so under SkipStrategy this error never reaches any
        // view, not even one attached a moment later.
        if (hasNotView()) {
            return
        }
        // views can hold more than one attached view, and each one receives the same call with the
        // same argument.
        for (view in this.views) {
            view.showError(error)
        }
        // afterApply runs only after the views have the call, so a strategy can remove a command
        // once it has been shown; SkipStrategy and AddToEndSingleStrategy both leave the queue
        // unchanged at this step.
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload shares the tag "showError" with the Int overload. The tag is only a label
     * passed to ViewCommand, and SkipStrategy stores neither command, so the shared tag does not
     * let one replace the other.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(m: String) {
        val command = ShowMessageCommand(m)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showMessage(m)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This call is skipped when no dialog view is attached, so a continue click made while
     * detached requests no permission and is not retried on reattach.
     */
    override fun askNotificationsPermission() {
        val command = AskNotificationsPermissionCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.askNotificationsPermission()
        }
        viewCommands.afterApply(command)
    }

    override fun dismiss() {
        val command = DismissCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.dismiss()
        }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * HideProgressCommand stays in the queue because AddToEndSingleStrategy removes any earlier
     * command of the same class and appends the new one. Example: showProgress, hideProgress,
     * showProgress with no view attached leaves [hideProgress, showProgress], so a view attached
     * later ends with progress shown.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.openAuth()
        }
        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.openFacebook(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.openMain()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The presenter calls this before dismiss when the permission is declined and settings were
     * requested; both calls are skipped if no view is attached.
     */
    override fun openNotificationsSettings() {
        val command = OpenNotificationsSettingsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.openNotificationsSettings()
        }
        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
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
        for (view in this.views) {
            view.openTelegram(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.openWhatsApp(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showConfirmationMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The parameter is named view2 because a parameter named view would be shadowed by the loop
     * variable inside the loop body, where the argument is still needed.
     */
    override fun showKeyboard(view2: View) {
        val command = ShowKeyboardCommand(view2)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showKeyboard(view2)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This call is paired with hideProgress: both are kept for replay, so whichever of the two was
     * called last decides the progress state a newly attached view sees.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.vibrate()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner class captures one call's arguments so the queue can apply the call to a view
     * later. The string is the command's tag, and the class names the strategy that decides
     * whether the command is kept.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<NotificationPermissionDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: NotificationPermissionDialogView) {
            mvpView.showError(this.error)
        }
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<NotificationPermissionDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(mvpView: NotificationPermissionDialogView) {
            mvpView.showMessage(this.message)
        }
    }

    inner class AskNotificationsPermissionCommand : ViewCommand<NotificationPermissionDialogView>("askNotificationsPermission", SkipStrategy::class.java) {
        override fun apply(mvpView: NotificationPermissionDialogView) {
            mvpView.askNotificationsPermission()
        }
    }

    inner class DismissCommand : ViewCommand<NotificationPermissionDialogView>("dismiss", SkipStrategy::class.java) {
        override fun apply(mvpView: NotificationPermissionDialogView) {
            mvpView.dismiss()
        }
    }

    inner class HideKeyboardCommand : ViewCommand<NotificationPermissionDialogView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(mvpView: NotificationPermissionDialogView) {
            mvpView.hideKeyboard()
        }
    }

    /**
     * Together with ShowProgressCommand, this is one of the only commands kept in the queue. A
     * later HideProgressCommand replaces an earlier one but leaves any ShowProgressCommand in
     * place.
     */
    inner class HideProgressCommand : ViewCommand<NotificationPermissionDialogView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NotificationPermissionDialogView) {
            mvpView.hideProgress()
        }
    }

    inner class OpenAuthCommand : ViewCommand<NotificationPermissionDialogView>("openAuth", SkipStrategy::class.java) {
        override fun apply(mvpView: NotificationPermissionDialogView) {
            mvpView.openAuth()
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<NotificationPermissionDialogView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(mvpView: NotificationPermissionDialogView) {
            mvpView.openFacebook(this.uri)
        }
    }

    inner class OpenMainCommand : ViewCommand<NotificationPermissionDialogView>("openMain", SkipStrategy::class.java) {
        override fun apply(mvpView: NotificationPermissionDialogView) {
            mvpView.openMain()
        }
    }

    inner class OpenNotificationsSettingsCommand : ViewCommand<NotificationPermissionDialogView>("openNotificationsSettings", SkipStrategy::class.java) {
        override fun apply(mvpView: NotificationPermissionDialogView) {
            mvpView.openNotificationsSettings()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<NotificationPermissionDialogView>("openPreview", SkipStrategy::class.java) {
        override fun apply(mvpView: NotificationPermissionDialogView) {
            mvpView.openPreview()
        }
    }

    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<NotificationPermissionDialogView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(mvpView: NotificationPermissionDialogView) {
            mvpView.openTelegram(this.uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<NotificationPermissionDialogView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(mvpView: NotificationPermissionDialogView) {
            mvpView.openWhatsApp(this.uri)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<NotificationPermissionDialogView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(mvpView: NotificationPermissionDialogView) {
            mvpView.showConfirmationMessage(this.message)
        }
    }

    /**
     * This has the same tag as ShowError1Command but is a separate class, so a strategy that
     * compares classes treats the two overloads as different commands.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<NotificationPermissionDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: NotificationPermissionDialogView) {
            mvpView.showError(this.error)
        }
    }

    inner class ShowKeyboardCommand(val view: View) : ViewCommand<NotificationPermissionDialogView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(mvpView: NotificationPermissionDialogView) {
            mvpView.showKeyboard(this.view)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<NotificationPermissionDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(mvpView: NotificationPermissionDialogView) {
            mvpView.showMessage(this.message)
        }
    }

    inner class ShowProgressCommand : ViewCommand<NotificationPermissionDialogView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NotificationPermissionDialogView) {
            mvpView.showProgress()
        }
    }

    /**
     * Like the other skipped commands, a vibrate request made while no view is attached is dropped
     * rather than replayed.
     */
    inner class VibrateCommand : ViewCommand<NotificationPermissionDialogView>("vibrate", SkipStrategy::class.java) {
        override fun apply(mvpView: NotificationPermissionDialogView) {
            mvpView.vibrate()
        }
    }
}
