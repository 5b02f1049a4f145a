/*
 * Implements FollowingInfoView as a Moxy view state between the presenter and any attached views:
 * each call builds a command object, records it in viewCommands according to its strategy, then
 * forwards the call to every attached view. Commands with AddToEndSingleStrategy (user list,
 * progress, refreshing, count) stay queued, with a newer command of the same class replacing the
 * older one, so a view that attaches later is replayed the latest state. Commands with
 * SkipStrategy (errors, messages, navigation, keyboard, vibration) are never stored and reach only
 * views attached at the time of the call. Every method repeats the same order: beforeApply, empty
 * check, forward, afterApply.
 */
package ua.lanredor.ui.main.profile.followinginfo.list

import android.net.Uri
import android.view.View
import androidx.paging.PagingData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.response.users.UserItem

/**
 * views and viewCommands come from MvpViewState: views holds the views attached now, viewCommands
 * is the queue replayed to a view when it attaches.
 */
class FollowingInfoViewState : MvpViewState<FollowingInfoView>(), FollowingInfoView {

    override fun setUsers(users: PagingData<UserItem>) {
        val command = SetUsersCommand(users)
        // Recording comes before the empty check so that a sticky command is queued even while no
        // view is attached; checking first would lose it.
        viewCommands.beforeApply(command)

        // With no attached view the call ends here and afterApply is not run, so the command's
        // only effect is whatever beforeApply did to the queue.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the call directly; the command object is only used for the
        // queue and for later replay.
        for (view in views) {
            view.setUsers(users)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the PagingData for replay; with AddToEndSingleStrategy a new SetUsersCommand replaces
     * any earlier one still queued, so at most one list waits in the queue.
     */
    inner class SetUsersCommand(val users: PagingData<UserItem>) :
        ViewCommand<FollowingInfoView>("setUsers", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.setUsers(users)
        }
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val error: String) :
        ViewCommand<FollowingInfoView>("showError", SkipStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.showError(error)
        }
    }

    /**
     * Overload for an Int error; it gets its own command class so both overloads can be told apart
     * in the queue.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the "showError" tag with ShowErrorCommand but is a separate class; under SkipStrategy
     * neither is ever stored.
     */
    inner class ShowError1Command(val error: Int) :
        ViewCommand<FollowingInfoView>("showError", SkipStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.showError(error)
        }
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

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<FollowingInfoView>("showMessage", SkipStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<FollowingInfoView>("showMessage", SkipStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.showMessage(message)
        }
    }

    /**
     * Like the other message calls this uses SkipStrategy, so a confirmation raised while no view
     * is attached is dropped, not shown later.
     */
    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConfirmationMessage(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<FollowingInfoView>("showConfirmationMessage", SkipStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.showConfirmationMessage(message)
        }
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

    inner class HideKeyboardCommand :
        ViewCommand<FollowingInfoView>("hideKeyboard", SkipStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.hideKeyboard()
        }
    }

    /**
     * The parameter is an Android View, not a FollowingInfoView, which is why the loop variable is
     * named view1.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view1 in views) {
            view1.showKeyboard(view)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The stored field is also called view, so apply must use this.view to reach it past its own
     * parameter.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<FollowingInfoView>("showKeyboard", SkipStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * Show and hide progress are different command classes, so both can sit in the queue. Example
     * while detached: show, hide, show leaves hide then show after the second show replaces the
     * first, so replay ends with progress visible, matching the last call.
     */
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

    inner class ShowProgressCommand :
        ViewCommand<FollowingInfoView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.showProgress()
        }
    }

    /**
     * Queued with AddToEndSingleStrategy, paired with ShowProgressCommand as traced above.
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

    inner class HideProgressCommand :
        ViewCommand<FollowingInfoView>("hideProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.hideProgress()
        }
    }

    /**
     * Navigation calls below use SkipStrategy, so a screen switch requested while no view is
     * attached does not happen later.
     */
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

    inner class OpenMainCommand :
        ViewCommand<FollowingInfoView>("openMain", SkipStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.openMain()
        }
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

    inner class OpenAuthCommand :
        ViewCommand<FollowingInfoView>("openAuth", SkipStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.openAuth()
        }
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openPreview()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenPreviewCommand :
        ViewCommand<FollowingInfoView>("openPreview", SkipStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.openPreview()
        }
    }


    /**
     * The three link-opening calls carry the Uri in the command and, under SkipStrategy, reach
     * only views attached at the time of the call.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openTelegram(uri)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<FollowingInfoView>("openTelegram", SkipStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.openTelegram(uri)
        }
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openWhatsApp(uri)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<FollowingInfoView>("openWhatsApp", SkipStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.openWhatsApp(uri)
        }
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openFacebook(uri)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<FollowingInfoView>("openFacebook", SkipStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.openFacebook(uri)
        }
    }

    /**
     * A vibration requested while detached is dropped rather than played on return.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.vibrate()
        }
        viewCommands.afterApply(command)
    }

    inner class VibrateCommand :
        ViewCommand<FollowingInfoView>("vibrate", SkipStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.vibrate()
        }
    }

    /**
     * Sign-out is forwarded once; it is not kept for replay.
     */
    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.signOutUser()
        }
        viewCommands.afterApply(command)
    }

    inner class SignOutUserCommand :
        ViewCommand<FollowingInfoView>("signOutUser", SkipStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.signOutUser()
        }
    }

    /**
     * Refreshing works like progress: hide and show are separate queued classes, and the last call
     * decides what a reattached view shows. Example: show then hide leaves both queued and replay
     * ends hidden.
     */
    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideRefreshing()
        }
        viewCommands.afterApply(command)
    }

    inner class HideRefreshingCommand :
        ViewCommand<FollowingInfoView>("hideRefreshing", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.hideRefreshing()
        }
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRefreshing()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowRefreshingCommand :
        ViewCommand<FollowingInfoView>("showRefreshing", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.showRefreshing()
        }
    }

    /**
     * Scrolling is a one-off effect, so a reattached view keeps its own scroll position instead of
     * jumping to the top.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.scrollToTop()
        }
        viewCommands.afterApply(command)
    }

    inner class ScrollToTopCommand :
        ViewCommand<FollowingInfoView>("scrollToTop", SkipStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.scrollToTop()
        }
    }

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openExploreFragment()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenExploreFragmentCommand :
        ViewCommand<FollowingInfoView>("openExploreFragment", SkipStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.openExploreFragment()
        }
    }

    /**
     * The view itself may trigger this path from a row click, and the presenter sends it back here
     * as a navigation command.
     */
    override fun openProfile(userId: String) {
        val command = OpenProfileCommand(userId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openProfile(userId)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenProfileCommand(val userId: String) :
        ViewCommand<FollowingInfoView>("openProfile", SkipStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.openProfile(userId)
        }
    }

    /**
     * Only the latest count survives in the queue. Example: calls with 5 then 7 while no view is
     * attached leave just the command with 7, so the reattached view shows 7.
     */
    override fun updateCurrentInfoCount(count: Int) {
        val command = UpdateCurrentInfoCountCommand(count)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateCurrentInfoCount(count)
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateCurrentInfoCountCommand(val count: Int) :
        ViewCommand<FollowingInfoView>("updateCurrentInfoCount", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FollowingInfoView) {
            view.updateCurrentInfoCount(count)
        }
    }
}
