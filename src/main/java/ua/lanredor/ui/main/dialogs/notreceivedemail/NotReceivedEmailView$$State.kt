/*
 * Stands between the presenter and any attached dialog. Each view method wraps its call in a
 * command and lets the command queue store or drop it by its strategy. If a view is attached, the
 * call is forwarded to every attached view and the queue then finishes the command. Commands with
 * SkipStrategy are not kept, so a call made while no dialog is attached is lost. showProgress and
 * hideProgress use AddToEndSingleStrategy and are kept for replay to a view that attaches later.
 * The inner command classes hold each call's arguments so that apply can run a stored call again.
 */
package ua.lanredor.ui.main.dialogs.notreceivedemail

import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

open class `NotReceivedEmailView$$State` : MvpViewState<NotReceivedEmailView>(),
    NotReceivedEmailView {

    override fun dismiss() {
        val command = DismissCommand()
        // beforeApply runs first so that a kept command is stored even when no view is attached.
        viewCommands.beforeApply(command)

        // With no view attached the method returns before forwarding and before afterApply; under
        // SkipStrategy nothing was stored, so the dismiss is dropped.
        if (hasNotView()) return


        views.forEach {
            it.dismiss()
        }
        // afterApply runs only after every attached view has received the call.
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Worked example: showProgress, then hideProgress, then showProgress, all with no view
     * attached, leave the queue as one HideProgressCommand followed by one ShowProgressCommand.
     * AddToEndSingleStrategy removes an earlier command of the same class before appending the new
     * one, so the last call wins for a view that attaches later.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation under SkipStrategy: a call made while no dialog is attached is not kept and never
     * reaches a dialog that attaches later.
     */
    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openAuth()
        }
        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openMain()
        }
        viewCommands.afterApply(command)
    }

    override fun openNotReceivedEmailFragment() {
        val command = OpenNotReceivedEmailFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.openNotReceivedEmailFragment()
        }
        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(messageRes: Int) {
        // The resource id travels in the command so that apply can pass it on; under SkipStrategy
        // the command is used only for this delivery.
        val command = ShowConfirmationMessageCommand(messageRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showConfirmationMessage(messageRes)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(errorRes: Int) {
        // The two showError overloads get separate command classes, ShowError1Command for the
        // resource id and ShowErrorCommand for the text, and both use the tag "showError".
        val command = ShowError1Command(errorRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showError(errorRes)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showKeyboard(view)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageRes: Int) {
        val command = ShowMessage1Command(messageRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showMessage(messageRes)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.vibrate()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command names a tag and a strategy class; apply runs the matching view method on one
     * view, which is how stored commands are replayed.
     */
    inner class VibrateCommand :
        ViewCommand<NotReceivedEmailView>(
            "vibrate",
            SkipStrategy::class.java
        ) {
        override fun apply(view: NotReceivedEmailView) {
            view.vibrate()
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<NotReceivedEmailView>(
            "openAuth",
            SkipStrategy::class.java
        ) {
        override fun apply(view: NotReceivedEmailView) {
            view.openAuth()
        }
    }

    inner class OpenMainCommand :
        ViewCommand<NotReceivedEmailView>(
            "openMain",
            SkipStrategy::class.java
        ) {
        override fun apply(view: NotReceivedEmailView) {
            view.openMain()
        }
    }

    /**
     * Only the two progress commands use AddToEndSingleStrategy, so they are the only commands
     * this state can hold between attachments.
     */
    inner class HideProgressCommand :
        ViewCommand<NotReceivedEmailView>(
            "hideProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: NotReceivedEmailView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<NotReceivedEmailView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: NotReceivedEmailView) {
            view.showProgress()
        }
    }

    /**
     * keyboardView is the Android View passed to showKeyboard; the apply parameter named view is
     * the MVP view, not that widget.
     */
    inner class ShowKeyboardCommand(
        val keyboardView: View
    ) : ViewCommand<NotReceivedEmailView>(
        "showKeyboard",
        SkipStrategy::class.java
    ) {
        override fun apply(view: NotReceivedEmailView) {
            view.showKeyboard(keyboardView)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<NotReceivedEmailView>(
        "hideKeyboard",
        SkipStrategy::class.java
    ) {
        override fun apply(view: NotReceivedEmailView) {
            view.hideKeyboard()
        }
    }

    inner class ShowConfirmationMessageCommand(val messageRes: Int) :
        ViewCommand<NotReceivedEmailView>(
            "showConfirmationMessage",
            SkipStrategy::class.java
        ) {
        override fun apply(view: NotReceivedEmailView) {
            view.showConfirmationMessage(messageRes)
        }
    }

    /**
     * ShowMessage1Command and ShowMessageCommand share the tag "showMessage"; the command class,
     * not the tag, separates the Int and String overloads.
     */
    inner class ShowMessage1Command(val messageRes: Int) :
        ViewCommand<NotReceivedEmailView>(
            "showMessage",
            SkipStrategy::class.java
        ) {
        override fun apply(view: NotReceivedEmailView) {
            view.showMessage(messageRes)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<NotReceivedEmailView>(
            "showMessage",
            SkipStrategy::class.java
        ) {

        override fun apply(view: NotReceivedEmailView) {
            view.showMessage(message)
        }
    }

    inner class ShowError1Command(val errorRes: Int) :
        ViewCommand<NotReceivedEmailView>(
            "showError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: NotReceivedEmailView) {
            view.showError(errorRes)
        }
    }

    inner class ShowErrorCommand(val error: String) :
        ViewCommand<NotReceivedEmailView>(
            "showError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: NotReceivedEmailView) {
            view.showError(error)
        }
    }

    /**
     * Not stored: a dismiss issued while the dialog is detached, for example during a
     * configuration change, is lost rather than replayed.
     */
    inner class DismissCommand :
        ViewCommand<NotReceivedEmailView>(
            "dismiss",
            SkipStrategy::class.java
        ) {
        override fun apply(view: NotReceivedEmailView) {
            view.dismiss()
        }
    }

    /**
     * Like dismiss, this navigation is dropped if no dialog is attached when the presenter issues
     * it.
     */
    inner class OpenNotReceivedEmailFragmentCommand :
        ViewCommand<NotReceivedEmailView>(
            "openNotReceivedEmailFragment",
            SkipStrategy::class.java
        ) {
        override fun apply(view: NotReceivedEmailView) {
            view.openNotReceivedEmailFragment()
        }
    }

}
