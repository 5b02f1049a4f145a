/*
 * Stands between the presenter and the dialog: each SignOutView call becomes a command object that
 * is recorded according to its strategy and then applied to every attached view. Every method
 * follows one order: build the command, pass it to viewCommands.beforeApply, stop if no view is
 * attached, call the same method on each view, then call afterApply. Commands under
 * AddToEndSingleStrategy stay queued and are replayed to a view that attaches later. SkipStrategy
 * commands reach only views attached at call time, so a call made with none attached is lost.
 */
package ua.lanredor.ui.main.dialogs.signout

import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself so the presenter can call viewState as if it were the
 * dialog; views holds the currently attached instances.
 */
class `SignOutView$$State` : MvpViewState<SignOutView>(),
                         SignOutView {

    //<editor-fold desc="Command Classes">
    //****************************************************************************************
    inner class ScrollToTopCommand : ViewCommand<SignOutView>(
            "scrollToTop",
            SkipStrategy::class.java
    ) {

        override fun apply(view: SignOutView) {
            view.scrollToTop()
        }
    }

    /**
     * Under AddToEndSingleStrategy a new call removes any earlier queued command of this class and
     * appends itself, so the queue holds at most one and a later-attaching view still receives it.
     */
    inner class ShowRefreshingCommand : ViewCommand<SignOutView>(
            "showRefreshing",
            AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: SignOutView) {
            view.showRefreshing()
        }
    }

    inner class HideRefreshingCommand : ViewCommand<SignOutView>(
            "hideRefreshing",
            AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: SignOutView) {
            view.hideRefreshing()
        }
    }

    /**
     * Skipped rather than queued, so signing out acts only on a dialog attached when the presenter
     * calls it and is not repeated when a view attaches again.
     */
    inner class SignOutUserCommand : ViewCommand<SignOutView>(
        "signOutUser",
        SkipStrategy::class.java
    ) {

        override fun apply(view: SignOutView) {
            view.signOutUser()
        }
    }

    inner class VibrateCommand : ViewCommand<SignOutView>(
        "vibrate",
        SkipStrategy::class.java
    ) {

        override fun apply(view: SignOutView) {
            view.vibrate()
        }
    }

    /**
     * Navigation commands use SkipStrategy, so a view that attaches later is not sent to the same
     * screen a second time.
     */
    inner class OpenAuthCommand : ViewCommand<SignOutView>(
        "openAuth",
        SkipStrategy::class.java
    ) {

        override fun apply(view: SignOutView) {
            view.openAuth()
        }
    }

    inner class OpenMainCommand : ViewCommand<SignOutView>(
        "openMain",
        SkipStrategy::class.java
        ) {

        override fun apply(view: SignOutView) {
            view.openMain()
        }
    }
    //****************************************************************************************
    //</editor-fold>

    //<editor-fold desc="Progress and Keyboard Commands">
    //****************************************************************************************
    inner class HideProgressCommand : ViewCommand<SignOutView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: SignOutView) {
            view.hideProgress()
        }
    }

    /**
     * Trace: first attach queues HideProgressCommand; an OK click appends ShowProgressCommand.
     * Each class keeps one slot, so the queue holds hide then show, and a reattached dialog
     * replays both in that order, ending with the spinner shown.
     */
    inner class ShowProgressCommand : ViewCommand<SignOutView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: SignOutView) {
            view.showProgress()
        }
    }

    /**
     * Captures the android View argument so the command can pass it on; the property shares the
     * name view with apply's parameter.
     */
    inner class ShowKeyboardCommand(
        val view: View
    ) : ViewCommand<SignOutView>(
        "showKeyboard",
        SkipStrategy::class.java
    ) {

        override fun apply(view: SignOutView) {
            // this.view is the captured android View; the bare name would be the SignOutView
            // parameter of apply.
            view.showKeyboard(this.view)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<SignOutView>(
        "hideKeyboard",
        SkipStrategy::class.java
    ) {

        override fun apply(view: SignOutView) {
            view.hideKeyboard()
        }
    }
    //****************************************************************************************
    //</editor-fold>

    //<editor-fold desc="Message Commands">
    //****************************************************************************************
    inner class ShowConfirmationMessageCommand(
        val resId: Int
    ) : ViewCommand<SignOutView>(
        "showConfirmationMessage",
        SkipStrategy::class.java
    ) {

        override fun apply(view: SignOutView) {
            view.showConfirmationMessage(this.resId)
        }
    }

    /**
     * Carries a string resource id for the Int overload of showMessage; ShowMessageCommand carries
     * the String overload under the same tag showMessage.
     */
    inner class ShowMessage1Command(
        val resId: Int
    ) : ViewCommand<SignOutView>(
        "showMessage",
        SkipStrategy::class.java
    ) {

        override fun apply(view: SignOutView) {
            view.showMessage(this.resId)
        }
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<SignOutView>(
        "showMessage",
        SkipStrategy::class.java
    ) {

        override fun apply(view: SignOutView) {
            view.showMessage(this.message)
        }
    }

    /**
     * Carries a resource id for the Int overload of showError; ShowErrorCommand carries the String
     * overload under the same tag showError.
     */
    inner class ShowError1Command(
        val resId: Int
    ) : ViewCommand<SignOutView>(
        "showError",
        SkipStrategy::class.java
    ) {

        override fun apply(view: SignOutView) {
            view.showError(this.resId)
        }
    }

    inner class ShowErrorCommand(
        val message: String
    ) : ViewCommand<SignOutView>(
        "showError",
        SkipStrategy::class.java
    ) {

        override fun apply(view: SignOutView) {
            view.showError(this.message)
        }
    }
    //****************************************************************************************
    //</editor-fold>

    //<editor-fold desc="SignOutView Commands">
    //****************************************************************************************
    inner class DismissCommand : ViewCommand<SignOutView>(
        "dismiss",
        SkipStrategy::class.java
    ) {

        /**
         * Dismissal uses SkipStrategy here as in SignOutView, so it is never replayed to a dialog
         * that attaches later.
         */
        override fun apply(view: SignOutView) {
            view.dismiss()
        }
    }
    //****************************************************************************************
    //</editor-fold>

    //<editor-fold desc="View">
    //****************************************************************************************
    override fun scrollToTop() {
        // The command is built and passed to beforeApply before the view check, so a queuing
        // strategy can store it even when no view is attached.
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        // With no attached view the method ends here: no view is called and afterApply is not
        // reached.
        if (hasNotView()) return

        // Calls each attached view directly rather than through command.apply; every attached view
        // receives the same call.
        views.forEach {
            it.scrollToTop()
        }
        // afterApply runs only once all attached views have been called.
        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showRefreshing()
        }
        viewCommands.afterApply(command)
    }

    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideRefreshing()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same steps as scrollToTop; with SkipStrategy a call made while no view is attached has no
     * effect now or later.
     */
    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.signOutUser()
        }
        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.vibrate()
        }
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openAuth()
        }
        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openMain()
        }
        viewCommands.afterApply(command)
    }
    //****************************************************************************************
    //</editor-fold>

    //<editor-fold desc="Progress and Keyboard">
    //****************************************************************************************
    override fun showProgress() {
        // Queued under AddToEndSingleStrategy, so the latest showProgress is kept for replay even
        // if no view is attached at call time.
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showKeyboard(view: View) {
        // The same android View passed in is stored in the command and forwarded unchanged to each
        // attached view.
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showKeyboard(view)
        }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }
    //****************************************************************************************
    //</editor-fold>

    //<editor-fold desc="Messages">
    //****************************************************************************************
    override fun showConfirmationMessage(resId: Int) {
        // The resource id is stored in the command and forwarded as is; no string lookup happens
        // here.
        val command = ShowConfirmationMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showConfirmationMessage(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        // Resource-id overload: it builds ShowMessage1Command, not ShowMessageCommand, even though
        // both carry the tag showMessage.
        val command = ShowMessage1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // String overload: the text is stored in ShowMessageCommand and forwarded unchanged to
        // each attached view.
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(resId: Int) {
        // Resource-id overload of showError, using ShowError1Command; the String overload below
        // uses ShowErrorCommand.
        val command = ShowError1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        // String overload: the text is stored in ShowErrorCommand and forwarded unchanged to each
        // attached view.
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(message)
        }
        viewCommands.afterApply(command)
    }
    //****************************************************************************************
    //</editor-fold>

    //<editor-fold desc="SignOutView">
    //****************************************************************************************
    override fun dismiss() {
        val command = DismissCommand()
        viewCommands.beforeApply(command)

        // With no dialog attached the dismiss is dropped, because SkipStrategy keeps nothing in
        // beforeApply.
        if (hasNotView()) return

        views.forEach {
            it.dismiss()
        }
        viewCommands.afterApply(command)
    }
    //****************************************************************************************
    //</editor-fold>
}
