/*
 * Implements ComplaintView as a Moxy view state that sits between a presenter and its views. Each
 * interface call is wrapped in a command object and passed to execute, which lets the command's
 * strategy update the stored command queue and then applies the command to every attached view.
 * AddToEndSingleStrategy commands stay queued, replacing earlier ones of the same class, so a view
 * attached later gets the latest count, error, title, progress and refresh state. SkipStrategy
 * commands, such as navigation, keyboard and worker launches, are kept nowhere. Methods inherited
 * from the base view interfaces are routed the same way.
 */
package ua.lanredor.ui.main.complaint

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `ComplaintView$$State` : MvpViewState<ComplaintView>(), ComplaintView {

    // Records the command and applies it to every attached view.
    private fun execute(command: ViewCommand<ComplaintView>) {
        // beforeApply runs before the view check so that a queued strategy stores the command even
        // with no view attached, for replay on attach; for example, updateEditTextCount(12) with
        // no view leaves one pending count command.
        viewCommands.beforeApply(command)
        // With no view the command is not applied and afterApply is not reached; a SkipStrategy
        // command called now is lost.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            command.apply(view)
        }
        // afterApply lets the strategy adjust the queue once every attached view has received the
        // command.
        viewCommands.afterApply(command)
    }

    override fun navigateUp() = execute(NavigateUpCommand())

    override fun showKeyboard() = execute(ShowKeyboardCommand())

    override fun updateEditTextCount(count: Int) = execute(UpdateEditTextCountCommand(count))

    override fun showErrorMessage(message: Int) = execute(ShowErrorMessageCommand(message))

    override fun hideErrorMessage() = execute(HideErrorMessageCommand())

    /**
     * The event and user launches carry the same reportId and cause and differ only in which view
     * method their command calls.
     */
    override fun launchEventComplaintWorker(reportId: String, cause: String) = execute(LaunchEventComplaintWorkerCommand(reportId, cause))

    override fun launchUserComplaintWorker(reportId: String, cause: String) = execute(LaunchUserComplaintWorkerCommand(reportId, cause))

    override fun updateTitle(title: Int) = execute(UpdateTitleCommand(title))

    /**
     * Both showError overloads share the tag showError but use separate command classes, so apply
     * calls the matching String or Int overload.
     */
    override fun showError(error: String) = execute(ShowErrorCommand(error))

    override fun showError(error: Int) = execute(ShowError1Command(error))

    override fun showMessage(message: String) = execute(ShowMessageCommand(message))

    override fun showMessage(message: Int) = execute(ShowMessage1Command(message))

    override fun showConfirmationMessage(message: Int) = execute(ShowConfirmationMessageCommand(message))

    override fun hideKeyboard() = execute(HideKeyboardCommand())

    /**
     * This overload gets its own command class, separate from the no-argument showKeyboard, so
     * apply calls the View-taking method.
     */
    override fun showKeyboard(keyboardView: View) = execute(ShowKeyboard1Command(keyboardView))

    override fun showProgress() = execute(ShowProgressCommand())

    override fun hideProgress() = execute(HideProgressCommand())

    override fun openMain() = execute(OpenMainCommand())

    override fun openAuth() = execute(OpenAuthCommand())

    override fun openPreview() = execute(OpenPreviewCommand())

    override fun openTelegram(uri: Uri) = execute(OpenTelegramCommand(uri))

    override fun openWhatsApp(uri: Uri) = execute(OpenWhatsAppCommand(uri))

    override fun openFacebook(uri: Uri) = execute(OpenFacebookCommand(uri))

    override fun vibrate() = execute(VibrateCommand())

    override fun signOutUser() = execute(SignOutUserCommand())

    override fun hideRefreshing() = execute(HideRefreshingCommand())

    override fun showRefreshing() = execute(ShowRefreshingCommand())

    override fun scrollToTop() = execute(ScrollToTopCommand())

    override fun openExploreFragment() = execute(OpenExploreFragmentCommand())

    /**
     * Each command stores the call's arguments with a tag string and a strategy class; apply
     * replays the original call on one view.
     */
    inner class NavigateUpCommand : ViewCommand<ComplaintView>("navigateUp", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.navigateUp()
    }

    inner class ShowKeyboardCommand : ViewCommand<ComplaintView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.showKeyboard()
    }

    /**
     * Queued with AddToEndSingleStrategy, so a re-attached view sees only the newest count: after
     * calls with 39 and then 40, only the command holding 40 remains.
     */
    inner class UpdateEditTextCountCommand(val count: Int) : ViewCommand<ComplaintView>("updateEditTextCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.updateEditTextCount(count)
    }

    /**
     * Show and hide are separate classes, so each replaces only earlier commands of its own class;
     * after show then hide, both stay queued and hide is replayed last, leaving the error hidden.
     */
    inner class ShowErrorMessageCommand(val message: Int) : ViewCommand<ComplaintView>("showErrorMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.showErrorMessage(message)
    }

    inner class HideErrorMessageCommand : ViewCommand<ComplaintView>("hideErrorMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.hideErrorMessage()
    }

    /**
     * SkipStrategy keeps worker launches out of the queue, so a view that attaches again does not
     * start a second submission.
     */
    inner class LaunchEventComplaintWorkerCommand(val reportId: String, val cause: String) : ViewCommand<ComplaintView>("launchEventComplaintWorker", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.launchEventComplaintWorker(reportId, cause)
    }

    inner class LaunchUserComplaintWorkerCommand(val reportId: String, val cause: String) : ViewCommand<ComplaintView>("launchUserComplaintWorker", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.launchUserComplaintWorker(reportId, cause)
    }

    inner class UpdateTitleCommand(val title: Int) : ViewCommand<ComplaintView>("updateTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.updateTitle(title)
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<ComplaintView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.showError(error)
    }

    /**
     * The Int form takes its own class name so it can sit beside the String form while keeping the
     * same tag.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<ComplaintView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.showError(error)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<ComplaintView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.showMessage(message)
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<ComplaintView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.showMessage(message)
    }

    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<ComplaintView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.showConfirmationMessage(message)
    }

    inner class HideKeyboardCommand : ViewCommand<ComplaintView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.hideKeyboard()
    }

    /**
     * Inside apply the parameter view is the ComplaintView, so this.view is needed to pass the
     * stored Android View; without this. the call would not match showKeyboard(View).
     */
    inner class ShowKeyboard1Command(val view: View) : ViewCommand<ComplaintView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.showKeyboard(this.view)
    }

    /**
     * Progress and refresh commands are queued, so a view attached mid-load shows the most recent
     * show or hide call.
     */
    inner class ShowProgressCommand : ViewCommand<ComplaintView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.showProgress()
    }

    inner class HideProgressCommand : ViewCommand<ComplaintView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.hideProgress()
    }

    inner class OpenMainCommand : ViewCommand<ComplaintView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.openMain()
    }

    inner class OpenAuthCommand : ViewCommand<ComplaintView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.openAuth()
    }

    inner class OpenPreviewCommand : ViewCommand<ComplaintView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.openPreview()
    }

    /**
     * The Uri is held until apply and passed unchanged to the view's open call.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<ComplaintView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.openTelegram(uri)
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<ComplaintView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.openWhatsApp(uri)
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<ComplaintView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.openFacebook(uri)
    }

    inner class VibrateCommand : ViewCommand<ComplaintView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.vibrate()
    }

    /**
     * Applied only to views attached at the time of the call, then dropped.
     */
    inner class SignOutUserCommand : ViewCommand<ComplaintView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.signOutUser()
    }

    inner class HideRefreshingCommand : ViewCommand<ComplaintView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.hideRefreshing()
    }

    inner class ShowRefreshingCommand : ViewCommand<ComplaintView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.showRefreshing()
    }

    inner class ScrollToTopCommand : ViewCommand<ComplaintView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.scrollToTop()
    }

    /**
     * Like the other navigation commands, it is not replayed when a view attaches later.
     */
    inner class OpenExploreFragmentCommand : ViewCommand<ComplaintView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: ComplaintView) = view.openExploreFragment()
    }

}
