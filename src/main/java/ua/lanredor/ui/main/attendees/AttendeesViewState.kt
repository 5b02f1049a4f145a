/*
 * Moxy view state that sits between the presenter and the attached AttendeesView instances. Each
 * override wraps its arguments in a command, lets viewCommands apply that command's strategy to
 * the replay queue, then forwards the call to every attached view. AddToEndSingleStrategy commands
 * stay queued, so a view that attaches later receives the latest state. SkipStrategy commands are
 * dropped when no view is attached. The inner command classes hold the arguments and a tag, and
 * replay them through apply.
 */
package ua.lanredor.ui.main.attendees

import android.net.Uri
import android.view.View
import androidx.paging.PagingData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.response.users.UserItem

/**
 * Implements AttendeesView, so the presenter calls it as if it were the view; views and hasNotView
 * come from MvpViewState's set of attached views.
 */
class `AttendeesView$$State` : MvpViewState<AttendeesView>(), AttendeesView {
    
    /**
     * Every override follows this pattern. beforeApply runs first so the queue reflects the
     * command even when no view is attached. Because apply is inline, the return exits the
     * override itself, so afterApply runs only after the call has reached the views.
     */
    override fun showError(errorStringId: Int) {
        ShowError1Command(errorStringId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showError(errorStringId) }
            viewCommands.afterApply(this)
        }
    }
    
    override fun showMessage(msgStringId: Int) {
        ShowMessage1Command(msgStringId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showMessage(msgStringId) }
            viewCommands.afterApply(this)
        }
    }
    
    /**
     * The Int and String overloads use separate command classes under the same tag "showError";
     * both use SkipStrategy, so neither is kept for replay.
     */
    override fun showError(errorString: String) {
        ShowErrorCommand(errorString).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showError(errorString) }
            viewCommands.afterApply(this)
        }
    }
    
    override fun showMessage(msgString: String) {
        ShowMessageCommand(msgString).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showMessage(msgString) }
            viewCommands.afterApply(this)
        }
    }

    override fun hideKeyboard() {
        HideKeyboardCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.hideKeyboard() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Show and hide progress are different command classes, so AddToEndSingle can keep one of
     * each. If showProgress, hideProgress and showProgress run in that order with no view
     * attached, the first show is removed and the queue is hide then show, so replay ends with
     * progress shown.
     */
    override fun hideProgress() {
        HideProgressCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.hideProgress() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Works like the progress pair: the later of showRefreshing and hideRefreshing ends up last in
     * the queue and decides the state a reattached view ends in.
     */
    override fun hideRefreshing() {
        HideRefreshingCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.hideRefreshing() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Navigation commands use SkipStrategy: if no view is attached when one is called, the call is
     * lost and is not replayed later.
     */
    override fun openAuth() {
        OpenAuthCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.openAuth() }
            viewCommands.afterApply(this)
        }
    }

    override fun openExploreFragment() {
        OpenExploreFragmentCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.openExploreFragment() }
            viewCommands.afterApply(this)
        }
    }

    override fun openFacebook(uri: Uri) {
        OpenFacebookCommand(uri).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.openFacebook(uri) }
            viewCommands.afterApply(this)
        }
    }

    override fun openMain() {
        OpenMainCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.openMain() }
            viewCommands.afterApply(this)
        }
    }

    override fun openPreview() {
        OpenPreviewCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.openPreview() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Delivers userId unchanged to each attached view; with no view attached, the request to open
     * the profile is dropped.
     */
    override fun openProfileFragment(userId: String) {
        OpenProfileFragmentCommand(userId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.openProfileFragment(userId) }
            viewCommands.afterApply(this)
        }
    }

    override fun openTelegram(uri: Uri) {
        OpenTelegramCommand(uri).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.openTelegram(uri) }
            viewCommands.afterApply(this)
        }
    }

    override fun openWhatsApp(uri: Uri) {
        OpenWhatsAppCommand(uri).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.openWhatsApp(uri) }
            viewCommands.afterApply(this)
        }
    }

    override fun scrollToTop() {
        ScrollToTopCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.scrollToTop() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Only the last PagingData passed here stays queued; a view that attaches later receives that
     * instance, and earlier ones are discarded.
     */
    override fun setUsers(users: PagingData<UserItem>) {
        SetUsersCommand(users).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.setUsers(users) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Example: calls with 12 and then 15 while no view is attached leave only the 15 command
     * queued, so the attaching view shows 15.
     */
    override fun showAttendeesCount(count: Int) {
        ShowAttendeesCountCommand(count).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showAttendeesCount(count) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The parameter named errorStringId is carried as the command's message and passed through
     * unchanged.
     */
    override fun showConfirmationMessage(errorStringId: Int) {
        ShowConfirmationMessageCommand(errorStringId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showConfirmationMessage(errorStringId) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * SkipStrategy keeps the passed View out of the replay queue, so it is never handed to a view
     * that attaches later.
     */
    override fun showKeyboard(editText: View) {
        ShowKeyboardCommand(editText).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showKeyboard(editText) }
            viewCommands.afterApply(this)
        }
    }

    override fun showProgress() {
        ShowProgressCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showProgress() }
            viewCommands.afterApply(this)
        }
    }

    override fun showRefreshing() {
        ShowRefreshingCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showRefreshing() }
            viewCommands.afterApply(this)
        }
    }

    override fun signOutUser() {
        SignOutUserCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.signOutUser() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Like the other one-shot actions, vibrate reaches only the views attached at the moment of
     * the call.
     */
    override fun vibrate() {
        VibrateCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.vibrate() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The tag and strategy class are what the command queue examines; apply replays the stored
     * PagingData on whichever view is being restored.
     */
    inner class SetUsersCommand(val users: PagingData<UserItem>) :
        ViewCommand<AttendeesView>("setUsers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.setUsers(users)
        }
    }

    /**
     * SkipStrategy, so this command is only applied directly and never stored for replay.
     */
    inner class OpenProfileFragmentCommand(val userId: String) :
        ViewCommand<AttendeesView>("openProfileFragment", SkipStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.openProfileFragment(userId)
        }
    }

    /**
     * AddToEndSingle: a new count command replaces the older one in the queue, so only the most
     * recent count is replayed.
     */
    inner class ShowAttendeesCountCommand(val count: Int) :
        ViewCommand<AttendeesView>("showAttendeesCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.showAttendeesCount(count)
        }
    }

    inner class ShowErrorCommand(val error: String) :
        ViewCommand<AttendeesView>("showError", SkipStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.showError(error)
        }
    }

    /**
     * The "1" suffix only tells apart the class for the Int overload of showError; its tag matches
     * ShowErrorCommand.
     */
    inner class ShowError1Command(val error: Int) :
        ViewCommand<AttendeesView>("showError", SkipStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<AttendeesView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<AttendeesView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<AttendeesView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<AttendeesView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.hideKeyboard()
        }
    }

    /**
     * The property named view shadows apply's parameter, so this.view selects the stored widget
     * while the unqualified name is the target AttendeesView.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<AttendeesView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * Replayed on attach, so a view created while loading is still running shows progress again.
     */
    inner class ShowProgressCommand :
        ViewCommand<AttendeesView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<AttendeesView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand :
        ViewCommand<AttendeesView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<AttendeesView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand :
        ViewCommand<AttendeesView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.openPreview()
        }
    }

    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<AttendeesView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<AttendeesView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<AttendeesView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand :
        ViewCommand<AttendeesView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.vibrate()
        }
    }

    inner class SignOutUserCommand :
        ViewCommand<AttendeesView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.signOutUser()
        }
    }

    /**
     * Stored so a restored view does not keep showing the refresh indicator after hideRefreshing
     * has been called.
     */
    inner class HideRefreshingCommand :
        ViewCommand<AttendeesView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.hideRefreshing()
        }
    }

    inner class ShowRefreshingCommand :
        ViewCommand<AttendeesView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.showRefreshing()
        }
    }

    /**
     * Skip: scrolling is a one-time action and is not reapplied to a view that attaches later.
     */
    inner class ScrollToTopCommand :
        ViewCommand<AttendeesView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.scrollToTop()
        }
    }

    /**
     * Skip: opening the explore screen happens only if a view is attached when it is called.
     */
    inner class OpenExploreFragmentCommand :
        ViewCommand<AttendeesView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: AttendeesView) {
            view.openExploreFragment()
        }
    }
}
