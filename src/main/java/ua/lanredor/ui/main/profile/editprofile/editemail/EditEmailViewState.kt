/*
 * Moxy view-state proxy for EditEmailView: the presenter calls these overrides instead of the
 * view. Each call is wrapped in a ViewCommand that carries a tag and a strategy, and the strategy
 * decides whether the command is kept in viewCommands for replay. Every method runs the same steps
 * in the same order: record the command, stop if no view is attached, otherwise call each attached
 * view, then notify the strategy again. The inner command classes hold the arguments and call the
 * same view method again when stored commands are replayed to a view that attaches later.
 */
package ua.lanredor.ui.main.profile.editprofile.editemail

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the screen's own methods as well as those inherited through the base view interfaces.
 * Where an interface annotation is shown, each command's strategy matches it, for example
 * SkipStrategy for showEmail and AddToEndSingleStrategy for setBtnAlpha.
 */
class `EditEmailView$$State`: MvpViewState<EditEmailView>(), EditEmailView {
    /**
     * Both showError overloads share the tag showError. Under SkipStrategy the tag has no effect
     * on storage, so an error raised while no view is attached is not shown later by replay.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        // beforeApply must run before the view check, so that a storing strategy can queue the
        // command even when no view is attached to receive it now.
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, so a strategy's post-delivery step does not run
        // for an undelivered command.
        if (hasNotView()) {
            return
        }

        // views can hold more than one attached instance, and each receives the same call with the
        // same argument.
        for(view in views) {
            view.showError(error)
        }
        // afterApply runs only after every attached view has been called, which gives the strategy
        // a hook that fires after delivery.
        viewCommands.afterApply(command)
    }

    override fun showError(errorId: Int) {
        val command = ShowErrorResCommand(errorId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.showError(errorId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The no-argument showKeyboard and the View overload share the tag showKeyboard. Both use
     * SkipStrategy, so neither is replayed after a view reattaches.
     */
    override fun showKeyboard() {
        val command = ShowKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.showKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * keyboardView is held only by this local command object. SkipStrategy does not add the
     * command to viewCommands, so nothing keeps the View after the call returns.
     */
    override fun showKeyboard(keyboardView: View) {
        val command = ShowKeyboardViewCommand(keyboardView)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.showKeyboard(keyboardView)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The text and resource-id overloads share the tag showMessage, and both use SkipStrategy.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageId: Int) {
        val command = ShowMessageResCommand(messageId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.showMessage(messageId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stored with AddToEndSingleStrategy under the tag hideErrorMessage, separate from
     * showErrorMessage. Suppose no view is attached and the calls are showErrorMessage(A), then
     * hideErrorMessage(), then showErrorMessage(B). The queue then holds hideErrorMessage followed
     * by showErrorMessage(B), so replay ends with B shown.
     */
    override fun hideErrorMessage() {
        val command = HideErrorMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.hideErrorMessage()
        }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * hideProgress and showProgress use AddToEndSingleStrategy with different tags. Each keeps
     * only its own latest call, and the order of replay decides which state the view ends in.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * hideRefreshing and showRefreshing follow the same rule as the progress pair: one stored
     * entry per tag, replayed in call order.
     */
    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.hideRefreshing()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation calls such as openAuth use SkipStrategy. A call made while no view is attached is
     * dropped rather than run again on the next attach.
     */
    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.openAuth()
        }
        viewCommands.afterApply(command)
    }

    /**
     * openConfirmationFragment is not stored. If the presenter calls it while no view is attached,
     * this call does not open the confirmation screen later.
     */
    override fun openConfirmationFragment() {
        val command = OpenConfirmationFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.openConfirmationFragment()
        }
        viewCommands.afterApply(command)
    }

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.openExploreFragment()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Uri is passed unchanged to every attached view. openFacebook, openTelegram and
     * openWhatsApp differ only in the view method they call.
     */
    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.openFacebook(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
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

        for(view in views) {
            view.openPreview()
        }
        viewCommands.afterApply(command)
    }

    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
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

        for(view in views) {
            view.openWhatsApp(uri)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stored with AddToEndSingleStrategy, so a request made while no view is attached is delivered
     * when a view attaches. Repeated requests collapse to a single stored entry.
     */
    override fun requestEmailStateCheck() {
        val command = RequestEmailStateCheckCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.requestEmailStateCheck()
        }
        viewCommands.afterApply(command)
    }

    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.scrollToTop()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Worked example: with no view attached, setBtnAlpha(0.5f) followed by setBtnAlpha(1f) leaves
     * only the 1f command in the queue. A newly attached view then receives setBtnAlpha(1f) alone.
     */
    override fun setBtnAlpha(alpha: Float) {
        val command = SetBtnAlphaCommand(alpha)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.setBtnAlpha(alpha)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showConfirmationMessage uses SkipStrategy, so the message id reaches only the views attached
     * at the moment of the call.
     */
    override fun showConfirmationMessage(messageId: Int) {
        val command = ShowConfirmationMessageCommand(messageId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.showConfirmationMessage(messageId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showEmail is not stored, so a view that attaches after this call does not receive this email
     * value on replay.
     */
    override fun showEmail(email: String) {
        val command = ShowEmailCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.showEmail(email)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each new showErrorMessage replaces the one stored before it, so replay shows only the most
     * recent messageId.
     */
    override fun showErrorMessage(messageId: Int) {
        val command = ShowErrorMessageCommand(messageId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.showErrorMessage(messageId)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.showRefreshing()
        }
        viewCommands.afterApply(command)
    }

    /**
     * signOutUser and vibrate are one-shot SkipStrategy commands: they are delivered only to views
     * attached at the time and are not queued.
     */
    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.signOutUser()
        }
        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.vibrate()
        }
        viewCommands.afterApply(command)
    }

    /**
     * apply calls the view method again with the captured argument when a stored command is
     * replayed. The constructor's strategy class is what the queue consults, and the string is the
     * tag that AddToEndSingleStrategy matches on.
     */
    inner class ShowEmailCommand(val email: String): ViewCommand<EditEmailView>("showEmail", SkipStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.showEmail(email)
        }
    }

    inner class OpenConfirmationFragmentCommand: ViewCommand<EditEmailView>("openConfirmationFragment", SkipStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.openConfirmationFragment()
        }
    }

    /**
     * Tagged setBtnAlpha with AddToEndSingleStrategy, so each newer call replaces the stored alpha
     * rather than adding another entry.
     */
    inner class SetBtnAlphaCommand(val alpha: Float): ViewCommand<EditEmailView>("setBtnAlpha", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.setBtnAlpha(alpha)
        }
    }

