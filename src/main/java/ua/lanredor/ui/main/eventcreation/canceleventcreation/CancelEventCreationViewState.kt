/*
 * Relays every CancelEventCreationView call from the presenter to the attached views through
 * Moxy's command queue. Each override wraps its arguments in a command object and hands it to
 * viewCommands.beforeApply so the command's strategy can store or ignore it. It then calls the
 * same method on each attached view and finally reports the command through afterApply. The inner
 * command classes carry the arguments, a tag and a strategy class, and their apply replays the
 * call when Moxy restores state onto a newly attached view. Only the two progress commands use
 * AddToEndSingleStrategy; every other command uses SkipStrategy.
 */
package ua.lanredor.ui.main.eventcreation.canceleventcreation

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so the presenter talks to this object as its view; the
 * methods other than openProfile and dismiss are inherited from BaseMvpView.
 */
class `CancelEventCreationView$$State` : MvpViewState<CancelEventCreationView>(), CancelEventCreationView {

    /**
     * The Int and String overloads of showError use separate command classes, so the argument
     * types stay apart while both share the tag showError.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        // beforeApply runs before the attach check because that is where the strategy decides
        // whether the call is kept for views that attach later.
        viewCommands.beforeApply(command)

        // With no view attached the method returns before afterApply; for a SkipStrategy command
        // like this one the call is dropped and never delivered later.
        if (hasNotView()) {
            return
        }

        // Every attached view receives the call, not only one of them.
        for (view in views) {
            view.showError(error)
        }
        // afterApply lets the strategy update the queue once the views have handled the command;
        // it is never reached on the early return above.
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

    /**
     * Same flow as the Int overload, but the message travels as a ready String in
     * ShowErrorCommand.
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
     * Under SkipStrategy, a dismiss issued while no view is attached is not replayed, so a
     * reattached screen stays open.
     */
    override fun dismiss() {
        val command = DismissCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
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

        for (view in views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the Skip-based calls, this command is queued even when no view is attached and is
     * replayed on the next attach.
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
     * The Uri is captured in the command, though under SkipStrategy the command is not kept once
     * this call returns.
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
     * A call made while detached is lost, so navigation to the profile happens only if a view is
     * attached at that moment.
     */
    override fun openProfile() {
        val command = OpenProfileCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openProfile()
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
     * The loop variable is itemView because the parameter view, an Android View, would otherwise
     * be shadowed; each MVP view receives that same View object.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (itemView in views) {
            itemView.showKeyboard(view)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued like hideProgress, so progress state survives a detach and is restored on reattach.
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
     * The tag is the method name, and apply re-invokes that method on the given view, which is how
     * stored commands are replayed.
     */
    inner class OpenProfileCommand : ViewCommand<CancelEventCreationView>("openProfile", SkipStrategy::class.java) {
        override fun apply(view: CancelEventCreationView) {
            view.openProfile()
        }
    }

    inner class DismissCommand : ViewCommand<CancelEventCreationView>("dismiss", SkipStrategy::class.java) {
        override fun apply(view: CancelEventCreationView) {
            view.dismiss()
        }
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<CancelEventCreationView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CancelEventCreationView) {
            view.showError(error)
        }
    }

    /**
     * Shares the tag showError with ShowErrorCommand but carries an Int, keeping the two overloads
     * as distinct command classes.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<CancelEventCreationView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CancelEventCreationView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<CancelEventCreationView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: CancelEventCreationView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<CancelEventCreationView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: CancelEventCreationView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<CancelEventCreationView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: CancelEventCreationView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<CancelEventCreationView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: CancelEventCreationView) {
            view.hideKeyboard()
        }
    }

    /**
     * The field view holds the Android View; inside apply, this.view is needed because the
     * parameter named view is the MVP view.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<CancelEventCreationView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: CancelEventCreationView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * AddToEndSingleStrategy drops an earlier queued command of the same class before appending
     * this one: showProgress, hideProgress, showProgress while detached leaves the queue as hide
     * then show, so the view ends showing progress.
     */
    inner class ShowProgressCommand : ViewCommand<CancelEventCreationView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CancelEventCreationView) {
            view.showProgress()
        }
    }

    /**
     * A different class from ShowProgressCommand, so a queued hide does not remove a queued show;
     * the replay order decides the final state.
     */
    inner class HideProgressCommand : ViewCommand<CancelEventCreationView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CancelEventCreationView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand : ViewCommand<CancelEventCreationView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: CancelEventCreationView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand : ViewCommand<CancelEventCreationView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: CancelEventCreationView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<CancelEventCreationView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: CancelEventCreationView) {
            view.openPreview()
        }
    }

    /**
     * Each Uri command stores its Uri so apply passes the same value that the presenter supplied.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<CancelEventCreationView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: CancelEventCreationView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<CancelEventCreationView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: CancelEventCreationView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<CancelEventCreationView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: CancelEventCreationView) {
            view.openFacebook(uri)
        }
    }

    /**
     * Under SkipStrategy, a vibrate requested while no view is attached never happens later.
     */
    inner class VibrateCommand : ViewCommand<CancelEventCreationView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: CancelEventCreationView) {
            view.vibrate()
        }
    }
}
