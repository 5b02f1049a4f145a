/*
 * Stands between the presenter and any attached profile-lock views: each interface call is wrapped
 * in a command object, passed through the command queue's strategy, then forwarded to every
 * attached view. Commands using AddToEndSingleStrategy are kept in the queue, so a view that
 * attaches later, for instance after recreation, has them replayed. Commands using SkipStrategy
 * are never stored, so they are lost when no view is attached. The private/public binding and the
 * progress show/hide calls are therefore remembered, while navigation, messages, keyboard,
 * vibration, dismissal and the broadcast reach only the views present at call time.
 */
package ua.lanredor.ui.main.dialogs.profilelock

import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state class by the "$$State" suffix
class `ProfileLockBottomSheetDialogView$$State` : MvpViewState<ProfileLockBottomSheetDialogView>(), ProfileLockBottomSheetDialogView {
    /**
     * Every override below follows the same order: build the command, let beforeApply update the
     * stored queue according to the strategy, stop if no view is attached, otherwise call each
     * attached view directly and then run afterApply.
     */
    override fun sendProfileLockInfoChangedBroadcast(isPersonalInformationPrivate: Boolean) {
        val command = SendProfileLockInfoChangedBroadcastCommand(isPersonalInformationPrivate)
        // beforeApply must run before the view check so that stored-strategy commands are queued
        // even while no view is attached; for this Skip command it leaves the queue unchanged.
        this.viewCommands.beforeApply(command)
        // With no view attached the method returns before afterApply, so a Skip call made here
        // reaches nobody and is not replayed later.
        if (this.hasNotView()) {
            return
        }
        // The views are called directly rather than through command.apply, so the command object
        // is used only by the queue.
        for (view in this.views) {
            view.sendProfileLockInfoChangedBroadcast(isPersonalInformationPrivate)
        }
        // afterApply gives the strategy a chance to adjust the queue once the views have received
        // the call.
        this.viewCommands.afterApply(command)
    }

    override fun dismiss() {
        val command = DismissCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.dismiss()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Kept in the queue, so a view attaching later is shown the private state; its class differs
     * from the public-state command, so both may be stored at once and the one queued last is
     * applied last on replay.
     */
    override fun bindProfilePrivateState() {
        val command = BindProfilePrivateStateCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.bindProfilePrivateState()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Example: calls private, public, private leave the queue holding public then private, since
     * the second private call removes the first; a newly attached view therefore ends in the
     * private state.
     */
    override fun bindProfilePublicState() {
        val command = BindProfilePublicStateCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.bindProfilePublicState()
        }
        this.viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.openAuth()
        }
        this.viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.openMain()
        }
        this.viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.vibrate()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The String and resource-id overloads use separate command classes with the same tag, and
     * both are Skip, so neither is stored.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showError(error)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showError(resId: Int) {
        val command = ShowError1Command(resId)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showError(resId)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showMessage(message)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessage1Command(resId)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showMessage(resId)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(resId: Int) {
        val command = ShowConfirmationMessageCommand(resId)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showConfirmationMessage(resId)
        }
        this.viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.hideKeyboard()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * keyboardView may be null and is passed through unchanged; the command keeps the same
     * reference it was given.
     */
    override fun showKeyboard(keyboardView: View?) {
        val command = ShowKeyboardCommand(keyboardView)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showKeyboard(keyboardView)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Progress show and hide are stored like the profile state; each call replaces only the
     * earlier command of its own class, so the queue can hold both and replay them in the order of
     * their latest calls.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showProgress()
        }
        this.viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.hideProgress()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The command classes below are what the queue holds; apply runs on a view when the queue
     * replays commands to it, which only happens for the stored AddToEndSingle ones.
     */
    inner class VibrateCommand : ViewCommand<ProfileLockBottomSheetDialogView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.vibrate()
        }
    }

    inner class OpenAuthCommand : ViewCommand<ProfileLockBottomSheetDialogView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.openAuth()
        }
    }

    inner class OpenMainCommand : ViewCommand<ProfileLockBottomSheetDialogView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.openMain()
        }
    }

    /**
     * With AddToEndSingleStrategy, queuing this removes any earlier HideProgressCommand but not a
     * ShowProgressCommand.
     */
    inner class HideProgressCommand : ViewCommand<ProfileLockBottomSheetDialogView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<ProfileLockBottomSheetDialogView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.showProgress()
        }
    }

    /**
     * Holds the view reference given at call time; being Skip, it is discarded after use rather
     * than retained in the queue.
     */
    inner class ShowKeyboardCommand(val keyboardView: View?) : ViewCommand<ProfileLockBottomSheetDialogView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.showKeyboard(this.keyboardView)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<ProfileLockBottomSheetDialogView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.hideKeyboard()
        }
    }

    inner class ShowConfirmationMessageCommand(val resId: Int) : ViewCommand<ProfileLockBottomSheetDialogView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.showConfirmationMessage(this.resId)
        }
    }

    /**
     * Shares the showMessage tag with ShowMessageCommand; the tag does not matter for Skip
     * commands, which are never stored.
     */
    inner class ShowMessage1Command(val resId: Int) : ViewCommand<ProfileLockBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.showMessage(this.resId)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<ProfileLockBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.showMessage(this.message)
        }
    }

    inner class ShowError1Command(val resId: Int) : ViewCommand<ProfileLockBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.showError(this.resId)
        }
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<ProfileLockBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.showError(this.error)
        }
    }

    inner class DismissCommand : ViewCommand<ProfileLockBottomSheetDialogView>("dismiss", SkipStrategy::class.java) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.dismiss()
        }
    }

    /**
     * Carries the privacy flag to the view; as a Skip command it is delivered once and not
     * replayed, so a view attaching afterwards does not resend it.
     */
    inner class SendProfileLockInfoChangedBroadcastCommand(val isPersonalInformationPrivate: Boolean) : ViewCommand<ProfileLockBottomSheetDialogView>("sendProfileLockInfoChangedBroadcast", SkipStrategy::class.java) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.sendProfileLockInfoChangedBroadcast(this.isPersonalInformationPrivate)
        }
    }

    /**
     * Stored with AddToEndSingleStrategy; replay of this and BindProfilePublicStateCommand follows
     * their last-call order, as traced at bindProfilePublicState.
     */
    inner class BindProfilePrivateStateCommand : ViewCommand<ProfileLockBottomSheetDialogView>("bindProfilePrivateState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.bindProfilePrivateState()
        }
    }

    inner class BindProfilePublicStateCommand : ViewCommand<ProfileLockBottomSheetDialogView>("bindProfilePublicState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.bindProfilePublicState()
        }
    }
}
