/*
 * Records each call the presenter makes on CreateEventStartView as a command object and forwards
 * it to whichever views are attached. Every override follows the same steps. It builds the
 * command, hands it to viewCommands.beforeApply so its strategy can queue it, returns early when
 * no view is attached, and otherwise calls the method on each attached view before reporting back
 * through afterApply. The progress commands use AddToEndSingleStrategy and are kept for a view
 * that attaches later; every other command uses SkipStrategy and is not kept.
 */
package ua.lanredor.ui.main.eventcreation.start

import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements CreateEventStartView itself, so the presenter talks to this object rather than to a
 * fragment directly. The inherited views collection can hold zero or more attached views.
 */
class `CreateEventStartView$$State` : MvpViewState<CreateEventStartView>(), CreateEventStartView {

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        // beforeApply runs before the early return, so the strategy sees the command even when no
        // view is attached.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here and afterApply is never called; for a
        // skip-strategy command like this one the call is simply lost.
        if (hasNotView()) return

        // Every attached view receives the call, not only the most recent one.
        views.forEach { it.hideKeyboard() }

        // afterApply runs only after all views have handled the call, so the strategy updates its
        // queue once the command has been delivered.
        viewCommands.afterApply(command)
    }

    /**
     * Same steps as hideKeyboard, but its AddToEndSingleStrategy keeps the command queued, so a
     * view that attaches after this call still receives it.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    override fun navigateUp() {
        val command = NavigateUpCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.navigateUp() }

        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openAuth() }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation to the title step is not kept when no view is attached, so it only takes effect
     * if a view is present at the moment of the call.
     */
    override fun openCreateEventTitleFragment() {
        val command = OpenCreateEventTitleFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openCreateEventTitleFragment() }

        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMain() }

        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(resId: Int) {
        val command = ShowConfirmationMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showConfirmationMessage(resId) }

        viewCommands.afterApply(command)
    }

    override fun showError(resId: Int) {
        // The Int overload uses ShowError1Command, while the String overload below uses
        // ShowErrorCommand; both carry the same tag.
        val command = ShowError1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(resId) }

        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(message) }

        viewCommands.afterApply(command)
    }

    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showKeyboard(view) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessage1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(resId) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.vibrate() }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command pairs a tag with a strategy class and, in apply, repeats the original
     * call on the given view. hideKeyboard uses SkipStrategy, so it is never replayed to a later
     * view.
     */
    inner class HideKeyboardCommand : ViewCommand<CreateEventStartView>(
        "hideKeyboard",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventStartView) {
            view.hideKeyboard()
        }
    }

    /**
     * AddToEndSingleStrategy lets the hidden-progress state be replayed to a view that attaches
     * after the call.
     */
    inner class HideProgressCommand : ViewCommand<CreateEventStartView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateEventStartView) {
            view.hideProgress()
        }
    }

    inner class NavigateUpCommand : ViewCommand<CreateEventStartView>(
        "navigateUp",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventStartView) {
            view.navigateUp()
        }
    }

    inner class OpenAuthCommand : ViewCommand<CreateEventStartView>(
        "openAuth",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventStartView) {
            view.openAuth()
        }
    }

    inner class OpenCreateEventTitleFragmentCommand : ViewCommand<CreateEventStartView>(
        "openCreateEventTitleFragment",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventStartView) {
            view.openCreateEventTitleFragment()
        }
    }

    inner class OpenMainCommand : ViewCommand<CreateEventStartView>(
        "openMain",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventStartView) {
            view.openMain()
        }
    }

    inner class ShowConfirmationMessageCommand(val resId: Int) : ViewCommand<CreateEventStartView>(
        "showConfirmationMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventStartView) {
            view.showConfirmationMessage(resId)
        }
    }

    /**
     * Shares the tag showError with ShowErrorCommand; the two differ only in whether they carry a
     * resource id or a String.
     */
    inner class ShowError1Command(val resId: Int) : ViewCommand<CreateEventStartView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventStartView) {
            view.showError(resId)
        }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<CreateEventStartView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventStartView) {
            view.showError(message)
        }
    }

    /**
     * The field is named keyboardView so it does not clash with apply's own view parameter, which
     * is the screen view being updated.
     */
    inner class ShowKeyboardCommand(val keyboardView: View) : ViewCommand<CreateEventStartView>(
        "showKeyboard",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventStartView) {
            view.showKeyboard(keyboardView)
        }
    }

    inner class ShowMessage1Command(val resId: Int) : ViewCommand<CreateEventStartView>(
        "showMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventStartView) {
            view.showMessage(resId)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<CreateEventStartView>(
        "showMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventStartView) {
            view.showMessage(message)
        }
    }

    /**
     * Like HideProgressCommand, it is queued with AddToEndSingleStrategy, so progress calls are
     * kept for a view that attaches later.
     */
    inner class ShowProgressCommand : ViewCommand<CreateEventStartView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateEventStartView) {
            view.showProgress()
        }
    }

    inner class VibrateCommand : ViewCommand<CreateEventStartView>(
        "vibrate",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventStartView) {
            view.vibrate()
        }
    }
}
