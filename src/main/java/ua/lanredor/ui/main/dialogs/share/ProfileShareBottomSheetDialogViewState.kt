/*
 * Sits between the presenter and any attached share-sheet views. Each view method wraps its
 * arguments in a command object, hands it to the command queue for its strategy, then forwards the
 * call to every attached view. AddToEndSingleStrategy commands stay queued, one per command class,
 * so a view attached later catches up by replaying them in order. SkipStrategy commands are not
 * kept and reach only the views attached at the time of the call. Each method follows the same
 * order: beforeApply, the attached-view check, the forward, then afterApply.
 */
package ua.lanredor.ui.main.dialogs.share

import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a presenter can call it like a view. The views
 * collection comes from MvpViewState and may hold zero, one or several attached views, and each of
 * them receives every forwarded call.
 */
open class `ProfileShareBottomSheetDialogView$$State` : MvpViewState<ProfileShareBottomSheetDialogView>(), ProfileShareBottomSheetDialogView {

    /**
     * Inherited through BaseMvpView rather than declared on the share view; it uses SkipStrategy,
     * so a vibrate issued with no view attached is lost.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        // Passes the command to its strategy before any view sees it; for the Skip strategy used
        // here the queue is left unchanged, while AddToEndSingle commands are stored at this
        // point.
        viewCommands.beforeApply(command)

        // With no view attached the call ends here, skipping both the forward and afterApply; only
        // what beforeApply stored survives.
        if (hasNotView()) {
            return
        }
        // Already attached views get the call directly; replaying the queue is only for views
        // attached later, so no view receives this call twice.
        for (view in views) {
            view.vibrate()
        }

        // Lets the strategy react after delivery; this is reached only when at least one view was
        // attached.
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

    /**
     * The two progress commands use AddToEndSingleStrategy but are separate classes, so both can
     * sit in the queue: showProgress then hideProgress leaves [ShowProgress, HideProgress], and a
     * newly attached view is shown then hidden, ending hidden.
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

    /**
     * The View argument is captured in the command, but SkipStrategy means the queue does not keep
     * it past this call.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.showKeyboard(view)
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

    override fun showConfirmationMessage(resId: Int) {
        val command = ShowConfirmationMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showConfirmationMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The showMessage and showError overloads get distinct command classes that share one tag, for
     * example ShowMessage1Command for the resource id and ShowMessageCommand for the text; all of
     * them are Skip, so none is replayed.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessage1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(resId)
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

    override fun showError(resId: Int) {
        val command = ShowError1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Because it uses the Skip strategy, a dismiss issued while no view is attached reaches no
     * view and is not queued for later.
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

    /**
     * The link is delivered only to views attached now; a view attached later never receives a
     * clipboard copy it missed.
     */
    override fun copyUserToClipboard(link: String) {
        val command = CopyUserToClipboardCommand(link)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.copyUserToClipboard(link)
        }

