/*
 * Implements FeedView's methods as a Moxy view state that passes each call on to the currently
 * attached views. Every override follows the same order: build a command object holding the
 * arguments, pass it to viewCommands.beforeApply so its strategy can update the replay queue,
 * return early if no view is attached, call the method directly on each attached view, then call
 * afterApply. The inner command classes exist so that a queued call can be re-run later through
 * apply. Only showProgress and hideProgress use AddToEndSingleStrategy. All the other commands use
 * SkipStrategy and are never kept for a view that attaches later.
 */
package ua.lanredor.ui.main.feed

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state by the "FeedView$$State" class name
class `FeedView$$State` : MvpViewState<FeedView>(), FeedView {

    /**
     * The tag string names the command for the strategy, and apply re-runs the call on one view.
     * With SkipStrategy this command is not stored, so it never reaches a view that was detached
     * when it was issued.
     */
    inner class OpenArchiveCommand : ViewCommand<FeedView>(
        "openArchive",
        SkipStrategy::class.java
    ) {
        override fun apply(view: FeedView) {
            view.openArchive()
        }
    }

    override fun openArchive() {
        val openArchiveCommand = OpenArchiveCommand()
        // beforeApply must come before the no-view check, because it is the only place where a
        // command with a storing strategy gets recorded for later replay.
        viewCommands.beforeApply(openArchiveCommand)

        // With no view attached the method stops here, so a Skip command is dropped rather than
        // deferred, and afterApply is not called.
        if (hasNotView()) return

        // The attached views are called directly rather than through command.apply. Both paths
        // give the same result.
        for (view in views) {
            view.openArchive()
        }

        // afterApply runs only after every attached view has received the call.
        viewCommands.afterApply(openArchiveCommand)
    }

    inner class HideTodayBtnCommand : ViewCommand<FeedView>(
        "hideTodayBtn",
        SkipStrategy::class.java
    ) {
        override fun apply(view: FeedView) {
            view.hideTodayBtn()
        }
    }

    override fun hideTodayBtn() {
        val hideTodayBtnCommand = HideTodayBtnCommand()
        viewCommands.beforeApply(hideTodayBtnCommand)

        // The same early return applies here, so hiding the button while detached has no effect
        // when the view comes back.
        if (hasNotView()) return

        for (view in views) {
            view.hideTodayBtn()
        }

        viewCommands.afterApply(hideTodayBtnCommand)
    }

    inner class ScrollCurrentFragmentToTopCommand : ViewCommand<FeedView>(
        "scrollCurrentFragmentToTop",
        SkipStrategy::class.java
    ) {
        override fun apply(view: FeedView) {
            view.scrollCurrentFragmentToTop()
        }
    }

    override fun scrollCurrentFragmentToTop() {
        val scrollCurrentFragmentToTop = ScrollCurrentFragmentToTopCommand()
        viewCommands.beforeApply(scrollCurrentFragmentToTop)

        if (hasNotView()) return

        // The call is sent to every attached view, not just one, because Moxy can hold several
        // views on one state.
        for (view in views) {
            view.scrollCurrentFragmentToTop()
        }

        viewCommands.afterApply(scrollCurrentFragmentToTop)
    }


