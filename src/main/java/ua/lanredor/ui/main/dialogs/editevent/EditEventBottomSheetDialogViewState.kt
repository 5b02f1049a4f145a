/*
 * Records and forwards every call made on the edit-event dialog's view to the views attached to
 * this Moxy view state. Each overriding method wraps its arguments in a matching command and
 * passes the command to viewCommands.beforeApply so its strategy can decide whether to keep it. It
 * then calls the same method on each attached view and reports the command through afterApply.
 * Most commands use SkipStrategy and reach only views attached at the moment of the call; the two
 * progress commands use AddToEndSingleStrategy so a view that attaches later can have them
 * replayed.
 */
package ua.lanredor.ui.main.dialogs.editevent

import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import ua.lanredor.entity.request.events.SavingEvent

/**
 * Implements both the view state and the view interface, so view methods can be called on it
 * whether or not a real view is attached.
 */
class `EditEventBottomSheetDialogView$$State` : MvpViewState<EditEventBottomSheetDialogView>(), EditEventBottomSheetDialogView {
    /**
     * Shows the pattern every override here follows: beforeApply first, so the strategy sees the
     * command even when no view is attached, then the early return, then direct calls on the
     * views, then afterApply.
     */
    override fun dismiss() {
        val command = DismissCommand()
        viewCommands.beforeApply(command)

        // With no attached view the method stops after beforeApply and afterApply is never
        // reached; for a SkipStrategy command like this one the call is simply lost.
        if (hasNotView()) return

        // views is non-null past the hasNotView check, so the !! assertion holds, and every
        // attached view gets the call.
        for (view in views!!) {
            view.dismiss()
        }

        viewCommands.afterApply(command)
    }

    /**
     * hideKeyboard, hideProgress, openAuth, openMain, the message and error methods, showKeyboard,
     * showProgress and vibrate are not declared in EditEventBottomSheetDialogView, so they come in
     * through BaseMvpView.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views!!) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Together with showProgress, this is the only call here whose command uses
     * AddToEndSingleStrategy, so it is queued and can reach a view that attaches after the call.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views!!) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views!!) {
            view.openAuth()
        }

        viewCommands.afterApply(command)
    }

    override fun openCancelEventDialog(eventId: String) {
        val command = OpenCancelEventDialogCommand(eventId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views!!) {
            view.openCancelEventDialog(eventId)
        }

        viewCommands.afterApply(command)
    }

    override fun openChangeEventFragment(currentEvent: SavingEvent) {
        val command = OpenChangeEventFragmentCommand(currentEvent)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views!!) {
            view.openChangeEventFragment(currentEvent)
        }

        viewCommands.afterApply(command)
    }

    override fun openChangeScheduleFragment(eventTitle: String, eventId: String) {
        val command = OpenChangeScheduleFragmentCommand(eventTitle, eventId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views!!) {
            view.openChangeScheduleFragment(eventTitle, eventId)
        }

        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views!!) {
            view.openMain()
        }

        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(resId: Int) {
        val command = ShowConfirmationMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views!!) {
            view.showConfirmationMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showError has two overloads: the Int one builds ShowError1Command and the String one builds
     * ShowErrorCommand, so the suffix 1 marks the resource-id variant.
     */
    override fun showError(resId: Int) {
        val command = ShowError1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views!!) {
            view.showError(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views!!) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * keyboardView is a live Android View that the command holds only during this call, since
     * SkipStrategy does not store the command.
     */
    override fun showKeyboard(keyboardView: View) {
        val command = ShowKeyboardCommand(keyboardView)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views!!) {
            view.showKeyboard(keyboardView)
        }

        viewCommands.afterApply(command)
    }

    /**
     * As with showError, ShowMessage1Command carries the resource id and ShowMessageCommand
     * carries the text.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessage1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views!!) {
            view.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views!!) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views!!) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views!!) {
            view.vibrate()
        }

        viewCommands.afterApply(command)
    }






    /**
     * Each command below names the method it replays, carries that method's arguments as fields
     * and picks a strategy class; apply repeats the original call on a single view and is what the
     * view state uses when it replays stored commands.
     */
    inner class VibrateCommand : ViewCommand<EditEventBottomSheetDialogView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: EditEventBottomSheetDialogView) {
            view.vibrate()
        }
    }

    inner class OpenAuthCommand : ViewCommand<EditEventBottomSheetDialogView>("openAuth", SkipStrategy::class.java){
        override fun apply(view: EditEventBottomSheetDialogView){
            view.openAuth()
        }
    }

    inner class OpenMainCommand : ViewCommand<EditEventBottomSheetDialogView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: EditEventBottomSheetDialogView){
            view.openMain()
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest instance of this command class at the end of
     * the queue, so repeated hideProgress calls leave a single entry to replay.
     */
    inner class HideProgressCommand : ViewCommand<EditEventBottomSheetDialogView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditEventBottomSheetDialogView){
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<EditEventBottomSheetDialogView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditEventBottomSheetDialogView){
            view.showProgress()
        }
    }

    inner class ShowKeyboardCommand(val keyboardView: View) : ViewCommand<EditEventBottomSheetDialogView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: EditEventBottomSheetDialogView){
            view.showKeyboard(keyboardView)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<EditEventBottomSheetDialogView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: EditEventBottomSheetDialogView){
            view.hideKeyboard()
        }
    }

    inner class ShowConfirmationMessageCommand(val resId: Int) : ViewCommand<EditEventBottomSheetDialogView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: EditEventBottomSheetDialogView){
            view.showConfirmationMessage(resId)
        }
    }

    /**
     * Shares the tag showMessage with ShowMessageCommand; the two differ only by class and by the
     * type of their argument.
     */
    inner class ShowMessage1Command(val resId: Int)  : ViewCommand<EditEventBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: EditEventBottomSheetDialogView){
            view.showMessage(resId)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<EditEventBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: EditEventBottomSheetDialogView){
            view.showMessage(message)
        }
    }

    /**
     * Shares the tag showError with ShowErrorCommand below.
     */
    inner class ShowError1Command(val resId: Int) : ViewCommand<EditEventBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: EditEventBottomSheetDialogView){
            view.showError(resId)
        }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<EditEventBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: EditEventBottomSheetDialogView){
            view.showError(message)
        }
    }

    inner class OpenChangeEventFragmentCommand(val currentEvent: SavingEvent) : ViewCommand<EditEventBottomSheetDialogView>("openChangeEventFragment", SkipStrategy::class.java) {
        override fun apply(view: EditEventBottomSheetDialogView){
            view.openChangeEventFragment(currentEvent)
        }
    }

    inner class OpenChangeScheduleFragmentCommand(val eventTitle: String, val eventId: String) : ViewCommand<EditEventBottomSheetDialogView>("openChangeScheduleFragment", SkipStrategy::class.java) {
        override fun apply(view: EditEventBottomSheetDialogView){
            view.openChangeScheduleFragment(eventTitle, eventId)
        }
    }

    inner class OpenCancelEventDialogCommand(val eventId: String) : ViewCommand<EditEventBottomSheetDialogView>("openCancelEventDialog", SkipStrategy::class.java) {
        override fun apply(view: EditEventBottomSheetDialogView){
            view.openCancelEventDialog(eventId)
        }
    }

    /**
     * Skipped like the other navigation commands, so a dismiss issued while no view is attached
     * does not close a dialog that attaches later.
     */
    inner class DismissCommand : ViewCommand<EditEventBottomSheetDialogView>("dismiss", SkipStrategy::class.java) {
        override fun apply(view: EditEventBottomSheetDialogView){
            view.dismiss()
        }
    }
}
