/*
 * Moxy view state that buffers and forwards every SettingsView call. Each override wraps its
 * arguments in a ViewCommand and gives it to viewCommands, so the command's strategy can update
 * the replay queue. It then calls the same method on each attached view, unless none is attached.
 * Commands with AddToEndSingleStrategy stay queued and are replayed when a view attaches.
 * SkipStrategy commands are kept nowhere and reach only views attached at call time. A call made
 * while the screen is gone is therefore either replayed later or lost, depending on its strategy.
 */
package ua.lanredor.ui.main.profile.settings

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.response.settings.SettingsItem

/**
 * Implements SettingsView only by delegation and draws nothing itself; its views set may hold
 * zero, one or several attached views.
 */
class `SettingsView$$State` : MvpViewState<SettingsView>(), SettingsView {
    /**
     * The Int overload goes through ShowError1Command and the String overload through
     * ShowErrorCommand. Both commands share the tag showError, so only their class tells them
     * apart.
     */
    override fun showError(error: Int) {
        ShowError1Command(error).run {
            // beforeApply runs first and without condition, so the command's strategy updates the
            // queue even when no view will receive the call. For this SkipStrategy command nothing
            // is stored.
            viewCommands.beforeApply(this)

            // Because run is inline, this return leaves showError itself, so afterApply is skipped
            // whenever no view is attached.
            if (hasNotView()) {
                return
            }
            // Calls the view method directly rather than through apply, passing the same argument
            // the command captured.
            views.forEach { it.showError(error) }
            // Reached only after at least one attached view has received the call, so the strategy
            // sees a delivered command here.
            viewCommands.afterApply(this)
        }
    }

    /**
     * The Int overload of showMessage is routed through ShowMessage1Command. As with the error
     * pair, the two message commands share one tag.
     */
    override fun showMessage(message: Int) {
        ShowMessage1Command(message).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.showMessage(message) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * A String error takes the same path as an Int one. Under SkipStrategy, an error sent while
     * the screen is detached is not shown later.
     */
    override fun showError(error: String) {
        ShowErrorCommand(error).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.showError(error) }
            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(message: String) {
        ShowMessageCommand(message).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.showMessage(message) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * With AddToEndSingleStrategy, one BindCurrentVersionCommand stays queued after the first
     * call. A reattached view rebinds the version without the presenter calling again, and
     * repeated calls still leave just one queued.
     */
    override fun bindCurrentVersion() {
        BindCurrentVersionCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.bindCurrentVersion() }
            viewCommands.afterApply(this)
        }
    }

    override fun hideKeyboard() {
        HideKeyboardCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.hideKeyboard() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * hideProgress and showProgress are separate AddToEndSingle commands, so each replaces only an
     * older command of its own kind. For calls showProgress, hideProgress, showProgress, the queue
     * ends as hideProgress, showProgress. Replay keeps that order, so the last call decides what a
     * reattached view shows.
     */
    override fun hideProgress() {
        HideProgressCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.hideProgress() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Refreshing pairs the same way as progress. After showRefreshing then hideRefreshing, both
     * stay queued and replay in that order, so a reattached view ends up not refreshing.
     */
    override fun hideRefreshing() {
        HideRefreshingCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.hideRefreshing() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Navigation like this uses SkipStrategy, so a view that attaches later does not open the
     * archived screen again.
     */
    override fun openArchivedFragment() {
        OpenArchivedFragmentCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.openArchivedFragment() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * openAuth comes from the base view interfaces; here its command is given SkipStrategy like
     * the other navigation calls.
     */
    override fun openAuth() {
        OpenAuthCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.openAuth() }
            viewCommands.afterApply(this)
        }
    }

    override fun openChangePasswordFragment() {
        OpenChangePasswordFragmentCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.openChangePasswordFragment() }
            viewCommands.afterApply(this)
        }
    }

