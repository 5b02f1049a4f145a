/*
 * Stands between a presenter and the attached MainView instances, turning each call it overrides
 * into a Moxy ViewCommand before delivery. Each override builds its command and hands it to
 * viewCommands.beforeApply, so the strategy named in that command can record or ignore it. It then
 * calls the method on every view in views and finally calls afterApply. The inner command classes
 * hold the call's arguments, so apply can repeat the call on a view later. SkipStrategy commands
 * are never kept, while AddToEndSingleStrategy commands stay queued and are replayed to views that
 * attach afterwards.
 */
package ua.lanredor.ui.main

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements MainView itself, so a presenter can call it as if it were a view; views (the attached
 * views) and viewCommands (the strategy-managed queue) both come from MvpViewState.
 */
class `MainView$$State` : MvpViewState<MainView>(), MainView {
    /**
     * The command is built and passed to beforeApply before the view check, so the strategy always
     * sees it; under SkipStrategy, beforeApply stores nothing, so this error is lost when no view
     * is attached.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so afterApply runs only after at least one view
        // received the call.
        if (hasNotView()) {
            return
        }

        // Calls each attached view directly rather than through command.apply; with two views
        // attached, both receive the same Int.
        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Int overload is wrapped in ShowMessage1Command and the String overload below in
     * ShowMessageCommand, so each command keeps its own argument type.
     */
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

    /**
     * Shares the tag showError with the Int overload; only the command class and its field type
     * tell the two apart.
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

    /**
     * Skip strategy: if finish is requested while no view is attached, the request is dropped and
     * is not repeated when a view attaches again.
     */
    override fun finish() {
        val command = FinishCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.finish()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Delivered only to views attached at this moment, like every SkipStrategy command in this
     * class.
     */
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
     * Under AddToEndSingleStrategy, beforeApply removes any earlier HideProgressCommand from the
     * queue and appends this one, so a view that attaches later still receives it even if no view
     * was attached now.
     */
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
     * Queued like hideProgress; ShowToolbarShadowCommand is a separate class, so the queue can
     * hold one of each, replayed in the order they were added.
     */
    override fun hideToolbarShadow() {
        val command = HideToolbarShadowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideToolbarShadow()
        }

        viewCommands.afterApply(command)
    }

    override fun navigateUp() {
        val command = NavigateUpCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.navigateUp()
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

    /**
     * The Uri is captured in the command as well as passed directly; under SkipStrategy the
     * command is not kept, so a view attaching later never opens it.
     */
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

    /**
     * Same flow as openFacebook: the Uri reaches only the views attached now.
     */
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

    override fun removeUsersNotifications() {
        val command = RemoveUsersNotificationsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.removeUsersNotifications()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Confirmation messages are Skip commands, so one sent during a configuration change with no
     * view attached is not shown afterwards.
     */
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

    /**
     * The parameter is an Android View to receive the keyboard, not a MainView; the loop variable
     * is named mainView so it does not hide that parameter.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mainView in views) {
            mainView.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Kept once in the queue and replayed, as hideProgress is; a reattached view receives
     * whichever of the two progress commands are queued, in queue order.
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

    override fun showToolbarShadow() {
        val command = ShowToolbarShadowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showToolbarShadow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Vibration goes only to views attached at this moment; nothing is stored for views that
     * attach later.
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

    /**
     * The string given to ViewCommand is the command's tag and the class argument names its
     * strategy; apply repeats the call on the single view it is given.
     */
    inner class FinishCommand : ViewCommand<MainView>("finish", SkipStrategy::class.java) {
        override fun apply(view: MainView) {
            view.finish()
        }
    }

    inner class HideKeyboardCommand : ViewCommand<MainView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: MainView) {
            view.hideKeyboard()
        }
    }

    /**
     * Of the 21 command classes, this one, HideToolbarShadowCommand, ShowProgressCommand and
     * ShowToolbarShadowCommand are the only ones using AddToEndSingleStrategy, so only these four
     * are ever replayed from the queue.
     */
    inner class HideProgressCommand : ViewCommand<MainView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.hideProgress()
        }
    }

    inner class HideToolbarShadowCommand : ViewCommand<MainView>("hideToolbarShadow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.hideToolbarShadow()
        }
    }

    inner class NavigateUpCommand : ViewCommand<MainView>("navigateUp", SkipStrategy::class.java) {
        override fun apply(view: MainView) {
            view.navigateUp()
        }
    }

    inner class OpenAuthCommand : ViewCommand<MainView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: MainView) {
            view.openAuth()
        }
    }

    /**
     * Keeps the Uri as a field, so apply passes the same value to whichever view it runs on.
     */
    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<MainView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: MainView) {
            view.openFacebook(uri)
        }
    }

    inner class OpenMainCommand : ViewCommand<MainView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: MainView) {
            view.openMain()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<MainView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: MainView) {
            view.openPreview()
        }
    }

    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<MainView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: MainView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<MainView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: MainView) {
            view.openWhatsApp(uri)
        }
    }

    inner class RemoveUsersNotificationsCommand : ViewCommand<MainView>("removeUsersNotifications", SkipStrategy::class.java) {
        override fun apply(view: MainView) {
            view.removeUsersNotifications()
        }
    }

    /**
     * Holds the Int message so apply can repeat showConfirmationMessage with the same argument.
     */
    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<MainView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<MainView>("showError", SkipStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showError(error)
        }
    }

    /**
     * Carries the Int form of showError; ShowErrorCommand carries the String form, and both use
     * the tag showError.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<MainView>("showError", SkipStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showError(error)
        }
    }

    /**
     * The field view holds the Android View and has the same name as apply's MainView parameter.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<MainView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: MainView) {
            // this.view selects the stored Android View; without this., the MainView parameter
            // named view would be passed instead.
            view.showKeyboard(this.view)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<MainView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<MainView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showMessage(message)
        }
    }

    /**
     * Replaces only an older ShowProgressCommand in the queue; a queued HideProgressCommand stays,
     * since it is a different class.
     */
    inner class ShowProgressCommand : ViewCommand<MainView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showProgress()
        }
    }

    inner class ShowToolbarShadowCommand : ViewCommand<MainView>("showToolbarShadow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showToolbarShadow()
        }
    }

    /**
     * Uses SkipStrategy, as 17 of the 21 commands here do, so vibrate is never replayed to a view
     * that attaches later.
     */
    inner class VibrateCommand : ViewCommand<MainView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: MainView) {
            view.vibrate()
        }
    }
}
