/*
 * Implements UsersSearchView as a Moxy view state: each call is wrapped in a command object,
 * handed to the command queue, then forwarded to every attached view. Every override follows the
 * same order: build the command, call beforeApply so its strategy updates the queue, return if no
 * view is attached, call the method directly on each view, then call afterApply. Commands using
 * AddToEndSingleStrategy stay queued and are replayed to views that attach later. SkipStrategy
 * commands are never queued, so they reach only views attached at the moment of the call. The
 * class also carries the calls inherited from the base view interfaces, such as errors, keyboard,
 * progress, refreshing and navigation.
 */
package ua.lanredor.ui.main.search.users

import android.net.Uri
import android.view.View
import androidx.paging.PagingData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.response.users.UserItem

/**
 * MvpViewState supplies the views collection, the viewCommands queue and hasNotView, which every
 * override below relies on.
 */
class `UsersSearchView$$State` : MvpViewState<UsersSearchView>(), UsersSearchView {

    /**
     * Stores the count so a replay passes the same value. With AddToEndSingleStrategy a later call
     * removes this command and appends the new one: counts 3 then 7 leave only 7 queued, so a
     * re-attached view shows 7.
     */
    inner class UpdateUsersTitleCountCommand(val count: Int) : ViewCommand<UsersSearchView>("updateUsersTitleCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.updateUsersTitleCount(count)
        }
    }
    override fun updateUsersTitleCount(count: Int) {
        val command = UpdateUsersTitleCountCommand(count)
        // beforeApply runs before the view check, so the queue is updated even when no view is
        // attached, and the value still reaches a view that attaches later.
        viewCommands.beforeApply(command)

        // With no attached view the method stops here. The loop and afterApply are skipped, and
        // only what beforeApply queued remains.
        if (hasNotView()) {
            return
        }

        // Calls the view method directly rather than going through command.apply, so each attached
        // view receives the value exactly once per call.
        views.forEach {
            it.updateUsersTitleCount(count)
        }

        // Keep this after the loop: the strategy is told the command was delivered only once every
        // attached view has run the method.
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate command classes, so AddToEndSingleStrategy keeps at most one of
     * each. Their queue order decides the replayed result.
     */
    inner class ShowStartTypingStateCommand : ViewCommand<UsersSearchView>("showStartTypingState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.showStartTypingState()
        }
    }
    override fun showStartTypingState() {
        val command = ShowStartTypingStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showStartTypingState()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Worked order: show, hide, show leaves the queue as hide then show, because the second show
     * removes the first and appends itself. Replay therefore ends with the typing hint visible.
     * Show then hide alone replays to hidden.
     */
    inner class HideStartTypingStateCommand : ViewCommand<UsersSearchView>("hideStartTypingState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.hideStartTypingState()
        }
    }
    override fun hideStartTypingState() {
        val command = HideStartTypingStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideStartTypingState()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The empty state uses the same show/hide pairing as the typing hint, so whichever of the two
     * was called last is what a re-attached view ends up showing.
     */
    inner class ShowEmptyStateCommand : ViewCommand<UsersSearchView>("showEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.showEmptyState()
        }
    }
    override fun showEmptyState() {
        val command = ShowEmptyStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showEmptyState()
        }

        viewCommands.afterApply(command)
    }

    inner class HideEmptyStateCommand : ViewCommand<UsersSearchView>("hideEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.hideEmptyState()
        }
    }
    override fun hideEmptyState() {
        val command = HideEmptyStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideEmptyState()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The user id is kept only inside this command object. Because SkipStrategy never queues it,
     * nothing holds the id once the call returns.
     */
    inner class OpenProfileCommand(val userId: String) : ViewCommand<UsersSearchView>("openProfile", SkipStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.openProfile(userId)
        }
    }
    /**
     * A profile request made while no view is attached opens nothing, and the id is not kept for
     * later.
     */
    override fun openProfile(userId: String) {
        val command = OpenProfileCommand(userId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openProfile(userId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Refreshing the search is one-shot: unlike setUsers it is not queued, so a view that attaches
     * again does not trigger another refresh.
     */
    inner class RefreshUsersSearchCommand : ViewCommand<UsersSearchView>("refreshUsersSearch", SkipStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.refreshUsersSearch()
        }
    }
    override fun refreshUsersSearch() {
        val command = RefreshUsersSearchCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.refreshUsersSearch()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the PagingData instance itself, so a re-attached view receives the same object that
     * was last set. Each new setUsers call replaces the earlier one in the queue.
     */
    inner class SetUsersCommand(val users: PagingData<UserItem>) : ViewCommand<UsersSearchView>("setUsers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.setUsers(users)
        }
    }
    override fun setUsers(users: PagingData<UserItem>) {
        val command = SetUsersCommand(users)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setUsers(users)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String and Int versions of showError get separate command classes. Both use
     * SkipStrategy, so an error shown to one view is never replayed to a later one.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<UsersSearchView>("showError", SkipStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.showError(error)
        }
    }
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The suffix 1 only separates this class from ShowErrorCommand. It forwards the Int overload
     * of showError.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<UsersSearchView>("showError", SkipStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.showError(error)
        }
    }
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<UsersSearchView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.showMessage(message)
        }
    }
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * As with errors, the Int overload of showMessage has its own class with the same tag. Both
     * are skipped, so a message sent while detached is lost.
     */
    inner class ShowMessage1Command(val message: Int) : ViewCommand<UsersSearchView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.showMessage(message)
        }
    }
    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Confirmation messages are skipped too, so a view that attaches after the call never shows
     * them.
     */
    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<UsersSearchView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.showConfirmationMessage(message)
        }
    }
    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showConfirmationMessage(message)
        }

        viewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand : ViewCommand<UsersSearchView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.hideKeyboard()
        }
    }
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The constructor property named view clashes with the apply parameter. Inside apply,
     * this.view is the stored Android View and the bare view is the UsersSearchView receiving the
     * call.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<UsersSearchView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.showKeyboard(this.view)
        }
    }
    /**
     * Because the command is skipped, the View reference is never kept in the queue between
     * attachments.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress follows the show/hide pairing. A hideProgress issued while detached is still queued
     * after the earlier show, so a view attaching later replays show then hide and does not keep a
     * spinner.
     */
    inner class ShowProgressCommand : ViewCommand<UsersSearchView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.showProgress()
        }
    }
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<UsersSearchView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.hideProgress()
        }
    }
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * openMain, openAuth and openPreview are all skipped, so restoring a view does not navigate a
     * second time.
     */
    inner class OpenMainCommand : ViewCommand<UsersSearchView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.openMain()
        }
    }
    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openMain()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenAuthCommand : ViewCommand<UsersSearchView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.openAuth()
        }
    }
    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openAuth()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenPreviewCommand : ViewCommand<UsersSearchView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.openPreview()
        }
    }
    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openPreview()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Uri is passed through unchanged to each view. The Telegram, WhatsApp and Facebook
     * commands differ only in which view method they call.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<UsersSearchView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.openTelegram(uri)
        }
    }
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openTelegram(uri)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<UsersSearchView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.openWhatsApp(uri)
        }
    }
    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openWhatsApp(uri)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<UsersSearchView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.openFacebook(uri)
        }
    }
    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openFacebook(uri)
        }

        viewCommands.afterApply(command)
    }

    /**
     * vibrate is skipped, so a re-attached view does not vibrate again for an old event.
     */
    inner class VibrateCommand : ViewCommand<UsersSearchView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.vibrate()
        }
    }
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.vibrate()
        }

        viewCommands.afterApply(command)
    }

    /**
     * signOutUser is skipped as well. If it is called with no view attached, no view ever receives
     * it.
     */
    inner class SignOutUserCommand : ViewCommand<UsersSearchView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.signOutUser()
        }
    }
    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.signOutUser()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Refreshing uses the show/hide pairing. A hideRefreshing issued while detached still reaches
     * a view that attaches later, so the indicator ends hidden.
     */
    inner class HideRefreshingCommand : ViewCommand<UsersSearchView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.hideRefreshing()
        }
    }
    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideRefreshing()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowRefreshingCommand : ViewCommand<UsersSearchView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.showRefreshing()
        }
    }
    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showRefreshing()
        }

        viewCommands.afterApply(command)
    }

    /**
     * scrollToTop is skipped, so attaching again does not reset the list position.
     */
    inner class ScrollToTopCommand : ViewCommand<UsersSearchView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.scrollToTop()
        }
    }
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.scrollToTop()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A new view method needs a matching command class and override in this same shape, keeping
     * the order beforeApply, view check, loop, afterApply, and using the strategy declared on the
     * interface method.
     */
    inner class OpenExploreFragmentCommand : ViewCommand<UsersSearchView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: UsersSearchView) {
            view.openExploreFragment()
        }
    }
    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openExploreFragment()
        }

        viewCommands.afterApply(command)
    }
}