    override fun openExploreFragment() {
        OpenExploreFragmentCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.openExploreFragment() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The Uri is passed through unchanged, as in openTelegram and openWhatsApp.
     */
    override fun openFacebook(uri: Uri) {
        // Under SkipStrategy the Uri held by OpenFacebookCommand is not stored for replay, so it
        // matters only to views attached now.
        OpenFacebookCommand(uri).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.openFacebook(uri) }
            viewCommands.afterApply(this)
        }
    }

    override fun openFeedbackFragment() {
        OpenFeedbackFragmentCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.openFeedbackFragment() }
            viewCommands.afterApply(this)
        }
    }

    override fun openInstagramPage() {
        OpenInstagramPageCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.openInstagramPage() }
            viewCommands.afterApply(this)
        }
    }

    override fun openMain() {
        OpenMainCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.openMain() }
            viewCommands.afterApply(this)
        }
    }

    override fun openNotificationsFragment() {
        OpenNotificationsFragmentCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.openNotificationsFragment() }
            viewCommands.afterApply(this)
        }
    }

    override fun openPlayStorePage() {
        OpenPlayStorePageCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.openPlayStorePage() }
            viewCommands.afterApply(this)
        }
    }

    override fun openPreview() {
        OpenPreviewCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.openPreview() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * If several views are attached, each one runs openQRScanner, because forEach reaches every
     * view in the set.
     */
    override fun openQRScanner() {
        OpenQRScannerCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.openQRScanner() }
            viewCommands.afterApply(this)
        }
    }

    override fun openSignOutConfirmationFragment() {
        OpenSignOutConfirmationFragmentCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.openSignOutConfirmationFragment() }
            viewCommands.afterApply(this)
        }
    }

    override fun openTelegram(uri: Uri) {
        OpenTelegramCommand(uri).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.openTelegram(uri) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The link reaches the views exactly as given; an empty string is forwarded without any check
     * at this layer.
     */
    override fun openWebFragment(link: String) {
        OpenWebFragmentCommand(link).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.openWebFragment(link) }
            viewCommands.afterApply(this)
        }
    }

    override fun openWhatsApp(uri: Uri) {
        OpenWhatsAppCommand(uri).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.openWhatsApp(uri) }
            viewCommands.afterApply(this)
        }
    }

    override fun scrollToTop() {
        ScrollToTopCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.scrollToTop() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Example: with no view attached, setSettingsItems(listA) then setSettingsItems(listB) leave
     * only the listB command queued, because AddToEndSingleStrategy drops the older one. On
     * attach, the view receives listB once.
     */
    override fun setSettingsItems(items: List<SettingsItem>) {
        SetSettingsItemsCommand(items).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.setSettingsItems(items) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * shareApp has no arguments. Its command exists so the strategy sees the call before it is
     * delivered.
     */
    override fun shareApp() {
        ShareAppCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.shareApp() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Unlike showMessage, this has one overload, taking an Int, with its own tag.
     */
    override fun showConfirmationMessage(message: Int) {
        ShowConfirmationMessageCommand(message).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.showConfirmationMessage(message) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Under SkipStrategy the queue does not keep ShowKeyboardCommand, so the Android View it holds
     * is not retained for replay.
     */
    override fun showKeyboard(view: View) {
        ShowKeyboardCommand(view).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.showKeyboard(view) }
            viewCommands.afterApply(this)
        }
    }

    override fun showProgress() {
        ShowProgressCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.showProgress() }
            viewCommands.afterApply(this)
        }
    }

    override fun showRefreshing() {
        ShowRefreshingCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.showRefreshing() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * With SkipStrategy, a sign-out call made while the screen is detached is run by no view and
     * is not retried on attach.
     */
    override fun signOutUser() {
        SignOutUserCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.signOutUser() }
            viewCommands.afterApply(this)
        }
    }

    override fun vibrate() {
        VibrateCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach { it.vibrate() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Each command below records its arguments, a tag string and a strategy class; apply repeats
     * the call on a view when the queue is restored.
     */
    inner class ShowErrorCommand (
val error: String) : ViewCommand<SettingsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showError(error)
        }
    }

    /**
     * Shares its tag with ShowErrorCommand; the Int field is what sets it apart, and apply picks
     * the Int overload from that field's type.
     */
    inner class ShowError1Command (
val error: Int) : ViewCommand<SettingsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand (
val message: String) : ViewCommand<SettingsView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command (
val message: Int) : ViewCommand<SettingsView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showMessage(message)
        }
    }

    /**
     * Only commands built with AddToEndSingleStrategy are kept for replay. In this class they are
     * BindCurrentVersion, HideProgress, HideRefreshing, SetSettingsItems, ShowProgress and
     * ShowRefreshing.
     */
    inner class BindCurrentVersionCommand : ViewCommand<SettingsView>("bindCurrentVersion", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.bindCurrentVersion()
        }
    }

    inner class HideKeyboardCommand : ViewCommand<SettingsView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.hideKeyboard()
        }
    }

    inner class HideProgressCommand : ViewCommand<SettingsView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.hideProgress()
        }
    }

    inner class HideRefreshingCommand : ViewCommand<SettingsView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.hideRefreshing()
        }
    }

    inner class OpenArchivedFragmentCommand : ViewCommand<SettingsView>("openArchivedFragment", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.openArchivedFragment()
        }
    }

    inner class OpenAuthCommand : ViewCommand<SettingsView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.openAuth()
        }
    }

    inner class OpenChangePasswordFragmentCommand : ViewCommand<SettingsView>("openChangePasswordFragment", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.openChangePasswordFragment()
        }
    }

    inner class OpenExploreFragmentCommand : ViewCommand<SettingsView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.openExploreFragment()
        }
    }

    /**
     * The Uri is held as a val, so apply passes on the value given when the command was built.
     */
    inner class OpenFacebookCommand (
val uri: Uri) : ViewCommand<SettingsView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.openFacebook(uri)
        }
    }

    inner class OpenFeedbackFragmentCommand : ViewCommand<SettingsView>("openFeedbackFragment", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.openFeedbackFragment()
        }
    }

    inner class OpenInstagramPageCommand : ViewCommand<SettingsView>("openInstagramPage", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.openInstagramPage()
        }
    }

    inner class OpenMainCommand : ViewCommand<SettingsView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.openMain()
        }
    }

    inner class OpenNotificationsFragmentCommand : ViewCommand<SettingsView>("openNotificationsFragment", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.openNotificationsFragment()
        }
    }

    inner class OpenPlayStorePageCommand : ViewCommand<SettingsView>("openPlayStorePage", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.openPlayStorePage()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<SettingsView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.openPreview()
        }
    }

    inner class OpenQRScannerCommand : ViewCommand<SettingsView>("openQRScanner", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.openQRScanner()
        }
    }

    inner class OpenSignOutConfirmationFragmentCommand : ViewCommand<SettingsView>("openSignOutConfirmationFragment", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.openSignOutConfirmationFragment()
        }
    }

    inner class OpenTelegramCommand (
val uri: Uri) : ViewCommand<SettingsView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWebFragmentCommand (
val link: String) : ViewCommand<SettingsView>("openWebFragment", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.openWebFragment(link)
        }
    }

    inner class OpenWhatsAppCommand (
val uri: Uri) : ViewCommand<SettingsView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.openWhatsApp(uri)
        }
    }

    inner class ScrollToTopCommand : ViewCommand<SettingsView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.scrollToTop()
        }
    }

    /**
     * The command stores the list it was given, with no copy made here. It replays that list on
     * every attach until a newer setSettingsItems call replaces it.
     */
    inner class SetSettingsItemsCommand (
val items: List<SettingsItem>) : ViewCommand<SettingsView>("setSettingsItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setSettingsItems(items)
        }
    }

    inner class ShareAppCommand : ViewCommand<SettingsView>("shareApp", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.shareApp()
        }
    }

    inner class ShowConfirmationMessageCommand (
val message: Int) : ViewCommand<SettingsView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class ShowKeyboardCommand (
val view: View) : ViewCommand<SettingsView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            // this.view selects the stored Android View. Plain view here would be the SettingsView
            // parameter, which shadows the field.
            view.showKeyboard(this.view)
        }
    }

    /**
     * Replayed on attach; see hideProgress for how it interleaves with HideProgressCommand in the
     * queue.
     */
    inner class ShowProgressCommand : ViewCommand<SettingsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showProgress()
        }
    }

    inner class ShowRefreshingCommand : ViewCommand<SettingsView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showRefreshing()
        }
    }

    inner class SignOutUserCommand : ViewCommand<SettingsView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.signOutUser()
        }
    }

    /**
     * Vibration is a one-off effect under SkipStrategy, so a call made while detached produces no
     * vibration later.
     */
    inner class VibrateCommand : ViewCommand<SettingsView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.vibrate()
        }
    }
}
