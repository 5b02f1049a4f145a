/*
 * Records every call on ResendVerificationView and forwards it to the attached views through
 * Moxy's view state, including the calls it inherits through BaseMvpView. Each override wraps its
 * arguments in one of the inner command classes and passes the command to
 * viewCommands.beforeApply, so the command's strategy can update the stored queue. It then calls
 * the same method on each attached view and finally calls afterApply. AddToEndSingleStrategy
 * commands stay queued and are replayed to a view that attaches later, while SkipStrategy commands
 * are not kept and are lost if no view is attached at call time.
 */
package ua.lanredor.ui.auth.resendverification

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so it can be called exactly like a view while views attach
 * and detach; the command queue in viewCommands outlives any single view.
 */
class `ResendVerificationView$$State` : MvpViewState<ResendVerificationView>(), ResendVerificationView {
    /**
     * This Int overload and the String overload share the tag "showError" but use separate command
     * classes; both use SkipStrategy, so neither is replayed.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        // beforeApply runs before the attachment check, so the strategy sees every call even when
        // no view is attached.
        viewCommands.beforeApply(command)
        // With no attached view the method returns here, so afterApply is not reached for this
        // call.
        if (hasNotView()) {
            return
        }
        // Each attached view gets the same call with the same argument.
        for (view in views) {
            view.showError(error)
        }
        // afterApply runs only after all attached views have handled the call.
        viewCommands.afterApply(command)
    }

    override fun showKeyboard() {
        val command = ShowKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showKeyboard()
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload takes the View to focus; its command uses SkipStrategy, so the View reference
     * is not stored in the queue.
     */
    override fun showKeyboard(keyboardView: View) {
        val command = ShowKeyboard1Command(keyboardView)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showKeyboard(keyboardView)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * With no view attached, calls with 0.5f and then 1.0f leave only the 1.0f command queued, so
     * a later view is set to alpha 1.0f once.
     */
    override fun changeEnterBtnAlpha(alpha: Float) {
        val command = ChangeEnterBtnAlphaCommand(alpha)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeEnterBtnAlpha(alpha)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This and showEmailErrorMessage are different command classes, so neither removes the other;
     * after show then hide, both are replayed in that order and the error ends hidden.
     */
    override fun hideEmailErrorMessage() {
        val command = HideEmailErrorMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideEmailErrorMessage()
        }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: showProgress, hideProgress, showProgress while detached leaves the queue as hide
     * then show, so a view attaching later ends with progress showing.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openAuth()
        }
        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, this navigation is not delivered later, because its strategy is
     * SkipStrategy.
     */
    override fun openConfirmationFragment(email: String) {
        val command = OpenConfirmationFragmentCommand(email)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openConfirmationFragment(email)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Uri is passed on unchanged; the call is not replayed after the view reattaches.
     */
    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openFacebook(uri)
        }
        viewCommands.afterApply(command)
    }

    /**
     * openMain, openAuth and openPreview all use SkipStrategy, so a view that attaches later does
     * not navigate again.
     */
    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openMain()
        }
        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openPreview()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Works the same way as openFacebook, with the Telegram Uri handed straight to each attached
     * view.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openTelegram(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openWhatsApp(uri)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showConfirmationMessage uses SkipStrategy, so a confirmation shown while detached is lost.
     */
    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showConfirmationMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A second call replaces the queued command, so only the latest error resource id is replayed.
     */
    override fun showEmailErrorMessage(error: Int) {
        val command = ShowEmailErrorMessageCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showEmailErrorMessage(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stays queued until the next showProgress replaces it; a later hideProgress is queued after
     * it rather than removing it.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * vibrate is one-off feedback with SkipStrategy and never reaches a view that attaches later.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.vibrate()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenConfirmationFragmentCommand(val email: String) : ViewCommand<ResendVerificationView>("openConfirmationFragment", SkipStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.openConfirmationFragment(email)
        }
    }

    /**
     * A stored instance keeps the error resource id that is passed to each view when it is
     * replayed.
     */
    inner class ShowEmailErrorMessageCommand(val error: Int) : ViewCommand<ResendVerificationView>("showEmailErrorMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.showEmailErrorMessage(error)
        }
    }

    /**
     * Has no arguments, so each replay gives the same result on the view.
     */
    inner class HideEmailErrorMessageCommand : ViewCommand<ResendVerificationView>("hideEmailErrorMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.hideEmailErrorMessage()
        }
    }

    /**
     * Keeps the alpha value given at call time; replay uses that value, not the current one.
     */
    inner class ChangeEnterBtnAlphaCommand(val alpha: Float) : ViewCommand<ResendVerificationView>("changeEnterBtnAlpha", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.changeEnterBtnAlpha(alpha)
        }
    }

    /**
     * Its tag "showKeyboard" is shared with ShowKeyboard1Command; the two are still separate
     * classes.
     */
    inner class ShowKeyboardCommand : ViewCommand<ResendVerificationView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.showKeyboard()
        }
    }

    /**
     * Holds the String form of the error; ShowError1Command holds the Int form under the same tag.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<ResendVerificationView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val error: Int) : ViewCommand<ResendVerificationView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.showError(error)
        }
    }

    /**
     * Holds a String message, and ShowMessage1Command holds an Int message under the same tag.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<ResendVerificationView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<ResendVerificationView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.showMessage(message)
        }
    }

    /**
     * Its strategy is SkipStrategy, so it is not kept in the queue.
     */
    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<ResendVerificationView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.showConfirmationMessage(message)
        }
    }

    /**
     * Its strategy is SkipStrategy, so hiding the keyboard is not repeated on reattach.
     */
    inner class HideKeyboardCommand : ViewCommand<ResendVerificationView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.hideKeyboard()
        }
    }

    /**
     * The property named view shadows the apply parameter, so apply must use this.view to pass the
     * stored View to the MVP view.
     */
    inner class ShowKeyboard1Command(val view: View) : ViewCommand<ResendVerificationView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * Paired with HideProgressCommand; each one only replaces an earlier instance of its own
     * class.
     */
    inner class ShowProgressCommand : ViewCommand<ResendVerificationView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.showProgress()
        }
    }

    /**
     * Replaces only an earlier HideProgressCommand, never a ShowProgressCommand.
     */
    inner class HideProgressCommand : ViewCommand<ResendVerificationView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.hideProgress()
        }
    }

    /**
     * This and the next two commands carry no arguments and use SkipStrategy.
     */
    inner class OpenMainCommand : ViewCommand<ResendVerificationView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand : ViewCommand<ResendVerificationView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<ResendVerificationView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.openPreview()
        }
    }

    /**
     * Stores the Uri given at call time; apply only hands it to the view.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<ResendVerificationView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.openTelegram(uri)
        }
    }

    /**
     * Works the same way as OpenTelegramCommand, with a WhatsApp Uri.
     */
    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<ResendVerificationView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.openWhatsApp(uri)
        }
    }

    /**
     * Works the same way as OpenTelegramCommand, with a Facebook Uri.
     */
    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<ResendVerificationView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.openFacebook(uri)
        }
    }

    /**
     * Has no state; apply only triggers vibrate on the given view.
     */
    inner class VibrateCommand : ViewCommand<ResendVerificationView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: ResendVerificationView) {
            view.vibrate()
        }
    }
}