    /**
     * This class and ShowError1Command share the "showError" tag but are separate classes. The "1"
     * suffix only marks the Int overload, and with SkipStrategy neither is ever stored.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<FeedView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: FeedView) {
            view.showError(error)
        }
    }

    override fun showError(error: String) {
        val showErrorCommand = ShowErrorCommand(error)
        viewCommands.beforeApply(showErrorCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(showErrorCommand)
    }

    /**
     * This is the Int overload of showError. It is kept as its own class so that apply calls the
     * matching overload on the view.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<FeedView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: FeedView) {
            view.showError(error)
        }
    }

    override fun showError(error: Int) {
        val showErrorCommand = ShowError1Command(error)
        viewCommands.beforeApply(showErrorCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(showErrorCommand)
    }

    /**
     * The String and Int forms of showMessage follow the same shared-tag pattern as showError.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<FeedView>(
        "showMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: FeedView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        viewCommands.beforeApply(showMessageCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(showMessageCommand)
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<FeedView>(
        "showMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: FeedView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: Int) {
        val showMessageCommand = ShowMessage1Command(message)
        viewCommands.beforeApply(showMessageCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(showMessageCommand)
    }

    /**
     * Like the others, a confirmation is dropped if no view is attached when it is issued.
     */
    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<FeedView>(
        "showConfirmationMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: FeedView) {
            view.showConfirmationMessage(message)
        }
    }

    override fun showConfirmationMessage(message: Int) {
        val showConfirmationMessageCommand = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(showConfirmationMessageCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showConfirmationMessage(message)
        }

        viewCommands.afterApply(showConfirmationMessageCommand)
    }

    inner class HideKeyboardCommand : ViewCommand<FeedView>(
        "hideKeyboard",
        SkipStrategy::class.java
    ) {
        override fun apply(view: FeedView) {
            view.hideKeyboard()
        }
    }

    override fun hideKeyboard() {
        val hideKeyboardCommand = HideKeyboardCommand()
        viewCommands.beforeApply(hideKeyboardCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(hideKeyboardCommand)
    }

    /**
     * The property named view shadows the FeedView parameter of apply. That is why apply has to
     * use this.view to pass the android View.
     */
    inner class ShowKeyboardCommand(
        val view: View
    ) : ViewCommand<FeedView>(
        "showKeyboard",
        SkipStrategy::class.java
    ) {
        override fun apply(view: FeedView) {
            // Here this.view is the android View stored in the command, and view is the FeedView
            // receiving the call.
            view.showKeyboard(this.view)
        }
    }

    override fun showKeyboard(view: View) {
        val showKeyboardCommand =
            ShowKeyboardCommand(view)
        viewCommands.beforeApply(showKeyboardCommand)

        if (hasNotView()) return

        // The loop variable is named view1 so it does not shadow the parameter. If it were named
        // view, the FeedView would be passed where the android View is expected.
        for (view1 in views) {
            view1.showKeyboard(view)
        }

        viewCommands.afterApply(showKeyboardCommand)
    }

    /**
     * With AddToEndSingleStrategy, beforeApply removes any queued command of the same class and
     * appends this one. For example, showProgress, showProgress, hideProgress leaves the queue as
     * [ShowProgress, HideProgress]. A later showProgress removes the old ShowProgress and appends
     * a new one, giving [HideProgress, ShowProgress], so a view that reattaches ends up with
     * progress visible.
     */
    inner class ShowProgressCommand : ViewCommand<FeedView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: FeedView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val showProgressCommand = ShowProgressCommand()
        viewCommands.beforeApply(showProgressCommand)

        // The early return comes after beforeApply, so a progress command issued while detached is
        // still queued and replayed when a view attaches.
        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(showProgressCommand)
    }

    /**
     * HideProgressCommand is a separate class from ShowProgressCommand, so it never displaces it
     * in the queue. Replay order alone decides the final progress state.
     */
    inner class HideProgressCommand : ViewCommand<FeedView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: FeedView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val hideProgressCommand = HideProgressCommand()
        viewCommands.beforeApply(hideProgressCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(hideProgressCommand)
    }

    /**
     * Navigation commands use SkipStrategy, so a navigation requested while no view is attached
     * does not happen when a view returns.
     */
    inner class OpenMainCommand : ViewCommand<FeedView>(
        "openMain",
        SkipStrategy::class.java
    ) {
        override fun apply(view: FeedView) {
            view.openMain()
        }
    }

    override fun openMain() {
        val openMainCommand = OpenMainCommand()
        viewCommands.beforeApply(openMainCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openMain()
        }

        viewCommands.afterApply(openMainCommand)
    }

    inner class OpenAuthCommand : ViewCommand<FeedView>(
        "openAuth",
        SkipStrategy::class.java
    ) {
        override fun apply(view: FeedView) {
            view.openAuth()
        }
    }

    override fun openAuth() {
        val openAuthCommand = OpenAuthCommand()
        viewCommands.beforeApply(openAuthCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openAuth()
        }

        viewCommands.afterApply(openAuthCommand)
    }

    inner class OpenPreviewCommand : ViewCommand<FeedView>(
        "openPreview",
        SkipStrategy::class.java
    ) {
        override fun apply(view: FeedView) {
            view.openPreview()
        }
    }

    override fun openPreview() {
        val openPreviewCommand = OpenPreviewCommand()
        viewCommands.beforeApply(openPreviewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openPreview()
        }

        viewCommands.afterApply(openPreviewCommand)
    }

    /**
     * The Uri is kept in the command so that apply can pass the same target to the view.
     */
    inner class OpenTelegramCommand(
        val uri: Uri
    ) : ViewCommand<FeedView>(
        "openTelegram",
        SkipStrategy::class.java
    ) {
        override fun apply(view: FeedView) {
            view.openTelegram(uri)
        }
    }

    override fun openTelegram(uri: Uri) {
        val openTelegramCommand =
            OpenTelegramCommand(uri)
        viewCommands.beforeApply(openTelegramCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openTelegram(uri)
        }

        viewCommands.afterApply(openTelegramCommand)
    }

    /**
     * This follows the same pattern as OpenTelegramCommand: the Uri is stored in the command, and
     * the command is skipped rather than queued.
     */
    inner class OpenWhatsAppCommand(
        val uri: Uri
    ) : ViewCommand<FeedView>(
        "openWhatsApp",
        SkipStrategy::class.java
    ) {
        override fun apply(view: FeedView) {
            view.openWhatsApp(uri)
        }
    }

    override fun openWhatsApp(uri: Uri) {
        val openWhatsAppCommand =
            OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(openWhatsAppCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openWhatsApp(uri)
        }

        viewCommands.afterApply(openWhatsAppCommand)
    }

    /**
     * This follows the same pattern, carrying its own Uri and using SkipStrategy.
     */
    inner class OpenFacebookCommand(
        val uri: Uri
    ) : ViewCommand<FeedView>(
        "openFacebook",
        SkipStrategy::class.java
    ) {
        override fun apply(view: FeedView) {
            view.openFacebook(uri)
        }
    }

    override fun openFacebook(uri: Uri) {
        val openFacebookCommand =
            OpenFacebookCommand(uri)
        viewCommands.beforeApply(openFacebookCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openFacebook(uri)
        }

        viewCommands.afterApply(openFacebookCommand)
    }

    /**
     * A vibration requested while detached is lost rather than played when a view reattaches.
     */
    inner class VibrateCommand : ViewCommand<FeedView>(
        "vibrate",
        SkipStrategy::class.java
    ) {
        override fun apply(view: FeedView) {
            view.vibrate()
        }
    }

    override fun vibrate() {
        val vibrateCommand =
            VibrateCommand()
        viewCommands.beforeApply(vibrateCommand)

        if (hasNotView()) return

        // Each attached view receives its own vibrate call.
        for (view in views) {
            view.vibrate()
        }

        viewCommands.afterApply(vibrateCommand)
    }
}
