/*
 * Records and forwards every CreateEventVisibilityView call so a presenter can talk to zero or
 * more attached views. Each override wraps its arguments in an inner ViewCommand and passes it to
 * viewCommands.beforeApply, which lets the command's strategy decide whether to keep it in the
 * replay queue. It then returns early if no view is attached; otherwise it calls the same method
 * on each view and ends with afterApply. AddToEndSingleStrategy commands stay queued and are
 * reapplied when a view attaches, while SkipStrategy commands are never stored and are lost if
 * issued with no view attached.
 */
package ua.lanredor.ui.main.eventcreation.visibility

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

// Named the way Moxy's generated code expects to find the view state.
class `CreateEventVisibilityView$$State` : MvpViewState<CreateEventVisibilityView>(), CreateEventVisibilityView {

    /**
     * The String and Int overloads of showError get separate command classes, ShowErrorCommand and
     * ShowError1Command, so each keeps its own argument type.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        // beforeApply runs before the attachment check so the strategy can update the queue even
        // while detached; with SkipStrategy nothing is stored, so an error raised with no view
        // attached is simply dropped.
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply, so afterApply runs only for commands that were
        // delivered to at least one view.
        if (hasNotView()) return
        views.forEach { view -> view.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * Same pattern as the String overload above; the Int argument goes into its own
     * ShowMessage1Command, which is not queued either.
     */
    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showConfirmationMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.hideKeyboard() }
        viewCommands.afterApply(command)
    }

    /**
     * The parameter is an Android View to focus, not the MVP view, so the lambda below names its
     * element mvpView to keep both in reach.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { mvpView -> mvpView.showKeyboard(view) }
        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are AddToEndSingleStrategy commands of different classes, so
     * one of each can sit in the queue; replay applies them in the order they were last called, so
     * the later call's effect is what a reattached view shows.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showProgress() }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.hideProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * With no view attached, calls with 40 and then 70 leave only the command carrying 70 in the
     * queue, because the strategy drops the earlier command of the same class; a view that
     * attaches later receives updateHorizontalProgressBar(70) once.
     */
    override fun updateHorizontalProgressBar(progress: Int) {
        val command = UpdateHorizontalProgressBarCommand(progress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.updateHorizontalProgressBar(progress) }
        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.openMain() }
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.openAuth() }
        viewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy, a time picker requested while no view is attached is not queued, so it
     * does not open on a later attach, and a delivered request is not replayed on reattach.
     */
    override fun openTimePickingFragment() {
        val command = OpenTimePickingFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.openTimePickingFragment() }
        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.openPreview() }
        viewCommands.afterApply(command)
    }

    /**
     * The three share methods pass the Uri through unchanged; being SkipStrategy commands, each
     * opens only for views attached at call time.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.openTelegram(uri) }
        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.openWhatsApp(uri) }
        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.openFacebook(uri) }
        viewCommands.afterApply(command)
    }

    /**
     * Public and unlisted binding are separate classes, so the queue can hold one of each. After
     * calls to public, unlisted, public, the queue holds unlisted then public, and replay ends
     * with the public state bound.
     */
    override fun bindPublicState() {
        val command = BindPublicStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.bindPublicState() }
        viewCommands.afterApply(command)
    }

    override fun bindUnlistedState() {
        val command = BindUnlistedStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.bindUnlistedState() }
        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.vibrate() }
        viewCommands.afterApply(command)
    }

    /**
     * Declared by BaseEventCreationCancellingView and handled like the other navigation here: it
     * is skipped rather than queued.
     */
    override fun openEventCreationCancellingConfirmationFragment() {
        val command = OpenEventCreationCancellingConfirmationFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.openEventCreationCancellingConfirmationFragment() }
        viewCommands.afterApply(command)
    }

    /**
     * The string is the command's tag and the class argument selects the strategy that beforeApply
     * consults; it matches the annotation on the interface method, so live calls and replay follow
     * the same rule.
     */
    inner class UpdateHorizontalProgressBarCommand(val progress: Int) : ViewCommand<CreateEventVisibilityView>("updateHorizontalProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.updateHorizontalProgressBar(progress)
        }
    }

    inner class BindPublicStateCommand : ViewCommand<CreateEventVisibilityView>("bindPublicState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.bindPublicState()
        }
    }

    inner class BindUnlistedStateCommand : ViewCommand<CreateEventVisibilityView>("bindUnlistedState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.bindUnlistedState()
        }
    }

    /**
     * SkipStrategy here means this command is built only to pass through beforeApply and is never
     * stored for replay.
     */
    inner class OpenTimePickingFragmentCommand : ViewCommand<CreateEventVisibilityView>("openTimePickingFragment", SkipStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.openTimePickingFragment()
        }
    }

    /**
     * ShowErrorCommand and ShowError1Command share the tag showError; the numeric suffix only
     * keeps the String and Int overload classes apart.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<CreateEventVisibilityView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val error: Int) : ViewCommand<CreateEventVisibilityView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<CreateEventVisibilityView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<CreateEventVisibilityView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<CreateEventVisibilityView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<CreateEventVisibilityView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.hideKeyboard()
        }
    }

    /**
     * The property holds the Android View to focus, and its name shadows apply's parameter, so
     * apply reads it through this.view.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<CreateEventVisibilityView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * Kept in the queue with hideProgress; a reattached view gets whichever of the two was called
     * last applied last.
     */
    inner class ShowProgressCommand : ViewCommand<CreateEventVisibilityView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<CreateEventVisibilityView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand : ViewCommand<CreateEventVisibilityView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand : ViewCommand<CreateEventVisibilityView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<CreateEventVisibilityView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.openPreview()
        }
    }

    /**
     * Holds the Uri only while the command is applied; SkipStrategy never adds it to the queue.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<CreateEventVisibilityView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<CreateEventVisibilityView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<CreateEventVisibilityView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.openFacebook(uri)
        }
    }

    /**
     * Skipped rather than queued, so a vibration is never repeated when a view reattaches.
     */
    inner class VibrateCommand : ViewCommand<CreateEventVisibilityView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.vibrate()
        }
    }

    /**
     * Paired with the override of the same name above; the queue never holds it, so apply runs
     * only through that call's direct delivery path.
     */
    inner class OpenEventCreationCancellingConfirmationFragmentCommand : ViewCommand<CreateEventVisibilityView>("openEventCreationCancellingConfirmationFragment", SkipStrategy::class.java) {
        override fun apply(view: CreateEventVisibilityView) {
            view.openEventCreationCancellingConfirmationFragment()
        }
    }

}
