/*
 * Records each PoliciesView call as a command and forwards it to every attached view, so Moxy can
 * replay the retained commands when a view attaches again. Each override builds its command and
 * lets the command's strategy update the stored queue in beforeApply. It returns early if no view
 * is attached; otherwise it calls all views and then runs afterApply. Progress, refreshing and
 * displayPolicies commands use AddToEndSingleStrategy, which keeps at most one instance of each
 * command class in the queue. SkipStrategy commands reach only the views attached at that moment
 * and are never stored. The inner command classes hold each call's arguments so apply can repeat
 * the call on a given view.
 */
package ua.lanredor.ui.main.profile.settings.policies

import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `PoliciesView$$State` : MvpViewState<PoliciesView>(), PoliciesView {
    /**
     * Only the newest text is kept: a second call removes the earlier DisplayPoliciesCommand, so a
     * view that reattaches receives just the latest policies.
     */
    override fun displayPolicies(policies: String) {
        val command = DisplayPoliciesCommand(policies)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued from beforeApply and afterApply is
        // skipped, so the next attach replays it.
        if (hasNotView()) return
        views.forEach { it.displayPolicies(policies) }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        // ShowProgressCommand and HideProgressCommand are different classes, so both can stay
        // queued. For example, show, hide, show leaves [hide, show], and a reattached view replays
        // them in that order, ending with progress visible.
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)

        // A sign-out issued while no view is attached is lost, because SkipStrategy never stores
        // the command.
        if (hasNotView()) return
        views.forEach { it.signOutUser() }

        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.vibrate() }

        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openAuth() }

        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openMain() }

        viewCommands.afterApply(command)
    }

    override fun showKeyboard(view: View) {
        // The Android View passed here is held only by this short-lived command, since
        // SkipStrategy does not keep it in the queue.
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showKeyboard(view) }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.hideKeyboard() }

        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(messageId: Int) {
        val command = ShowConfirmationMessageCommand(messageId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showConfirmationMessage(messageId) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(messageId: Int) {
        val command = ShowMessage1Command(messageId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showMessage(messageId) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * PoliciesPresenter.checkFailure reaches this with R.string.something_went_wrong for general
     * and server failures, and nothing is shown if no view is attached.
     */
    override fun showError(errorId: Int) {
        val command = ShowError1Command(errorId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showError(errorId) }

        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        // Kept in the queue like the progress commands, one entry per class, and replayed in
        // stored order on reattach.
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showRefreshing() }

        viewCommands.afterApply(command)
    }

    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.hideRefreshing() }

        viewCommands.afterApply(command)
    }

    override fun scrollToTop() {
        // Scrolling happens only on views attached now; a view that attaches later does not
        // scroll.
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.scrollToTop() }

        viewCommands.afterApply(command)
    }

    inner class ScrollToTopCommand :
        ViewCommand<PoliciesView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: PoliciesView) {
            view.scrollToTop()
        }
    }

    inner class ShowRefreshingCommand :
        ViewCommand<PoliciesView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PoliciesView) {
            view.showRefreshing()
        }
    }

    inner class HideRefreshingCommand :
        ViewCommand<PoliciesView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PoliciesView) {
            view.hideRefreshing()
        }
    }

    inner class SignOutUserCommand :
        ViewCommand<PoliciesView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: PoliciesView) {
            view.signOutUser()
        }
    }

    inner class VibrateCommand :
        ViewCommand<PoliciesView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: PoliciesView) {
            view.vibrate()
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<PoliciesView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: PoliciesView) {
            view.openAuth()
        }
    }

    inner class OpenMainCommand :
        ViewCommand<PoliciesView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: PoliciesView) {
            view.openMain()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<PoliciesView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PoliciesView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<PoliciesView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PoliciesView) {
            view.showProgress()
        }
    }

    /**
     * The property has the same name as apply's parameter, so this.view is the stored Android View
     * and view is the target PoliciesView.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<PoliciesView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: PoliciesView) {
            view.showKeyboard(this.view)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<PoliciesView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: PoliciesView) {
            view.hideKeyboard()
        }
    }

    inner class ShowConfirmationMessageCommand(val messageId: Int) :
        ViewCommand<PoliciesView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: PoliciesView) {
            view.showConfirmationMessage(messageId)
        }
    }

    /**
     * The suffix 1 keeps the Int overload's command separate from ShowMessageCommand; both carry
     * the tag "showMessage".
     */
    inner class ShowMessage1Command(val messageId: Int) :
        ViewCommand<PoliciesView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: PoliciesView) {
            view.showMessage(messageId)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<PoliciesView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: PoliciesView) {
            view.showMessage(message)
        }
    }

    inner class ShowError1Command(val errorId: Int) :
        ViewCommand<PoliciesView>("showError", SkipStrategy::class.java) {
        override fun apply(view: PoliciesView) {
            view.showError(errorId)
        }
    }

    inner class ShowErrorCommand(val error: String) :
        ViewCommand<PoliciesView>("showError", SkipStrategy::class.java) {
        override fun apply(view: PoliciesView) {
            view.showError(error)
        }
    }

    /**
     * Replaying this retained command on attach restores the policy text on a recreated view.
     */
    inner class DisplayPoliciesCommand(val policies: String) :
        ViewCommand<PoliciesView>("displayPolicies", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PoliciesView) {
            view.displayPolicies(policies)
        }
    }

}
