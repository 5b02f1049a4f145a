/*
 * Relays calls on CreateEventLocationView so a presenter can make them whether or not a screen is
 * attached. Each override wraps its arguments in a matching inner ViewCommand and lets
 * viewCommands apply that command's strategy. It then forwards the call to each attached view and
 * notifies viewCommands again. Commands built with AddToEndSingleStrategy stay queued, one per
 * command class, and Moxy replays them to a view that attaches later; SkipStrategy commands reach
 * only views attached at call time. The inner command classes carry the arguments and the
 * strategy, and their apply methods perform that replay.
 */
package ua.lanredor.ui.main.eventcreation.location

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state by this generated-style class name
class `CreateEventLocationView$$State` : MvpViewState<CreateEventLocationView>(), CreateEventLocationView {
    /**
     * The order matters: beforeApply runs first so the strategy can record the command even when
     * no view is attached, and only then is the call forwarded. The strategy comes from the
     * command class, not this method, so changing how this call behaves on reattach means editing
     * ShowErrorCommand.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(
            error
        )
        viewCommands.beforeApply(command)
        // With no attached view the method returns here. The command has already passed through
        // the strategy, so an AddToEndSingleStrategy call waits for replay, while a SkipStrategy
        // call is lost and afterApply is not reached.
        if (hasNotView()) return
        for (view in views) {
            view.showError(error)
        }
        // Runs only after all attached views have handled the call; with the strategies used here
        // it leaves the stored queue as beforeApply set it.
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(
            message
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload takes an Int error, so it needs its own command class, ShowError1Command, even
     * though both variants use the tag showError.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(
            error
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(
            message
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * ShowProgressCommand and HideProgressCommand are different classes, so AddToEndSingleStrategy
     * keeps one of each, ordered by their latest calls. For example, show, hide, show leaves the
     * queue as [hide, show], and a view that attaches then ends with progress shown.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openMain()
        }
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openAuth()
        }
        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openPreview()
        }
        viewCommands.afterApply(command)
    }

    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(
            uri
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openTelegram(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(
            uri
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openWhatsApp(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(
            uri
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openFacebook(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.vibrate()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation to the cancel confirmation uses SkipStrategy, so it is neither stored nor
     * replayed to a view that attaches later.
     */
    override fun openEventCreationCancellingConfirmationFragment() {
        val command = OpenEventCreationCancellingConfirmationFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openEventCreationCancellingConfirmationFragment()
        }
        viewCommands.afterApply(command)
    }

    override fun displayChosenPosition(address: String) {
        val command = DisplayChosenPositionCommand(
            address
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.displayChosenPosition(address)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest alpha survives in the queue: calls with 0.5 then 1.0 leave one
     * ChangeNextBtnAlphaCommand holding 1.0, which a reattached view receives.
     */
    override fun changeNextBtnAlpha(alpha: Float) {
        val command = ChangeNextBtnAlphaCommand(
            alpha
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.changeNextBtnAlpha(alpha)
        }
        viewCommands.afterApply(command)
    }

    /**
     * bindLocationChoosingState and bindOnlineState are separate command classes, so both can sit
     * in the queue. Replay applies them in the order of their latest calls, leaving the view in
     * whichever mode was bound last.
     */
    override fun bindLocationChoosingState() {
        val command = BindLocationChoosingStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.bindLocationChoosingState()
        }
        viewCommands.afterApply(command)
    }

    override fun bindOnlineState() {
        val command = BindOnlineStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.bindOnlineState()
        }
        viewCommands.afterApply(command)
    }

    /**
     * As with the alpha, only the latest progress value is kept for replay, and the Int is passed
     * through without any range check.
     */
    override fun updateHorizontalProgressBar(progress: Int) {
        val command = UpdateHorizontalProgressBarCommand(
            progress
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateHorizontalProgressBar(progress)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Either coordinate may be null and is forwarded as is. With SkipStrategy, a call made while
     * no view is attached opens nothing, either now or later.
     */
    override fun openLocationPickingFragment(latitude: Double?, longitude: Double?) {
        val command = OpenLocationPickingFragmentCommand(
            latitude, longitude
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openLocationPickingFragment(latitude, longitude)
        }
        viewCommands.afterApply(command)
    }

    override fun openLastPositionsFragment(latitude: Double?, longitude: Double?) {
        val command = OpenLastPositionsFragmentCommand(
            latitude, longitude
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openLastPositionsFragment(latitude, longitude)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The error Int is forwarded unchanged. Show and hide are separate classes that each keep
     * their latest call, so replay order decides visibility: show followed by hide leaves the
     * error hidden after reattach.
     */
    override fun showLocationError(error: Int) {
        val command = ShowLocationErrorCommand(
            error
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLocationError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun hideLocationError() {
        val command = HideLocationErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideLocationError()
        }
        viewCommands.afterApply(command)
    }

    override fun openVisibilityFragment() {
        val command = OpenVisibilityFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openVisibilityFragment()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Setting and clearing the fragment result listener both use SkipStrategy, so they reach only
     * views attached at call time. A view that attaches afterwards receives neither call from this
     * state.
     */
    override fun setFragmentResultListener() {
        val command = SetFragmentResultListenerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setFragmentResultListener()
        }
        viewCommands.afterApply(command)
    }

    override fun clearFragmentResultListener() {
        val command =
            ClearFragmentResultListenerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.clearFragmentResultListener()
        }
        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(
            message
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showConfirmationMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The loop variable is named stateView because the parameter view, an Android View, would
     * otherwise be shadowed inside the loop.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(
            view
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (stateView in views) {
            stateView.showKeyboard(view)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the arguments of one call together with its strategy class. Moxy
     * calls apply only when replaying a stored command onto a view that attaches later; the direct
     * call in displayChosenPosition does not go through it. The string is the command's tag, while
     * AddToEndSingleStrategy matches queued commands by class.
     */
    inner class DisplayChosenPositionCommand(
        val address: String
    ) : ViewCommand<CreateEventLocationView>("displayChosenPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.displayChosenPosition(address)
        }
    }

    inner class ChangeNextBtnAlphaCommand(val alpha: Float)
        : ViewCommand<CreateEventLocationView>("changeNextBtnAlpha", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.changeNextBtnAlpha(alpha)
        }
    }

    inner class BindLocationChoosingStateCommand
        : ViewCommand<CreateEventLocationView>("bindLocationChoosingState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.bindLocationChoosingState()
        }
    }

    inner class BindOnlineStateCommand
        : ViewCommand<CreateEventLocationView>("bindOnlineState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.bindOnlineState()
        }
    }

    inner class UpdateHorizontalProgressBarCommand(val progress: Int)
        : ViewCommand<CreateEventLocationView>("updateHorizontalProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.updateHorizontalProgressBar(progress)
        }
    }

    /**
     * Holds the nullable coordinates, but with SkipStrategy it is never queued, so apply does not
     * run from a replay.
     */
    inner class OpenLocationPickingFragmentCommand(val latitude: Double?, val longitude: Double?)
        : ViewCommand<CreateEventLocationView>("openLocationPickingFragment", SkipStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.openLocationPickingFragment(latitude, longitude)
        }
    }

    inner class OpenLastPositionsFragmentCommand(val latitude: Double?, val longitude: Double?)
        : ViewCommand<CreateEventLocationView>("openLastPositionsFragment", SkipStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.openLastPositionsFragment(latitude, longitude)
        }
    }

    inner class ShowLocationErrorCommand(val error: Int)
        : ViewCommand<CreateEventLocationView>("showLocationError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.showLocationError(error)
        }
    }

    /**
     * Takes no arguments, so every instance is alike. The strategy keeps at most one, placed
     * according to when the latest hide call was made relative to other queued commands.
     */
    inner class HideLocationErrorCommand()
        : ViewCommand<CreateEventLocationView>("hideLocationError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.hideLocationError()
        }
    }

    inner class OpenVisibilityFragmentCommand()
        : ViewCommand<CreateEventLocationView>("openVisibilityFragment", SkipStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.openVisibilityFragment()
        }
    }

    inner class SetFragmentResultListenerCommand()
        : ViewCommand<CreateEventLocationView>("setFragmentResultListener", SkipStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.setFragmentResultListener()
        }
    }

    inner class ClearFragmentResultListenerCommand()
        : ViewCommand<CreateEventLocationView>("clearFragmentResultListener", SkipStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.clearFragmentResultListener()
        }
    }

    /**
     * ShowErrorCommand and ShowError1Command share the tag showError but are distinct classes.
     * With SkipStrategy neither is stored, so the shared tag has no effect on what is replayed.
     */
    inner class ShowErrorCommand(val error: String)
        : ViewCommand<CreateEventLocationView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val error: Int)
        : ViewCommand<CreateEventLocationView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String)
        : ViewCommand<CreateEventLocationView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int)
        : ViewCommand<CreateEventLocationView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int)
        : ViewCommand<CreateEventLocationView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.showConfirmationMessage(message)
        }
    }

    /**
     * No keyboard state is kept: hide and show are both skipped commands, so a reattached view
     * does not restore keyboard visibility.
     */
    inner class HideKeyboardCommand() : ViewCommand<CreateEventLocationView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.hideKeyboard()
        }
    }

    /**
     * The property view holds the Android View from the call, while the apply parameter view is
     * the screen, so this.view is needed to pass the stored one.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<CreateEventLocationView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * Unlike the message and navigation commands here, which all use SkipStrategy, progress show
     * and hide use AddToEndSingleStrategy, so a view that attaches later still gets the latest
     * progress state.
     */
    inner class ShowProgressCommand() : ViewCommand<CreateEventLocationView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand() : ViewCommand<CreateEventLocationView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand() : ViewCommand<CreateEventLocationView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand() : ViewCommand<CreateEventLocationView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand() : ViewCommand<CreateEventLocationView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.openPreview()
        }
    }

    /**
     * The Uri is passed through unchanged. With SkipStrategy, the Telegram, WhatsApp and Facebook
     * openings are not repeated when a view reattaches.
     */
    inner class OpenTelegramCommand(val uri: Uri): ViewCommand<CreateEventLocationView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri): ViewCommand<CreateEventLocationView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri): ViewCommand<CreateEventLocationView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand(): ViewCommand<CreateEventLocationView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.vibrate()
        }
    }

    /**
     * Unlike its neighbours it has no constructor parentheses; in Kotlin this makes no difference,
     * and the default constructor still takes no arguments.
     */
    inner class OpenEventCreationCancellingConfirmationFragmentCommand: ViewCommand<CreateEventLocationView>("openEventCreationCancellingConfirmationFragment", SkipStrategy::class.java) {
        override fun apply(view: CreateEventLocationView) {
            view.openEventCreationCancellingConfirmationFragment()
        }
    }
}
