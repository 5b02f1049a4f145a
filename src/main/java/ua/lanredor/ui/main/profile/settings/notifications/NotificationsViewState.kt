/*
 * Carries out each NotificationsView call by wrapping it in a command object, passing that to the
 * shared viewCommands queue and then forwarding the call to every attached view. The queue asks
 * the command's strategy in beforeApply. AddToEndSingle commands are stored and replayed to views
 * that attach later, and Skip commands are not stored. With no view attached, a method returns
 * right after beforeApply, so only stored commands wait for a view. Each inner command class holds
 * the call's arguments and repeats the call in apply.
 */
package ua.lanredor.ui.main.profile.settings.notifications

import android.net.Uri
import android.view.View

import java.util.LinkedHashMap

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import ua.lanredor.entity.request.users.UserUpdatingItem
import ua.lanredor.shared.entity.request.users.UserUpdating

/**
 * Extends MvpViewState, whose views collection and viewCommands queue are shared by every method
 * below. It also implements NotificationsView, so a presenter can call it as though it were the
 * screen.
 */
class `NotificationsView$$State` :
        MvpViewState<NotificationsView>(), NotificationsView {
    /**
     * A Skip command: if nothing is attached, the check is dropped rather than deferred until a
     * view appears.
     */
    override fun checkNotificationsState() {
        val command = CheckNotificationsStateCommand()
        // beforeApply runs before the view check so that a storing strategy still queues the
        // command when no view exists. For a Skip command this step keeps nothing.
        viewCommands.beforeApply(command)
        // With no view attached the method stops here, and afterApply is not reached for this
        // command.
        if (hasNotView())
            return
        // Every attached view gets the call, in the order the views collection iterates.
        for (view in views)
            view.checkNotificationsState()
        // afterApply runs only after all attached views have handled the call.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle: the command replaces any earlier queued command of the same class and goes
     * to the end of the queue. It is stored even with no view attached, so it is applied when a
     * view attaches.
     */
    override fun hideNotificationsTurnedOffNotice() {
        val command = HideNotificationsTurnedOffNoticeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.hideNotificationsTurnedOffNotice()
        viewCommands.afterApply(command)
    }

    /**
     * A Skip command, so a view that attaches later is not sent to the system settings again.
     */
    override fun openNotificationsSettings() {
        val command = OpenNotificationsSettingsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.openNotificationsSettings()
        viewCommands.afterApply(command)
    }

    /**
     * Receivers are registered only on views attached at this moment. Because the command is
     * skipped, a later view does not get this call replayed.
     */
    override fun registerReceivers() {
        val command = RegisterReceiversCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.registerReceivers()
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same path as registerReceivers. The two are separate command classes, so neither
     * removes the other from the queue.
     */
    override fun unregisterReceivers() {
        val command = UnregisterReceiversCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.unregisterReceivers()
        viewCommands.afterApply(command)
    }

    /**
     * The UserUpdating value is captured in the command before the view check. Under Skip the
     * command is not queued, so the worker is launched only through views attached now.
     */
    override fun launchUserUpdatingWorker(userUpdating: UserUpdating) {
        val command = LaunchUserUpdatingWorkerCommand(userUpdating)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.launchUserUpdatingWorker(userUpdating)
        viewCommands.afterApply(command)
    }

    /**
     * The two showError overloads share the tag "showError" but build different command classes,
     * one for each parameter type.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.showError(error)
        viewCommands.afterApply(command)
    }

    /**
     * The Int overload goes through ShowError1Command. Both error commands are skipped, so an
     * error raised while detached is never shown.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.showError(error)
        viewCommands.afterApply(command)
    }

    /**
     * Messages, like errors, are skipped: with no view attached the text is dropped.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.showMessage(message)
        viewCommands.afterApply(command)
    }

    /**
     * The Int overload uses ShowMessage1Command, which has the same tag as the String version.
     */
    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.showMessage(message)
        viewCommands.afterApply(command)
    }

    /**
     * Confirmation messages are skipped too, so they show only on views attached at call time.
     */
    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.showConfirmationMessage(message)
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.hideKeyboard()
        viewCommands.afterApply(command)
    }

    /**
     * The loop variable is named view1 so it does not shadow the parameter view, which is passed
     * unchanged to each attached view.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view1 in views)
            view1.showKeyboard(view)
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle, stored. Calling show then hide leaves both commands queued with hide last,
     * so a newly attached view ends with progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.showProgress()
        viewCommands.afterApply(command)
    }

    /**
     * After show, hide, show, the queue holds hide then show, because the second show removed the
     * first and was appended. Replay therefore leaves progress visible.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.hideProgress()
        viewCommands.afterApply(command)
    }

    /**
     * Navigation calls from here on are skipped, so a view recreated later does not repeat them.
     */
    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.openMain()
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.openAuth()
        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.openPreview()
        viewCommands.afterApply(command)
    }

    /**
     * The Uri is kept only in the command object. With Skip it is not queued, so it reaches only
     * currently attached views.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.openTelegram(uri)
        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.openWhatsApp(uri)
        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.openFacebook(uri)
        viewCommands.afterApply(command)
    }

    /**
     * Skipped: a vibration requested while detached does not happen on a later attach.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.vibrate()
        viewCommands.afterApply(command)
    }

    /**
     * Skipped, so signing out runs only through views that are attached when it is called.
     */
    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.signOutUser()
        viewCommands.afterApply(command)
    }

    /**
     * Refreshing show and hide are stored like progress. The later of the two ends up last in the
     * queue and decides the state a newly attached view ends in.
     */
    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.hideRefreshing()
        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.showRefreshing()
        viewCommands.afterApply(command)
    }

    /**
     * Skipped: a scroll request made while detached is lost.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.scrollToTop()
        viewCommands.afterApply(command)
    }

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.openExploreFragment()
        viewCommands.afterApply(command)
    }

    /**
     * A Skip command: the map and user are not stored, so a view that attaches after this call
     * receives no notification data from it. The same LinkedHashMap reference goes to every view,
     * so each one sees its insertion order.
     */
    override fun setNotifications(
        notificationsMap: LinkedHashMap<String, String>,
        user: UserUpdatingItem
    ) {
        val command = SetNotificationsCommand(notificationsMap, user)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.setNotifications(notificationsMap, user)
        viewCommands.afterApply(command)
    }

    /**
     * Skipped, so a refresh of the list is applied only to views attached at this moment.
     */
    override fun updateRecyclerView() {
        val command = UpdateRecyclerViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.updateRecyclerView()
        viewCommands.afterApply(command)
    }

    /**
     * Stored under AddToEndSingle. After show, hide, show, the queue holds hide then show, so a
     * newly attached view first hides and then shows the notice and ends with it shown.
     */
    override fun showNotificationsTurnedOffNotice() {
        val command = ShowNotificationsTurnedOffNoticeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views)
            view.showNotificationsTurnedOffNotice()
        viewCommands.afterApply(command)
    }

    /**
     * Each ViewCommand takes a tag and a strategy class. The queue applies the strategy named
     * here, which matches the annotation on the interface method.
     */
    inner class CheckNotificationsStateCommand :
            ViewCommand<NotificationsView>(
                    "checkNotificationsState",
                    SkipStrategy::class.java
            ) {
        /**
         * apply is what the queue calls to run the command against a view, including during
         * replay.
         */
        override fun apply(view: NotificationsView) {
            view.checkNotificationsState()
        }
    }

    /**
     * Uses AddToEndSingle, matching showNotificationsTurnedOffNotice, so either one of the pair
     * may be waiting in the queue.
     */
    inner class HideNotificationsTurnedOffNoticeCommand :
            ViewCommand<NotificationsView>(
                    "hideNotificationsTurnedOffNotice",
                    AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: NotificationsView) {
            view.hideNotificationsTurnedOffNotice()
        }
    }

    inner class OpenNotificationsSettingsCommand :
            ViewCommand<NotificationsView>(
                    "openNotificationsSettings",
                    SkipStrategy::class.java
            ) {
        override fun apply(view: NotificationsView) {
            view.openNotificationsSettings()
        }
    }

    inner class RegisterReceiversCommand :
            ViewCommand<NotificationsView>(
                    "registerReceivers",
                    SkipStrategy::class.java
            ) {
        override fun apply(view: NotificationsView) {
            view.registerReceivers()
        }
    }

    inner class UnregisterReceiversCommand :
            ViewCommand<NotificationsView>(
                    "unregisterReceivers",
                    SkipStrategy::class.java
            ) {
        override fun apply(view: NotificationsView) {
            view.unregisterReceivers()
        }
    }

    /**
     * Holds the argument so that apply repeats the call with the same value.
     */
    inner class LaunchUserUpdatingWorkerCommand(
        val userUpdating: UserUpdating
    ) : ViewCommand<NotificationsView>(
            "launchUserUpdatingWorker",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NotificationsView) {
            view.launchUserUpdatingWorker(userUpdating)
        }
    }

    inner class ShowErrorCommand(
        val error: String
    ) : ViewCommand<NotificationsView>(
            "showError",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NotificationsView) {
            view.showError(error)
        }
    }

    /**
     * Has the same tag as ShowErrorCommand. The Int overload needs its own class because the field
     * type differs.
     */
    inner class ShowError1Command(
        val error: Int
    ) : ViewCommand<NotificationsView>(
            "showError",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NotificationsView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<NotificationsView>(
            "showMessage",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NotificationsView) {
            view.showMessage(message)
        }
    }

    /**
     * Has the same tag as ShowMessageCommand and holds the Int form of the message.
     */
    inner class ShowMessage1Command(
        val message: Int
    ) : ViewCommand<NotificationsView>(
            "showMessage",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NotificationsView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(
        val message: Int
    ) : ViewCommand<NotificationsView>(
            "showConfirmationMessage",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NotificationsView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand :
            ViewCommand<NotificationsView>(
                    "hideKeyboard",
                    SkipStrategy::class.java
            ) {
        override fun apply(view: NotificationsView) {
            view.hideKeyboard()
        }
    }

    /**
     * The field named view holds an Android View. Inside apply the parameter view is the screen,
     * so this.view is needed to reach the field.
     */
    inner class ShowKeyboardCommand(
        val view: View
    ) : ViewCommand<NotificationsView>(
            "showKeyboard",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NotificationsView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * One of the few stored commands: AddToEndSingle keeps only the latest ShowProgressCommand in
     * the queue.
     */
    inner class ShowProgressCommand :
            ViewCommand<NotificationsView>(
                    "showProgress",
                    AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: NotificationsView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
            ViewCommand<NotificationsView>(
                    "hideProgress",
                    AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: NotificationsView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand :
            ViewCommand<NotificationsView>(
                    "openMain",
                    SkipStrategy::class.java
            ) {
        override fun apply(view: NotificationsView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand :
            ViewCommand<NotificationsView>(
                    "openAuth",
                    SkipStrategy::class.java
            ) {
        override fun apply(view: NotificationsView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand :
            ViewCommand<NotificationsView>(
                    "openPreview",
                    SkipStrategy::class.java
            ) {
        override fun apply(view: NotificationsView) {
            view.openPreview()
        }
    }

    /**
     * Each of the three messenger commands holds its own Uri and passes it back unchanged in
     * apply.
     */
    inner class OpenTelegramCommand(
        val uri: Uri
    ) : ViewCommand<NotificationsView>(
            "openTelegram",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NotificationsView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(
        val uri: Uri
    ) : ViewCommand<NotificationsView>(
            "openWhatsApp",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NotificationsView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(
        val uri: Uri
    ) : ViewCommand<NotificationsView>(
            "openFacebook",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NotificationsView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand :
            ViewCommand<NotificationsView>(
                    "vibrate",
                    SkipStrategy::class.java
            ) {
        override fun apply(view: NotificationsView) {
            view.vibrate()
        }
    }

    inner class SignOutUserCommand :
            ViewCommand<NotificationsView>(
                    "signOutUser",
                    SkipStrategy::class.java
            ) {
        override fun apply(view: NotificationsView) {
            view.signOutUser()
        }
    }

    /**
     * Stored under AddToEndSingle, the same as its counterpart ShowRefreshingCommand.
     */
    inner class HideRefreshingCommand :
            ViewCommand<NotificationsView>(
                    "hideRefreshing",
                    AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: NotificationsView) {
            view.hideRefreshing()
        }
    }

    inner class ShowRefreshingCommand :
            ViewCommand<NotificationsView>(
                    "showRefreshing",
                    AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: NotificationsView) {
            view.showRefreshing()
        }
    }

    inner class ScrollToTopCommand :
            ViewCommand<NotificationsView>(
                    "scrollToTop",
                    SkipStrategy::class.java
            ) {
        override fun apply(view: NotificationsView) {
            view.scrollToTop()
        }
    }

    inner class OpenExploreFragmentCommand :
            ViewCommand<NotificationsView>(
                    "openExploreFragment",
                    SkipStrategy::class.java
            ) {
        override fun apply(view: NotificationsView) {
            view.openExploreFragment()
        }
    }

    /**
     * Holds references to the same map and user objects the presenter passed, not copies of them.
     */
    inner class SetNotificationsCommand(
        val notificationsMap: LinkedHashMap<String, String>,
        val user: UserUpdatingItem
    ) : ViewCommand<NotificationsView>(
            "setNotifications",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NotificationsView) {
            view.setNotifications(notificationsMap, user)
        }
    }

    inner class UpdateRecyclerViewCommand :
            ViewCommand<NotificationsView>(
                    "updateRecyclerView",
                    SkipStrategy::class.java
            ) {
        override fun apply(view: NotificationsView) {
            view.updateRecyclerView()
        }
    }

    /**
     * Stored under AddToEndSingle, so only the latest instance stays queued, next to any
     * HideNotificationsTurnedOffNoticeCommand.
     */
    inner class ShowNotificationsTurnedOffNoticeCommand :
            ViewCommand<NotificationsView>(
                    "showNotificationsTurnedOffNotice",
                    AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: NotificationsView) {
            view.showNotificationsTurnedOffNotice()
        }
    }
}
