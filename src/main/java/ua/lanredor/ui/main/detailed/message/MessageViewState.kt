/*
 * Backs MessageView with a command queue so the presenter can call view methods whether or not a
 * view is attached. Each override builds a ViewCommand and passes it to viewCommands.beforeApply,
 * so the command's strategy can update the stored queue, and only then calls the attached views
 * directly. Moxy's MvpViewState replays commands tagged AddToEndSingleStrategy to views attached
 * later. SkipStrategy commands are never stored, so they reach only views present at call time.
 * The inner command classes pair each method name with its strategy and call the method again in
 * apply.
 */
package ua.lanredor.ui.main.detailed.message

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

// Records each call as a command and forwards it to every attached view
class `MessageView$$State` : MvpViewState<MessageView>(), MessageView {

    /**
     * The command is built before the view check because beforeApply must run even with no view
     * attached: for this AddToEndSingle command it replaces any earlier bindStatusState in the
     * queue, so a view attached later sees only the last status string.
     */
    override fun bindStatusState(s: String) {
        val command = BindStatusStateCommand(s)
        viewCommands.beforeApply(command)
        // With no view attached the method returns here, after queuing and before afterApply; a
        // queued command is applied when a view attaches.
        if (hasNotView()) return

        // The call goes straight to each attached view rather than through the command's apply;
        // here the command object only serves the queue bookkeeping.
        views.forEach {
            it.bindStatusState(s)
        }

        // afterApply runs only after every view has received the call; neither strategy used in
        // this class changes the queue at this step.
        viewCommands.afterApply(command)
    }

    /**
     * showPaidStatus and hidePaidStatus are separate command classes, so both can sit in the
     * queue, and each call moves its own command to the end. Example: show, hide, show leaves
     * [HidePaid, ShowPaid], so a re-attached view replays hide then show and ends with the paid
     * status visible.
     */
    override fun showPaidStatus() {
        val command = ShowPaidStatusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showPaidStatus()
        }