    inner class RequestEmailStateCheckCommand: ViewCommand<EditEmailView>("requestEmailStateCheck", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.requestEmailStateCheck()
        }
    }

    /**
     * Captures messageId so that replay shows the same error the presenter last chose.
     */
    inner class ShowErrorMessageCommand(val messageId: Int): ViewCommand<EditEmailView>("showErrorMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.showErrorMessage(messageId)
        }
    }

    /**
     * Takes no arguments, so replaying it only hides the error message again.
     */
    inner class HideErrorMessageCommand: ViewCommand<EditEmailView>("hideErrorMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.hideErrorMessage()
        }
    }

    inner class ShowKeyboardCommand: ViewCommand<EditEmailView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.showKeyboard()
        }
    }

    inner class ShowErrorCommand(val error: String): ViewCommand<EditEmailView>("showError", SkipStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.showError(error)
        }
    }

    /**
     * Shares the tag showError with ShowErrorCommand. Under SkipStrategy nothing is stored, so the
     * shared tag never makes one replace the other.
     */
    inner class ShowErrorResCommand(val errorId: Int): ViewCommand<EditEmailView>("showError", SkipStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.showError(errorId)
        }
    }

    inner class ShowMessageCommand(val message: String): ViewCommand<EditEmailView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessageResCommand(val messageId: Int): ViewCommand<EditEmailView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.showMessage(messageId)
        }
    }

    inner class ShowConfirmationMessageCommand(val messageId: Int): ViewCommand<EditEmailView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.showConfirmationMessage(messageId)
        }
    }

    inner class HideKeyboardCommand: ViewCommand<EditEmailView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.hideKeyboard()
        }
    }

    /**
     * Holds a reference to keyboardView. Because SkipStrategy does not add this command to
     * viewCommands, the reference lasts only as long as the call.
     */
    inner class ShowKeyboardViewCommand(val keyboardView: View): ViewCommand<EditEmailView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.showKeyboard(keyboardView)
        }
    }

    /**
     * ShowProgressCommand and HideProgressCommand are the stored pair for progress state. Their
     * tags differ, so both can sit in the queue at the same time.
     */
    inner class ShowProgressCommand: ViewCommand<EditEmailView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand: ViewCommand<EditEmailView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand: ViewCommand<EditEmailView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand: ViewCommand<EditEmailView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand: ViewCommand<EditEmailView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.openPreview()
        }
    }

    inner class OpenTelegramCommand(val uri: Uri): ViewCommand<EditEmailView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri): ViewCommand<EditEmailView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri): ViewCommand<EditEmailView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand: ViewCommand<EditEmailView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.vibrate()
        }
    }

    inner class SignOutUserCommand: ViewCommand<EditEmailView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.signOutUser()
        }
    }

    /**
     * Follows the same storage rule as the progress pair: each refreshing command replaces only
     * its own earlier copy.
     */
    inner class HideRefreshingCommand: ViewCommand<EditEmailView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.hideRefreshing()
        }
    }

    inner class ShowRefreshingCommand: ViewCommand<EditEmailView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.showRefreshing()
        }
    }

    inner class ScrollToTopCommand: ViewCommand<EditEmailView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.scrollToTop()
        }
    }

    /**
     * Like the other navigation commands, this uses SkipStrategy, so it is built for the current
     * call and never kept for replay.
     */
    inner class OpenExploreFragmentCommand: ViewCommand<EditEmailView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: EditEmailView) {
            view.openExploreFragment()
        }
    }

}
