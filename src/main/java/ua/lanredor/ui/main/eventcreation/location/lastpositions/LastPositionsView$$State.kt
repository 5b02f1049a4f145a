/*
 * Implements LastPositionsView as a Moxy view state that sits between the presenter and every
 * attached view. Each interface method wraps its arguments in a command and hands it to
 * viewCommands.beforeApply so the command's strategy can record it. It returns early if no view is
 * attached; otherwise it calls the same method on each attached view and then calls afterApply.
 * The inner command classes carry a tag and a strategy, and apply replays one call on a view. Only
 * setPositions, showProgress and hideProgress use AddToEndSingleStrategy; every other command uses
 * SkipStrategy.
 */
package ua.lanredor.ui.main.eventcreation.location.lastpositions

import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import ua.lanredor.entity.response.events.PositionItem

class `LastPositionsView$$State` : MvpViewState<LastPositionsView>(), LastPositionsView {

    /**
     * navigateUp uses SkipStrategy, so when no view is attached the early return drops the
     * navigation and nothing is kept for replay.
     */
    override fun navigateUp() {
        val command = NavigateUpCommand()
        // beforeApply must run before the attachment check so that a strategy that keeps commands
        // stores them even when no view is attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.navigateUp()
        }

        // afterApply is reached only after the attached views have received the call.
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy a new setPositions replaces the earlier one in the queue, so a
     * view that attaches later gets only the latest list. The command holds the same list object
     * the presenter passed.
     */
    override fun setPositions(positions: List<PositionItem>) {
        val command = SetPositionsCommand(positions)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setPositions(positions)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy keeps this command out of the queue, so the View reference is not held for
     * replay.
     */
    override fun showKeyboard(view: View?) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (lastPositionsView in views) {
            lastPositionsView.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The two showError overloads use separate command classes with the same tag. Both skip, so a
     * call made with no view attached is dropped for either overload.
     */
    override fun showError(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (lastPositionsView in views) {
            lastPositionsView.showError(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(messageResId: Int) {
        val command = ShowErrorResCommand(messageResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (lastPositionsView in views) {
            lastPositionsView.showError(messageResId)
        }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (lastPositionsView in views) {
            lastPositionsView.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (lastPositionsView in views) {
            lastPositionsView.openAuth()
        }

        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (lastPositionsView in views) {
            lastPositionsView.vibrate()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress have different tags, so both stay in the queue in call order.
     * Example: show then hide leaves [showProgress, hideProgress], and a view that attaches later
     * ends hidden. A second show removes the old show and appends a new one, giving [hideProgress,
     * showProgress], so the view ends shown.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (lastPositionsView in views) {
            lastPositionsView.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(messageResId: Int) {
        val command = ShowConfirmationMessageCommand(messageResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (lastPositionsView in views) {
            lastPositionsView.showConfirmationMessage(messageResId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * As with showError, both showMessage overloads share one tag and skip, so neither is
     * replayed.
     */
    override fun showMessage(message: String?) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (lastPositionsView in views) {
            lastPositionsView.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(messageResId: Int) {
        val command = ShowMessageResCommand(messageResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (lastPositionsView in views) {
            lastPositionsView.showMessage(messageResId)
        }

        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (lastPositionsView in views) {
            lastPositionsView.openMain()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (lastPositionsView in views) {
            lastPositionsView.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both coordinates are nullable here, while every presenter call passes the latitude and
     * longitude of its LatLng. A request made with no view attached is dropped.
     */
    override fun openLocationPickerFragment(latitude: Double?, longitude: Double?) {
        val command = OpenLocationPickerFragmentCommand(latitude, longitude)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (lastPositionsView in views) {
            lastPositionsView.openLocationPickerFragment(latitude, longitude)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag and strategy passed to ViewCommand decide how the queue treats the command. Moxy
     * calls apply when it delivers or replays the command.
     */
    inner class NavigateUpCommand : ViewCommand<LastPositionsView>("navigateUp", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.navigateUp()
        }
    }

    /**
     * Holds the list for replay. It is the only AddToEndSingle command that carries data, so it
     * restores the list to a view that attaches again.
     */
    inner class SetPositionsCommand(val positions: List<PositionItem>) :
        ViewCommand<LastPositionsView>("setPositions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.setPositions(positions)
        }
    }

    inner class ShowKeyboardCommand(val keyboardView: View?) :
        ViewCommand<LastPositionsView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.showKeyboard(keyboardView)
        }
    }

    inner class ShowErrorCommand(val message: String?) :
        ViewCommand<LastPositionsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.showError(message)
        }
    }

    inner class ShowErrorResCommand(val messageResId: Int) :
        ViewCommand<LastPositionsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.showError(messageResId)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<LastPositionsView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.hideKeyboard()
        }
    }

    inner class OpenAuthCommand : ViewCommand<LastPositionsView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.openAuth()
        }
    }

    inner class VibrateCommand : ViewCommand<LastPositionsView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.vibrate()
        }
    }

    /**
     * Shares AddToEndSingleStrategy with HideProgressCommand but not its tag, so the two keep
     * their order instead of replacing each other.
     */
    inner class ShowProgressCommand : ViewCommand<LastPositionsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.showProgress()
        }
    }

    inner class ShowConfirmationMessageCommand(val messageResId: Int) :
        ViewCommand<LastPositionsView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.showConfirmationMessage(messageResId)
        }
    }

    inner class ShowMessageCommand(val message: String?) :
        ViewCommand<LastPositionsView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessageResCommand(val messageResId: Int) :
        ViewCommand<LastPositionsView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.showMessage(messageResId)
        }
    }

    inner class OpenMainCommand : ViewCommand<LastPositionsView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.openMain()
        }
    }

    inner class HideProgressCommand : ViewCommand<LastPositionsView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.hideProgress()
        }
    }

    /**
     * Keeps both nullable coordinates so apply passes them on unchanged.
     */
    inner class OpenLocationPickerFragmentCommand(val latitude: Double?, val longitude: Double?) :
        ViewCommand<LastPositionsView>("openLocationPickerFragment", SkipStrategy::class.java) {
        override fun apply(view: LastPositionsView) {
            view.openLocationPickerFragment(latitude, longitude)
        }
    }
}
