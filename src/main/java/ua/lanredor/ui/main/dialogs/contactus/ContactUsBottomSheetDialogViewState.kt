/*
 * Stands between the contact-us presenter and its attached views. Each view method wraps its
 * arguments in a command and hands it to the Moxy command queue. It then forwards the call to
 * every attached view and lets the queue update. Whether a command survives for a view that
 * attaches later depends on the strategy its class names: the two progress commands use
 * AddToEndSingleStrategy and are kept, and all the others use SkipStrategy and are stored nowhere.
 * The inner command classes hold the captured arguments, so a stored command can be replayed
 * through apply.
 */
package ua.lanredor.ui.main.dialogs.contactus

import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class ContactUsBottomSheetDialogViewState : MvpViewState<ContactUsBottomSheetDialogView>(), ContactUsBottomSheetDialogView {
    /**
     * Every method here follows the same order. beforeApply comes first so the strategy can record
     * or drop the command. Next comes an early return when no view is attached, then delivery to
     * each view, then afterApply. With SkipStrategy, a call made while no view is attached is
     * lost.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, so the queue stays as beforeApply left it until a
        // view attaches and kept commands are replayed.
        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.vibrate()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Kept like showProgress, so a view that attaches after loading has finished is replayed into
     * the not-loading state.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps at most one ShowProgressCommand and one HideProgressCommand,
     * ordered by their latest calls. For example, show, hide, show leaves the queue as hide then
     * show, so a view attaching afterwards ends up showing progress.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showKeyboard(view: View?) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }

        // The loop variable is named contactView because view already names the Android View
        // parameter being forwarded.
        for (contactView in views) {
            contactView.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(messageRes: Int) {
        val command = ShowConfirmationMessageCommand(messageRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.showConfirmationMessage(messageRes)
        }

        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.openAuth()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Int and String? overloads of showMessage get separate command classes, so each would
     * replay with its own argument type; a null message is passed through unchanged.
     */
    override fun showMessage(messageRes: Int) {
        val command = ShowMessageResCommand(messageRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.showMessage(messageRes)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String?) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(messageRes: Int) {
        val command = ShowErrorResCommand(messageRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.showError(messageRes)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same pattern as the resource-id overload above; the possibly null string goes to each view
     * as given.
     */
    override fun showError(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    override fun closeContactUsFragment() {
        val command = CloseContactUsFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.closeContactUsFragment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The email is captured in OpenEmailCommand so apply can repeat the call, though under
     * SkipStrategy the command is not kept after delivery.
     */
    override fun openEmail(email: String) {
        val command = OpenEmailCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.openEmail(email)
        }

        viewCommands.afterApply(command)
    }

    override fun openTelegram() {
        val command = OpenTelegramCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.openTelegram()
        }

        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.openMain()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the command's tag, and the second is the strategy class
     * the queue consults to decide whether the command is kept.
     */
    inner class VibrateCommand : ViewCommand<ContactUsBottomSheetDialogView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.vibrate()
        }
    }

    inner class OpenAuthCommand : ViewCommand<ContactUsBottomSheetDialogView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.openAuth()
        }
    }

    inner class OpenMainCommand : ViewCommand<ContactUsBottomSheetDialogView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.openMain()
        }
    }

    inner class HideProgressCommand : ViewCommand<ContactUsBottomSheetDialogView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<ContactUsBottomSheetDialogView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.showProgress()
        }
    }

    /**
     * The captured Android View shares the name view with apply's parameter, so apply reads it as
     * this.view to pass the right object.
     */
    inner class ShowKeyboardCommand(val view: View?) : ViewCommand<ContactUsBottomSheetDialogView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.showKeyboard(this.view)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<ContactUsBottomSheetDialogView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.hideKeyboard()
        }
    }

    inner class ShowConfirmationMessageCommand(val messageRes: Int) : ViewCommand<ContactUsBottomSheetDialogView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.showConfirmationMessage(messageRes)
        }
    }

    /**
     * Shares the tag showMessage with ShowMessageCommand; because SkipStrategy stores neither, one
     * never replaces the other in the queue.
     */
    inner class ShowMessageResCommand(val messageRes: Int) : ViewCommand<ContactUsBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.showMessage(messageRes)
        }
    }

    inner class ShowMessageCommand(val message: String?) : ViewCommand<ContactUsBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.showMessage(message)
        }
    }


    /**
     * Shares the tag showError with ShowErrorCommand under the same non-storing strategy.
     */
    inner class ShowErrorResCommand(val messageRes: Int) : ViewCommand<ContactUsBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.showError(messageRes)
        }
    }

    inner class ShowErrorCommand(val message: String?) : ViewCommand<ContactUsBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.showError(message)
        }
    }

    inner class CloseContactUsFragmentCommand : ViewCommand<ContactUsBottomSheetDialogView>("closeContactUsFragment", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.closeContactUsFragment()
        }
    }

    inner class OpenEmailCommand(val email: String) : ViewCommand<ContactUsBottomSheetDialogView>("openEmail", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.openEmail(email)
        }
    }

    inner class OpenTelegramCommand : ViewCommand<ContactUsBottomSheetDialogView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: ContactUsBottomSheetDialogView) {
            view.openTelegram()
        }
    }

}