        viewCommands.afterApply(command)
    }

    override fun shareUserAction(link: String) {
        val command = ShareUserActionCommand(link)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.shareUserAction(link)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide username are different command classes, so AddToEndSingle keeps one of each.
     * Show, hide, show leaves [HideUsername, ShowUsername], and replay ends with the username
     * visible. Show, hide leaves [ShowUsername, HideUsername], and replay ends hidden.
     */
    override fun showUsername(username: String) {
        val command = ShowUsernameCommand(username)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showUsername(username)
        }

        viewCommands.afterApply(command)
    }

    override fun hideUsername() {
        val command = HideUsernameCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideUsername()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest name and flag are kept: a second call replaces the first queued
     * ShowUserFullNameCommand, so ("A", false) then ("A", true) replays just ("A", true).
     */
    override fun showUserFullName(fullName: String, isVerified: Boolean) {
        val command = ShowUserFullNameCommand(fullName, isVerified)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showUserFullName(fullName, isVerified)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The image string is passed through unchanged, and the latest value replaces any earlier
     * queued image command.
     */
    override fun showUserImage(image: String) {
        val command = ShowUserImageCommand(image)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showUserImage(image)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command calls the matching view method in apply, which the queue uses when replaying
     * stored commands to a newly attached view; the string is the command's tag.
     */
    inner class VibrateCommand : ViewCommand<ProfileShareBottomSheetDialogView>("vibrate", SkipStrategy::class.java) {
        override fun apply(mvpView: ProfileShareBottomSheetDialogView) {
            mvpView.vibrate()
        }
    }

    inner class OpenAuthCommand : ViewCommand<ProfileShareBottomSheetDialogView>("openAuth", SkipStrategy::class.java) {
        override fun apply(mvpView: ProfileShareBottomSheetDialogView) {
            mvpView.openAuth()
        }
    }

    inner class OpenMainCommand : ViewCommand<ProfileShareBottomSheetDialogView>("openMain", SkipStrategy::class.java) {
        override fun apply(mvpView: ProfileShareBottomSheetDialogView) {
            mvpView.openMain()
        }
    }

    /**
     * Unlike the Skip commands above, this one is stored by the queue, so a view attached later
     * replays it.
     */
    inner class HideProgressCommand : ViewCommand<ProfileShareBottomSheetDialogView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileShareBottomSheetDialogView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<ProfileShareBottomSheetDialogView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileShareBottomSheetDialogView) {
            mvpView.showProgress()
        }
    }

    /**
     * Holds the View passed to showKeyboard; as a Skip command it is applied only to views present
     * at the call.
     */
    inner class ShowKeyboardCommand constructor(val view: View) : ViewCommand<ProfileShareBottomSheetDialogView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(mvpView: ProfileShareBottomSheetDialogView) {
            mvpView.showKeyboard(view)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<ProfileShareBottomSheetDialogView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(mvpView: ProfileShareBottomSheetDialogView) {
            mvpView.hideKeyboard()
        }
    }

    inner class ShowConfirmationMessageCommand constructor(val resId: Int) : ViewCommand<ProfileShareBottomSheetDialogView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(mvpView: ProfileShareBottomSheetDialogView) {
            mvpView.showConfirmationMessage(resId)
        }
    }

    /**
     * Shares the tag showMessage with ShowMessageCommand; the class and field type tell the two
     * overloads apart, not the tag.
     */
    inner class ShowMessage1Command constructor(val resId: Int) : ViewCommand<ProfileShareBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(mvpView: ProfileShareBottomSheetDialogView) {
            mvpView.showMessage(resId)
        }
    }

    inner class ShowMessageCommand constructor(val message: String) : ViewCommand<ProfileShareBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(mvpView: ProfileShareBottomSheetDialogView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowError1Command constructor(val resId: Int) : ViewCommand<ProfileShareBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: ProfileShareBottomSheetDialogView) {
            mvpView.showError(resId)
        }
    }

    inner class ShowErrorCommand constructor(val message: String) : ViewCommand<ProfileShareBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: ProfileShareBottomSheetDialogView) {
            mvpView.showError(message)
        }
    }

    inner class DismissCommand : ViewCommand<ProfileShareBottomSheetDialogView>("dismiss", SkipStrategy::class.java) {
        override fun apply(mvpView: ProfileShareBottomSheetDialogView) {
            mvpView.dismiss()
        }
    }

    inner class CopyUserToClipboardCommand constructor(val link: String) : ViewCommand<ProfileShareBottomSheetDialogView>("copyUserToClipboard", SkipStrategy::class.java) {
        override fun apply(mvpView: ProfileShareBottomSheetDialogView) {
            mvpView.copyUserToClipboard(link)
        }
    }

    inner class ShareUserActionCommand constructor(val link: String) : ViewCommand<ProfileShareBottomSheetDialogView>("shareUserAction", SkipStrategy::class.java) {
        override fun apply(mvpView: ProfileShareBottomSheetDialogView) {
            mvpView.shareUserAction(link)
        }
    }

    /**
     * Queued commands keep their constructor values, so a replay shows the username as it was when
     * the command was issued.
     */
    inner class ShowUsernameCommand constructor(val username: String) : ViewCommand<ProfileShareBottomSheetDialogView>("showUsername", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileShareBottomSheetDialogView) {
            mvpView.showUsername(username)
        }
    }

    inner class HideUsernameCommand : ViewCommand<ProfileShareBottomSheetDialogView>("hideUsername", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileShareBottomSheetDialogView) {
            mvpView.hideUsername()
        }
    }

    /**
     * Both fields are replayed together, so the name and the verified flag cannot be restored out
     * of step with each other.
     */
    inner class ShowUserFullNameCommand constructor(val fullName: String, val isVerified: Boolean) : ViewCommand<ProfileShareBottomSheetDialogView>("showUserFullName", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileShareBottomSheetDialogView) {
            mvpView.showUserFullName(fullName, isVerified)
        }
    }

    inner class ShowUserImageCommand constructor(val image: String) : ViewCommand<ProfileShareBottomSheetDialogView>("showUserImage", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileShareBottomSheetDialogView) {
            mvpView.showUserImage(image)
        }
    }

}
