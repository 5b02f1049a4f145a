/*
 * Records and forwards every CancelEventView call for Moxy. Each override wraps the call in a
 * ViewCommand and lets that command's strategy update the saved command queue through beforeApply.
 * If any view is attached, it then invokes the same method on each attached view and ends with
 * afterApply. The inner command classes carry the call's arguments, a tag and a strategy class.
 * Progress and refreshing commands use AddToEndSingleStrategy and stay queued for views that
 * attach later; every other command uses SkipStrategy and is lost when no view is attached at call
 * time.
 */
package ua.lanredor.ui.main.dialogs.cancelevent

import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements CancelEventView itself, so the presenter can call this object as if it were the view;
 * views is MvpViewState's set of currently attached CancelEventView instances.
 */
class CancelEventViewState : MvpViewState<CancelEventView>(), CancelEventView {

    /**
     * dismiss uses SkipStrategy, so a call made while no view is attached is not stored, and a
     * view that attaches afterwards is not dismissed by it.
     */
    override fun dismiss() {
        val command = DismissCommand()
        // beforeApply must come before the view check: for a queued strategy this call is what
        // stores the command, so returning first would lose the state for later views.
        viewCommands.beforeApply(command)
        val notViewInStateCommittedState = hasNotView()
        // With no view attached the method returns before afterApply; the command survives only if
        // beforeApply already put it in the queue.
        if (notViewInStateCommittedState) {
            return
        }
        // Forwards the call to each attached view in turn, so with two attached views the method
        // runs twice.
        for (cancelEventView in views) {
            cancelEventView.dismiss()
        }
        // afterApply is the strategy's hook after the command has run; it is reached only when at
        // least one view received the call.
        viewCommands.afterApply(command)
    }