        viewCommands.afterApply(command)
    }

    override fun hidePaidStatus() {
        val command = HidePaidStatusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hidePaidStatus()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The refunded status is paired the same way: show and hide are queued independently, and
     * whichever was called last is replayed last and decides what a re-attached view shows.
     */
    override fun showRefundedStatus() {
        val command = ShowRefundedStatusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showRefundedStatus()
        }

        viewCommands.afterApply(command)
    }

    override fun hideRefundedStatus() {
        val command = HideRefundedStatusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideRefundedStatus()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest count survives in the queue: calls with 3 and then 7 while detached leave
     * one command, and the view attached afterwards receives 7.
     */
    override fun updateEditTextCount(count: Int) {
        val command = UpdateEditTextCountCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.updateEditTextCount(count)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Int passes through unchanged. showErrorMessage and hideErrorMessage follow the same
     * last-called-wins replay order as the status pairs.
     */
    override fun showErrorMessage(message: Int) {
        val command = ShowErrorMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showErrorMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun hideErrorMessage() {
        val command = HideErrorMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideErrorMessage()
        }

        viewCommands.afterApply(command)
    }

    override fun setSendBtnText(text: Int) {
        val command = SetSendBtnTextCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.setSendBtnText(text)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: alpha 0.5 and then 1.0 leaves only the 1.0 command queued, so replay restores the
     * last button opacity without stepping through earlier values.
     */
    override fun setSendBtnAlpha(alpha: Float) {
        val command = SetSendBtnAlphaCommand(alpha)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.setSendBtnAlpha(alpha)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under the skip strategy beforeApply stores nothing, so when hasNotView returns early the
     * link is dropped and no later view opens it.
     */
    override fun openWebFragment(link: String) {
        val command = OpenWebFragmentCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openWebFragment(link)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation is not replayed; a navigateUp issued while no view is attached has no effect.
     */
    override fun navigateUp() {
        val command = NavigateUpCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.navigateUp()
        }

        viewCommands.afterApply(command)
    }

    override fun showKeyboard() {
        val command = ShowKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showError has String and Int overloads, built as distinct command classes ShowErrorCommand
     * and ShowError1Command that share the tag showError; both are skip commands, so neither is
     * kept.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String and Int showMessage overloads mirror showError: two command classes, one tag,
     * both skipped rather than queued.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The argument is stored in the command field named message and passed back unchanged in
     * apply.
     */
    override fun showConfirmationMessage(confirmationMessage: Int) {
        val command = ShowConfirmationMessageCommand(confirmationMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showConfirmationMessage(confirmationMessage)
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

    /**
     * This overload takes an Android View and is separate from the parameterless showKeyboard
     * above; both are skip commands.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboard1Command(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress uses AddToEndSingle, so showProgress and hideProgress replay in last-called order
     * and a re-attached view ends in the state most recently set.
     */
    override fun showProgress() {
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

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openMain()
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

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openPreview()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Uri is forwarded as given; like openWhatsApp and openFacebook this is skipped, so a view
     * attached later does not reopen the link.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openTelegram(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openWhatsApp(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openFacebook(uri)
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

    /**
     * signOutUser is a skip command: it reaches only views attached at this moment.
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

    /**
     * Refreshing uses AddToEndSingle like progress, so whichever of hideRefreshing and
     * showRefreshing was called last decides the replayed state.
     */
    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideRefreshing()
        }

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

    /**
     * scrollToTop and openExploreFragment are skip commands and are never replayed.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.scrollToTop()
        }

        viewCommands.afterApply(command)
    }

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openExploreFragment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command passes a tag naming the method and a strategy class to ViewCommand; the
     * strategy decides how beforeApply and afterApply edit the queue, and apply calls the view
     * method again with the captured arguments.
     */
    inner class NavigateUpCommand : ViewCommand<MessageView>("navigateUp",
        SkipStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.navigateUp()
        }
    }

    inner class ShowKeyboardCommand : ViewCommand<MessageView>("showKeyboard",
        SkipStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.showKeyboard()
        }
    }

    /**
     * selectedStatus captures the argument at call time, so replay delivers the same string.
     */
    inner class BindStatusStateCommand(val selectedStatus: String) :
        ViewCommand<MessageView>("bindStatusState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.bindStatusState(selectedStatus)
        }
    }

    /**
     * Commands without arguments carry no state. AddToEndSingle matches queue entries by command
     * class, so ShowPaidStatusCommand never removes HidePaidStatusCommand.
     */
    inner class ShowPaidStatusCommand :
        ViewCommand<MessageView>("showPaidStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.showPaidStatus()
        }
    }

    inner class HidePaidStatusCommand :
        ViewCommand<MessageView>("hidePaidStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.hidePaidStatus()
        }
    }

    inner class ShowRefundedStatusCommand :
        ViewCommand<MessageView>("showRefundedStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.showRefundedStatus()
        }
    }

    inner class HideRefundedStatusCommand :
        ViewCommand<MessageView>("hideRefundedStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.hideRefundedStatus()
        }
    }

    /**
     * Holds the count for replay; a newer UpdateEditTextCountCommand replaces this one in the
     * queue.
     */
    inner class UpdateEditTextCountCommand(val count: Int) :
        ViewCommand<MessageView>("updateEditTextCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.updateEditTextCount(count)
        }
    }

    inner class ShowErrorMessageCommand(val message: Int) :
        ViewCommand<MessageView>("showErrorMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.showErrorMessage(message)
        }
    }

    inner class HideErrorMessageCommand :
        ViewCommand<MessageView>("hideErrorMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.hideErrorMessage()
        }
    }

    inner class SetSendBtnTextCommand(val text: Int) :
        ViewCommand<MessageView>("setSendBtnText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.setSendBtnText(text)
        }
    }

    /**
     * The captured alpha is the value a re-attached view receives, so only the last alpha set is
     * restored.
     */
    inner class SetSendBtnAlphaCommand(val alpha: Float) :
        ViewCommand<MessageView>("setSendBtnAlpha", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.setSendBtnAlpha(alpha)
        }
    }

    /**
     * The link is captured in the command, but under SkipStrategy the command is never kept for
     * replay.
     */
    inner class OpenWebFragmentCommand(val link: String) :
        ViewCommand<MessageView>("openWebFragment", SkipStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.openWebFragment(link)
        }
    }

    /**
     * ShowErrorCommand and ShowError1Command share the tag showError but are distinct classes for
     * the String and Int overloads.
     */
    inner class ShowErrorCommand(val error: String) :
        ViewCommand<MessageView>("showError", SkipStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val error: Int) :
        ViewCommand<MessageView>("showError", SkipStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<MessageView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<MessageView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.showMessage(message)
        }
    }

    /**
     * The field is named message while the view method's parameter is confirmationMessage; the
     * value passes through unchanged.
     */
    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<MessageView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<MessageView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.hideKeyboard()
        }
    }

    /**
     * Holds a reference to an Android View for the keyboard call.
     */
    inner class ShowKeyboard1Command(val view: View) : ViewCommand<MessageView>(
        "showKeyboard",
        SkipStrategy::class.java
    ) {
        override fun apply(view: MessageView) {
            // this.view is required because the apply parameter, also named view, shadows the
            // field; it selects the stored View rather than the MessageView being applied to.
            view.showKeyboard(this.view)
        }
    }

    /**
     * Progress, like refreshing, uses AddToEndSingleStrategy, so its state survives re-attachment,
     * whereas errors, messages and navigation use SkipStrategy.
     */
    inner class ShowProgressCommand :
        ViewCommand<MessageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<MessageView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand :
        ViewCommand<MessageView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand : ViewCommand<MessageView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand :
        ViewCommand<MessageView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.openPreview()
        }
    }

    /**
     * The three social-link commands each capture a Uri and use SkipStrategy, so an external app
     * is never opened by replay.
     */
    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<MessageView>("openTelegram",
            SkipStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<MessageView>("openWhatsApp",
            SkipStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<MessageView>("openFacebook",
            SkipStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand : ViewCommand<MessageView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.vibrate()
        }
    }

    /**
     * A skip command, so signing out is never repeated when a view re-attaches.
     */
    inner class SignOutUserCommand :
        ViewCommand<MessageView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: MessageView) {

            view.signOutUser()
        }
    }

    /**
     * HideRefreshingCommand and ShowRefreshingCommand are separate classes, as with the paid pair,
     * so replay order decides the final refresh indicator state.
     */
    inner class HideRefreshingCommand :
        ViewCommand<MessageView>("hideRefreshing",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.hideRefreshing()
        }
    }

    inner class ShowRefreshingCommand :
        ViewCommand<MessageView>("showRefreshing",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.showRefreshing()
        }
    }

    /**
     * Skip commands for one-time scrolling and navigation; each acts only on views attached when
     * it is issued.
     */
    inner class ScrollToTopCommand :
        ViewCommand<MessageView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.scrollToTop()
        }
    }

    inner class OpenExploreFragmentCommand :
        ViewCommand<MessageView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: MessageView) {
            view.openExploreFragment()
        }
    }

}
