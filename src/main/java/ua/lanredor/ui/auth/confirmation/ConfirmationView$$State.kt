/*
 * Stands between ConfirmationPresenter and its views. Each method wraps the call in a command
 * object, lets viewCommands record or ignore it according to the command's strategy, and then
 * forwards it to every attached view. Commands built on SkipStrategy reach only the views attached
 * at the moment of the call and are never kept. Commands on AddToEndSingleStrategy stay queued, so
 * a view that attaches later replays them in order. The order of steps in each method matters:
 * beforeApply runs even when no view is attached, which is how queued commands survive detachment,
 * and afterApply runs only after real delivery.
 */
package ua.lanredor.ui.auth.confirmation

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `ConfirmationView$$State` : MvpViewState<ConfirmationView>(), ConfirmationView {

    /**
     * The String and Int overloads share the tag showError but use different command classes,
     * ShowErrorCommand and ShowError1Command, so the queue can tell them apart.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        // Recording comes before the view check, but for this Skip command it stores nothing, so
        // with no attached view the error is simply lost.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error)
        }
        // afterApply lets the strategy react to a delivered command, and it is skipped whenever
        // hasNotView returned early.
        viewCommands.afterApply(command)
    }

    /**
     * apply runs only on replay to a newly attached view, and that never happens for this
     * SkipStrategy command because it is never queued.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<ConfirmationView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.showError(error)
        }
    }

    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The 1 suffix only separates this Int overload's class from ShowErrorCommand, and both report
     * the tag showError.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<ConfirmationView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.showError(error)
        }
    }

    /**
     * showMessage follows the same overload pattern as showError: a String and an Int variant,
     * both Skip and both tagged showMessage.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<ConfirmationView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<ConfirmationView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.showMessage(message)
        }
    }

    /**
     * Carries the resource id the presenter passes after a successful resend. As a Skip command it
     * is shown only if a view is attached when the result arrives.
     */
    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showConfirmationMessage(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<ConfirmationView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.showConfirmationMessage(message)
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand : ViewCommand<ConfirmationView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.hideKeyboard()
        }
    }

    /**
     * The parameter named view is an Android View, so the loop names the attached views item to
     * keep the two apart.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (item in views) {
            item.showKeyboard(view)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Inside apply the parameter view is the ConfirmationView, so this.view is needed to pass the
     * stored Android View rather than the target.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<ConfirmationView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * Under AddToEndSingle, a new ShowProgressCommand removes any earlier ShowProgressCommand from
     * the queue before it is added, but it leaves HideProgressCommand, a different class, in
     * place.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<ConfirmationView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.showProgress()
        }
    }

    /**
     * When both progress commands are queued, replay runs them in queue order, so whichever was
     * issued last decides what a reattached view shows.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<ConfirmationView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.hideProgress()
        }
    }

    /**
     * navigateUp is Skip, so a view that is detached when it is called never navigates, even after
     * it reattaches.
     */
    override fun navigateUp() {
        val command = NavigateUpCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.navigateUp()
        }
        viewCommands.afterApply(command)
    }

    inner class NavigateUpCommand : ViewCommand<ConfirmationView>("navigateUp", SkipStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.navigateUp()
        }
    }

    /**
     * Takes the address the presenter got in its constructor, and as a Skip command it is not
     * replayed.
     */
    override fun openEmailApp(email: String) {
        val command = OpenEmailAppCommand(email)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openEmailApp(email)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenEmailAppCommand(val email: String) : ViewCommand<ConfirmationView>("openEmailApp", SkipStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.openEmailApp(email)
        }
    }

    /**
     * For example, the first attach queues ShowResendBtnCommand, and a successful resend adds
     * HideResendBtnCommand, giving [Show, Hide]. A view that attaches later replays both and ends
     * with the button hidden. A second showResendBtn would drop the old Show and append a new one,
     * giving [Hide, Show].
     */
    override fun showResendBtn() {
        val command = ShowResendBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showResendBtn()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowResendBtnCommand : ViewCommand<ConfirmationView>("showResendBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.showResendBtn()
        }
    }

    /**
     * Removes only earlier HideResendBtnCommand entries and never a queued ShowResendBtnCommand,
     * because AddToEndSingle matches by command class.
     */
    override fun hideResendBtn() {
        val command = HideResendBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideResendBtn()
        }
        viewCommands.afterApply(command)
    }

    inner class HideResendBtnCommand : ViewCommand<ConfirmationView>("hideResendBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.hideResendBtn()
        }
    }

    /**
     * openAuth, openMain and openPreview take no arguments and are Skip, so each fires once on the
     * views attached at that moment.
     */
    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openAuth()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenAuthCommand : ViewCommand<ConfirmationView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.openAuth()
        }
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openMain()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenMainCommand : ViewCommand<ConfirmationView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.openMain()
        }
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openPreview()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenPreviewCommand : ViewCommand<ConfirmationView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.openPreview()
        }
    }

    /**
     * The three Uri-taking open commands below keep their Uri in the command, but because they are
     * Skip the Uri is delivered only to views attached at call time.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openTelegram(uri)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<ConfirmationView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.openTelegram(uri)
        }
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openWhatsApp(uri)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<ConfirmationView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.openWhatsApp(uri)
        }
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openFacebook(uri)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<ConfirmationView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.openFacebook(uri)
        }
    }

    /**
     * vibrate is Skip, like every command here except the progress and resend-button ones, so a
     * missed vibration is not replayed.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.vibrate()
        }
        viewCommands.afterApply(command)
    }

    inner class VibrateCommand : ViewCommand<ConfirmationView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.vibrate()
        }
    }
}
