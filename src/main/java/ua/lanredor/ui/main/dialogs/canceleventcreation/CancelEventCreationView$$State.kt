/*
 * Implements CancelEventCreationView as a Moxy view state that sits between the presenter and its
 * attached views. Each view method wraps its arguments in a ViewCommand and registers it with
 * viewCommands through beforeApply. It then forwards the call to every attached view and finally
 * calls afterApply. The command's strategy decides whether it is kept: SkipStrategy commands are
 * not stored, so they reach only views attached at call time. AddToEndSingleStrategy commands stay
 * queued and are replayed through apply to views that attach later. Apart from dismiss and
 * openProfileFragment, the methods come through BaseMvpView.
 */
package ua.lanredor.ui.main.dialogs.canceleventcreation

import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * The presenter talks to this object as its viewState, and real views are reached through the
 * inherited views collection in the loops below.
 */
class `CancelEventCreationView$$State` : MvpViewState<CancelEventCreationView>(), CancelEventCreationView {

    override fun dismiss() {
        val viewCommand = DismissCommand()
        // beforeApply comes first, so the strategy sees the command even when no view is attached.
        // SkipStrategy leaves the queue untouched.
        viewCommands.beforeApply(viewCommand)

        // With no attached view the call ends here. A SkipStrategy command like this one is then
        // lost, because nothing was stored for replay.
        if (hasNotView()) {
            return
        }

        // Every currently attached view gets the call directly. Views attaching later only receive
        // commands the queue kept, through apply.
        for (view in views) {
            view.dismiss()
        }

        // afterApply lets the strategy react after the views ran the command. It is not reached
        // when no view was present.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The tag and strategy class given to ViewCommand identify this command to the queue.
     * SkipStrategy here matches the annotation on CancelEventCreationView.dismiss.
     */
    inner class DismissCommand : ViewCommand<CancelEventCreationView>(
        "dismiss",
        SkipStrategy::class.java
    ) {

        override fun apply(view: CancelEventCreationView) {
            view.dismiss()
        }
    }

    /**
     * Navigation uses SkipStrategy, so a view that reattaches later is not sent to the profile
     * screen a second time.
     */
    override fun openProfileFragment() {
        val viewCommand = OpenProfileFragmentCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openProfileFragment()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class OpenProfileFragmentCommand : ViewCommand<CancelEventCreationView>(
        "openProfileFragment",
        SkipStrategy::class.java
    ) {

        override fun apply(view: CancelEventCreationView) {
            view.openProfileFragment()
        }
    }

    override fun vibrate() {
        val viewCommand = VibrateCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.vibrate()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class VibrateCommand : ViewCommand<CancelEventCreationView>(
        "vibrate",
        SkipStrategy::class.java
    ) {

        override fun apply(view: CancelEventCreationView) {
            view.vibrate()
        }
    }

    override fun openAuth() {
        val viewCommand = OpenAuthCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openAuth()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class OpenAuthCommand : ViewCommand<CancelEventCreationView>(
        "openAuth",
        SkipStrategy::class.java
    ) {

        override fun apply(view: CancelEventCreationView) {
            view.openAuth()
        }
    }

    override fun openMain() {
        val viewCommand = OpenMainCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMain()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class OpenMainCommand : ViewCommand<CancelEventCreationView>(
        "openMain",
        SkipStrategy::class.java
    ) {

        override fun apply(view: CancelEventCreationView) {
            view.openMain()
        }
    }

    /**
     * Unlike the other commands here, the two progress commands use AddToEndSingleStrategy, so the
     * latest progress state survives for views that attach later.
     */
    override fun hideProgress() {
        val viewCommand = HideProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndSingleStrategy removes a queued command of the same class before appending. Calling
     * showProgress, hideProgress, showProgress leaves the queue as [HideProgress, ShowProgress],
     * so a newly attached view ends with progress visible.
     */
    inner class HideProgressCommand : ViewCommand<CancelEventCreationView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: CancelEventCreationView) {
            view.hideProgress()
        }
    }

    override fun showProgress() {
        val viewCommand = ShowProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class ShowProgressCommand : ViewCommand<CancelEventCreationView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: CancelEventCreationView) {
            view.showProgress()
        }
    }

    /**
     * The parameter is already named view, so the loop uses targetView to keep the Android View
     * apart from each attached MvpView.
     */
    override fun showKeyboard(view: View) {
        val viewCommand = ShowKeyboardCommand(view)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (targetView in views) {
            targetView.showKeyboard(view)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Holds the Android View so a replay can pass that same instance on. Under SkipStrategy the
     * command is not kept in the queue, so nothing holds it past this call.
     */
    inner class ShowKeyboardCommand(val keyboardView: View) : ViewCommand<CancelEventCreationView>(
        "showKeyboard",
        SkipStrategy::class.java
    ) {

        override fun apply(view: CancelEventCreationView) {
            view.showKeyboard(keyboardView)
        }
    }


    override fun hideKeyboard() {
        val viewCommand = HideKeyboardCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class HideKeyboardCommand : ViewCommand<CancelEventCreationView>(
        "hideKeyboard",
        SkipStrategy::class.java
    ) {

        override fun apply(view: CancelEventCreationView) {
            view.hideKeyboard()
        }
    }

    /**
     * The message id is captured in the command so apply can repeat the call with the same
     * argument.
     */
    override fun showConfirmationMessage(messageId: Int) {
        val viewCommand = ShowConfirmationMessageCommand(messageId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConfirmationMessage(messageId)
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class ShowConfirmationMessageCommand(val messageId: Int) : ViewCommand<CancelEventCreationView>(
        "showConfirmationMessage",
        SkipStrategy::class.java
    ) {

        override fun apply(view: CancelEventCreationView) {
            view.showConfirmationMessage(messageId)
        }
    }

    /**
     * Both showMessage overloads share the tag showMessage but use distinct command classes.
     * ShowMessage1Command carries the resource id and ShowMessageCommand carries the string.
     */
    override fun showMessage(messageId: Int) {
        val viewCommand = ShowMessage1Command(messageId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(messageId)
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class ShowMessage1Command(val messageId: Int) : ViewCommand<CancelEventCreationView>(
        "showMessage",
        SkipStrategy::class.java
    ) {

        override fun apply(view: CancelEventCreationView) {
            view.showMessage(messageId)
        }
    }

    override fun showMessage(message: String) {
        val viewCommand = ShowMessageCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<CancelEventCreationView>(
        "showMessage",
        SkipStrategy::class.java
    ) {

        override fun apply(view: CancelEventCreationView) {
            view.showMessage(message)
        }
    }

    /**
     * Like showMessage, the two showError overloads share one tag and differ only by command class
     * and argument type.
     */
    override fun showError(messageId: Int) {
        val viewCommand = ShowError1Command(messageId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(messageId)
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class ShowError1Command(val messageId: Int) : ViewCommand<CancelEventCreationView>(
        "showError",
        SkipStrategy::class.java
    ) {

        override fun apply(view: CancelEventCreationView) {
            view.showError(messageId)
        }
    }

    override fun showError(message: String) {
        val viewCommand = ShowErrorCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<CancelEventCreationView>(
        "showError",
        SkipStrategy::class.java
    ) {

        override fun apply(view: CancelEventCreationView) {
            view.showError(message)
        }
    }
}