    /**
     * eventId is captured in the command, but under SkipStrategy only views attached at call time
     * send the broadcast; with zero views nothing is sent, and calling twice sends twice.
     */
    override fun sendEventCancelledBroadcast(eventId: String) {
        val command = SendEventCancelledBroadcastCommand(eventId)
        viewCommands.beforeApply(command)
        val notViewInStateCommittedState = hasNotView()
        if (notViewInStateCommittedState) {
            return
        }
        for (cancelEventView in views) {
            cancelEventView.sendEventCancelledBroadcast(eventId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * scrollToTop is a one-off SkipStrategy action: it is not replayed to a view that re-attaches.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        val notViewInStateCommittedState = hasNotView()
        if (notViewInStateCommittedState) {
            return
        }
        for (cancelEventView in views) {
            cancelEventView.scrollToTop()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showRefreshing and hideRefreshing are separate AddToEndSingle commands, so each keeps only
     * its own latest entry. Example: show, hide, show leaves the queue as hide then show, and a
     * newly attached view replays both in that order and ends up refreshing.
     */
    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)
        val notViewInStateCommittedState = hasNotView()
        if (notViewInStateCommittedState) {
            return
        }
        for (cancelEventView in views) {
            cancelEventView.showRefreshing()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued alongside ShowRefreshingCommand rather than replacing it; the later of the two in the
     * queue decides the state a re-attached view ends in.
     */
    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)
        val notViewInStateCommittedState = hasNotView()
        if (notViewInStateCommittedState) {
            return
        }
        for (cancelEventView in views) {
            cancelEventView.hideRefreshing()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Sign-out and the openAuth and openMain navigation calls use SkipStrategy, so they act only
     * on views attached at call time and are never repeated on a later attach.
     */
    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)
        val notViewInStateCommittedState = hasNotView()
        if (notViewInStateCommittedState) {
            return
        }
        for (cancelEventView in views) {
            cancelEventView.signOutUser()
        }
        viewCommands.afterApply(command)
    }

    /**
     * vibrate is dropped entirely if no view is attached when it is called.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        val notViewInStateCommittedState = hasNotView()
        if (notViewInStateCommittedState) {
            return
        }
        for (cancelEventView in views) {
            cancelEventView.vibrate()
        }
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        val notViewInStateCommittedState = hasNotView()
        if (notViewInStateCommittedState) {
            return
        }
        for (cancelEventView in views) {
            cancelEventView.openAuth()
        }
        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        val notViewInStateCommittedState = hasNotView()
        if (notViewInStateCommittedState) {
            return
        }
        for (cancelEventView in views) {
            cancelEventView.openMain()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The progress pair follows the same rule as refreshing. A view that attaches after
     * showProgress, with no hideProgress since, is replayed into the progress state.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        val notViewInStateCommittedState = hasNotView()
        if (notViewInStateCommittedState) {
            return
        }
        for (cancelEventView in views) {
            cancelEventView.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        val notViewInStateCommittedState = hasNotView()
        if (notViewInStateCommittedState) {
            return
        }
        for (cancelEventView in views) {
            cancelEventView.showProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The View? argument may be null and is handed unchanged to each attached view.
     */
    override fun showKeyboard(view: View?) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        val notViewInStateCommittedState = hasNotView()
        if (notViewInStateCommittedState) {
            return
        }
        for (cancelEventView in views) {
            cancelEventView.showKeyboard(view)
        }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        val notViewInStateCommittedState = hasNotView()
        if (notViewInStateCommittedState) {
            return
        }
        for (cancelEventView in views) {
            cancelEventView.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * messageResId is passed through as-is; nothing here checks that it names an existing
     * resource.
     */
    override fun showConfirmationMessage(messageResId: Int) {
        val command = ShowConfirmationMessageCommand(messageResId)
        viewCommands.beforeApply(command)
        val notViewInStateCommittedState = hasNotView()
        if (notViewInStateCommittedState) {
            return
        }
        for (cancelEventView in views) {
            cancelEventView.showConfirmationMessage(messageResId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Int overload maps to ShowMessageResIdCommand and the String? overload to
     * ShowMessageCommand; both carry the tag "showMessage" and SkipStrategy.
     */
    override fun showMessage(messageResId: Int) {
        val command = ShowMessageResIdCommand(messageResId)
        viewCommands.beforeApply(command)
        val notViewInStateCommittedState = hasNotView()
        if (notViewInStateCommittedState) {
            return
        }
        for (cancelEventView in views) {
            cancelEventView.showMessage(messageResId)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String?) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        val notViewInStateCommittedState = hasNotView()
        if (notViewInStateCommittedState) {
            return
        }
        for (cancelEventView in views) {
            cancelEventView.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Like showMessage, showError has Int and String? overloads with separate command classes that
     * share the tag "showError".
     */
    override fun showError(errorResId: Int) {
        val command = ShowErrorResIdCommand(errorResId)
        viewCommands.beforeApply(command)
        val notViewInStateCommittedState = hasNotView()
        if (notViewInStateCommittedState) {
            return
        }
        for (cancelEventView in views) {
            cancelEventView.showError(errorResId)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(errorMessage: String?) {
        val command = ShowErrorCommand(errorMessage)
        viewCommands.beforeApply(command)
        val notViewInStateCommittedState = hasNotView()
        if (notViewInStateCommittedState) {
            return
        }
        for (cancelEventView in views) {
            cancelEventView.showError(errorMessage)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores its call's arguments and names a tag and a strategy class; apply
     * replays that one call on a single view.
     */
    inner class ScrollToTopCommand : ViewCommand<CancelEventView>("scrollToTop", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.scrollToTop()
        }
    }

    /**
     * AddToEndSingleStrategy keeps this command in the queue, replacing an earlier
     * ShowRefreshingCommand, and replays it to views that attach later.
     */
    inner class ShowRefreshingCommand : ViewCommand<CancelEventView>("showRefreshing", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.showRefreshing()
        }
    }

    inner class HideRefreshingCommand : ViewCommand<CancelEventView>("hideRefreshing", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.hideRefreshing()
        }
    }

    inner class SignOutUserCommand : ViewCommand<CancelEventView>("signOutUser", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.signOutUser()
        }
    }

    inner class VibrateCommand : ViewCommand<CancelEventView>("vibrate", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.vibrate()
        }
    }

    inner class OpenAuthCommand : ViewCommand<CancelEventView>("openAuth", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.openAuth()
        }
    }

    inner class OpenMainCommand : ViewCommand<CancelEventView>("openMain", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.openMain()
        }
    }

    /**
     * Queued like the refreshing pair, so a newly attached view receives the latest hideProgress
     * and showProgress commands in queue order.
     */
    inner class HideProgressCommand : ViewCommand<CancelEventView>("hideProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<CancelEventView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.showProgress()
        }
    }

    /**
     * Holds the View? given to showKeyboard until apply runs; it may be null.
     */
    inner class ShowKeyboardCommand(targetView: View?) : ViewCommand<CancelEventView>("showKeyboard", SkipStrategy::class.java) {
        val targetView: View?

        init {
            this.targetView = targetView
        }

        override fun apply(view: CancelEventView) {
            view.showKeyboard(targetView)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<CancelEventView>("hideKeyboard", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.hideKeyboard()
        }
    }

    inner class ShowConfirmationMessageCommand(messageResId: Int) : ViewCommand<CancelEventView>("showConfirmationMessage", SkipStrategy::class.java) {
        val messageResId: Int

        init {
            this.messageResId = messageResId
        }

        override fun apply(view: CancelEventView) {
            view.showConfirmationMessage(messageResId)
        }
    }

    /**
     * Shares the tag "showMessage" with ShowMessageCommand; the two differ only in the argument
     * passed to apply.
     */
    inner class ShowMessageResIdCommand(messageResId: Int) : ViewCommand<CancelEventView>("showMessage", SkipStrategy::class.java) {
        val messageResId: Int

        init {
            this.messageResId = messageResId
        }

        override fun apply(view: CancelEventView) {
            view.showMessage(messageResId)
        }
    }

    inner class ShowMessageCommand(message: String?) : ViewCommand<CancelEventView>("showMessage", SkipStrategy::class.java) {
        val message: String?

        init {
            this.message = message
        }

        override fun apply(view: CancelEventView) {
            view.showMessage(message)
        }
    }

    inner class ShowErrorResIdCommand(errorResId: Int) : ViewCommand<CancelEventView>("showError", SkipStrategy::class.java) {
        val errorResId: Int

        init {
            this.errorResId = errorResId
        }

        override fun apply(view: CancelEventView) {
            view.showError(errorResId)
        }
    }

    /**
     * Carries a nullable text message, in contrast to ShowErrorResIdCommand, which carries a
     * resource id.
     */
    inner class ShowErrorCommand(errorMessage: String?) : ViewCommand<CancelEventView>("showError", SkipStrategy::class.java) {
        val errorMessage: String?

        init {
            this.errorMessage = errorMessage
        }

        override fun apply(view: CancelEventView) {
            view.showError(errorMessage)
        }
    }

    /**
     * apply sends the broadcast with the eventId captured when sendEventCancelledBroadcast was
     * called, not a value read at apply time.
     */
    inner class SendEventCancelledBroadcastCommand(eventId: String) : ViewCommand<CancelEventView>("sendEventCancelledBroadcast", SkipStrategy::class.java) {
        val eventId: String

        init {
            this.eventId = eventId
        }

        override fun apply(view: CancelEventView) {
            view.sendEventCancelledBroadcast(eventId)
        }
    }

    /**
     * Carries no arguments; apply simply dismisses the given view.
     */
    inner class DismissCommand : ViewCommand<CancelEventView>("dismiss", SkipStrategy::class.java) {

        override fun apply(view: CancelEventView) {
            view.dismiss()
        }
    }
}
