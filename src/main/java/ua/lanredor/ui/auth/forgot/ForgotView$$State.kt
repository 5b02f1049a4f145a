/*
 * Records the forgot-password screen's view calls and replays them. Every ForgotView method builds
 * a command that carries the call as a lambda and hands it to send. send lets the command's
 * strategy update the stored queue, delivers the call to every attached view, and then lets the
 * strategy act once more. The SINGLE and SKIP constants decide which calls survive to be replayed
 * to a view that attaches later.
 */
package ua.lanredor.ui.auth.forgot

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Moxy's view state for ForgotView: each call becomes a command of its own class (strategies tell
 * commands apart by class), is queued by its strategy and forwarded to the attached views.
 */
class `ForgotView$$State` : MvpViewState<ForgotView>(), ForgotView {

    /**
     * The call is wrapped once as a lambda, so apply, which Moxy uses when it replays the queue,
     * and send perform the same call; the tag gives the command its name.
     */
    abstract inner class Command(tag: String, strategy: Class<out StateStrategy>, val action: (ForgotView) -> Unit) :
        ViewCommand<ForgotView>(tag, strategy) {
        override fun apply(view: ForgotView) = action(view)
    }

    /**
     * The order matters: beforeApply lets the strategy edit the queue even when no view is
     * attached, so a SINGLE command is still stored for replay, while with no view the method
     * returns early and afterApply is skipped.
     */
    private fun send(command: Command) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Each attached view receives the call directly through the lambda, not through apply.
        views.forEach(command.action)
        viewCommands.afterApply(command)
    }

    /**
     * SINGLE keeps only the latest command of this class in the queue; for example alpha 0.5
     * followed by 1.0 leaves only the 1.0 call to replay.
     */
    inner class ChangeEnterBtnAlphaCommand(alpha: Float) : Command("changeEnterBtnAlpha", SINGLE, { it.changeEnterBtnAlpha(alpha) })
    inner class ShowEmailErrorMessageCommand(error: Int) : Command("showEmailErrorMessage", SINGLE, { it.showEmailErrorMessage(error) })
    inner class HideEmailErrorMessageCommand : Command("hideEmailErrorMessage", SINGLE, { it.hideEmailErrorMessage() })
    /**
     * SKIP commands reach only the views attached at that moment and are never queued, so a view
     * that attaches later misses them.
     */
    inner class ShowKeyboardCommand : Command("showKeyboard", SKIP, { it.showKeyboard() })
    inner class OpenForgotConfirmationFragmentCommand : Command("openForgotConfirmationFragment", SKIP, { it.openForgotConfirmationFragment() })
    /**
     * Show and hide are separate classes, so after showProgress and then hideProgress both stay
     * queued in that order, and a view that attaches again replays the show followed by the hide.
     */
    inner class ShowProgressCommand : Command("showProgress", SINGLE, { it.showProgress() })
    inner class HideProgressCommand : Command("hideProgress", SINGLE, { it.hideProgress() })
    /**
     * ShowError1Command and ShowErrorCommand share the tag showError but are separate classes, so
     * a strategy that compares classes keeps them apart.
     */
    inner class ShowError1Command(error: Int) : Command("showError", SKIP, { it.showError(error) })
    inner class ShowErrorCommand(error: String) : Command("showError", SKIP, { it.showError(error) })
    inner class ShowConfirmationMessageCommand(message: Int) : Command("showConfirmationMessage", SKIP, { it.showConfirmationMessage(message) })
    inner class ShowMessage1Command(message: Int) : Command("showMessage", SKIP, { it.showMessage(message) })
    inner class ShowMessageCommand(message: String) : Command("showMessage", SKIP, { it.showMessage(message) })
    inner class OpenAuthCommand : Command("openAuth", SKIP, { it.openAuth() })
    inner class OpenMainCommand : Command("openMain", SKIP, { it.openMain() })
    inner class OpenPreviewCommand : Command("openPreview", SKIP, { it.openPreview() })
    inner class OpenFacebookCommand(uri: Uri) : Command("openFacebook", SKIP, { it.openFacebook(uri) })
    inner class OpenWhatsAppCommand(uri: Uri) : Command("openWhatsApp", SKIP, { it.openWhatsApp(uri) })
    inner class OpenTelegramCommand(uri: Uri) : Command("openTelegram", SKIP, { it.openTelegram(uri) })
    inner class ShowKeyboard1Command(view: View) : Command("showKeyboard", SKIP, { it.showKeyboard(view) })
    inner class HideKeyboardCommand : Command("hideKeyboard", SKIP, { it.hideKeyboard() })
    inner class VibrateCommand : Command("vibrate", SKIP, { it.vibrate() })

    override fun changeEnterBtnAlpha(alpha: Float) = send(ChangeEnterBtnAlphaCommand(alpha))
    override fun showEmailErrorMessage(error: Int) = send(ShowEmailErrorMessageCommand(error))
    override fun hideEmailErrorMessage() = send(HideEmailErrorMessageCommand())
    override fun showKeyboard() = send(ShowKeyboardCommand())
    override fun openForgotConfirmationFragment() = send(OpenForgotConfirmationFragmentCommand())
    override fun showProgress() = send(ShowProgressCommand())
    override fun hideProgress() = send(HideProgressCommand())
    override fun showError(error: Int) = send(ShowError1Command(error))
    override fun showError(error: String) = send(ShowErrorCommand(error))
    override fun showConfirmationMessage(message: Int) = send(ShowConfirmationMessageCommand(message))
    override fun showMessage(message: Int) = send(ShowMessage1Command(message))
    override fun showMessage(message: String) = send(ShowMessageCommand(message))
    override fun openAuth() = send(OpenAuthCommand())
    override fun openMain() = send(OpenMainCommand())
    override fun openPreview() = send(OpenPreviewCommand())
    override fun openFacebook(uri: Uri) = send(OpenFacebookCommand(uri))
    override fun openWhatsApp(uri: Uri) = send(OpenWhatsAppCommand(uri))
    override fun openTelegram(uri: Uri) = send(OpenTelegramCommand(uri))
    override fun showKeyboard(view: View) = send(ShowKeyboard1Command(view))
    override fun hideKeyboard() = send(HideKeyboardCommand())
    override fun vibrate() = send(VibrateCommand())

    /**
     * These are held as classes, not instances, because ViewCommand takes a strategy type rather
     * than a strategy object.
     */
    private companion object {
        val SINGLE = AddToEndSingleStrategy::class.java
        val SKIP = SkipStrategy::class.java
    }
}
