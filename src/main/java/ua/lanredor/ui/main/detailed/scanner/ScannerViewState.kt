/*
 * Records presenter calls for ScannerView screens so that a screen attaching later can catch up,
 * and forwards each call at once to every attached view. Each override wraps its arguments in an
 * inner ViewCommand and passes it to viewCommands.beforeApply. It returns early when no view is
 * attached; otherwise it runs the call on every view and then calls afterApply. The strategy class
 * named in each command decides what the queue keeps: Skip entries are not stored, one-execution
 * entries stay until applied once, and add-to-end-single entries keep only the latest call of
 * their command class. All methods share the viewCommands queue and the views set inherited from
 * MvpViewState.
 */
package ua.lanredor.ui.main.detailed.scanner

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import ua.lanredor.entity.response.users.UserPaymentStateItem

// Moxy resolves the view state by the generated "<View>$$State" name
class `ScannerView$$State` : MvpViewState<ScannerView>(), ScannerView {

    /**
     * Each override below uses the same order: the command reaches the queue before the attach
     * check, so a strategy that stores commands records the call even when no screen exists yet.
     */
    override fun setUpCamera() {
        val command = SetUpCameraCommand()
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a stored command is not cleared and remains for
        // replay when a view attaches.
        if (hasNotView()) return

        // The view is called directly rather than through command.apply; both do the same thing,
        // so the command object matters only to the queue.
        views.forEach { view -> view.setUpCamera() }
        // afterApply lets the strategy tidy the queue once the attached views have run the call;
        // for SkipStrategy there is nothing stored to tidy.
        viewCommands.afterApply(command)
    }

    /**
     * The string is the command's tag, and the strategy class is what the queue reads to decide
     * whether the entry is stored, kept or removed.
     */
    inner class SetUpCameraCommand : ViewCommand<ScannerView>("setUpCamera", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.setUpCamera()
        }
    }

    override fun askCameraPermission() {
        val command = AskCameraPermissionCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.askCameraPermission() }
        viewCommands.afterApply(command)
    }

    inner class AskCameraPermissionCommand : ViewCommand<ScannerView>("askCameraPermission", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.askCameraPermission()
        }
    }

    override fun openAppSettings() {
        val command = OpenAppSettingsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openAppSettings() }
        viewCommands.afterApply(command)
    }

    inner class OpenAppSettingsCommand : ViewCommand<ScannerView>("openAppSettings", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.openAppSettings()
        }
    }

    override fun openCameraPermissionDialog() {
        val command = OpenCameraPermissionDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openCameraPermissionDialog() }
        viewCommands.afterApply(command)
    }

    inner class OpenCameraPermissionDialogCommand : ViewCommand<ScannerView>("openCameraPermissionDialog", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.openCameraPermissionDialog()
        }
    }

    /**
     * The payment state is captured in the command, and with OneExecutionStateStrategy the dialog
     * opens once for a view that attaches after this call.
     */
    override fun openTicketStateDialog(userPaymentState: UserPaymentStateItem) {
        // The argument is kept inside the command, so a replay after attach shows the same payment
        // state the presenter passed at this call.
        val command = OpenTicketStateDialogCommand(userPaymentState)
        viewCommands.beforeApply(command)

        // Unlike the Skip commands, this early return leaves the command waiting in the queue, so
        // the next view to attach opens the dialog during replay.
        if (hasNotView()) return

        views.forEach { view -> view.openTicketStateDialog(userPaymentState) }
        // Under OneExecutionStateStrategy, afterApply takes the command out of the queue, so a
        // view that attaches later does not open the same dialog again.
        viewCommands.afterApply(command)
    }

    /**
     * Each call creates a new instance. For example, two calls made before any view attaches queue
     * two commands, and each is replayed once.
     */
    inner class OpenTicketStateDialogCommand(val userPaymentState: UserPaymentStateItem) : ViewCommand<ScannerView>("openTicketStateDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.openTicketStateDialog(userPaymentState)
        }
    }

    /**
     * The String and Int overloads share the tag showError but use separate command classes, so
     * each command carries its own argument type.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<ScannerView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.showError(error)
        }
    }

    /**
     * The Int is passed on unchanged; how it is turned into text is left to the view.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowError1Command(val error: Int) : ViewCommand<ScannerView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.showError(error)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showMessage(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<ScannerView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showMessage(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<ScannerView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.showMessage(message)
        }
    }

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showConfirmationMessage(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<ScannerView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.showConfirmationMessage(message)
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.hideKeyboard() }
        viewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand : ViewCommand<ScannerView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.hideKeyboard()
        }
    }

    /**
     * The parameter is named view, so the loop variable is named v to avoid shadowing; each
     * attached screen receives the same View argument.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // Every attached screen is handed the same View instance.
        views.forEach { v -> v.showKeyboard(view) }
        viewCommands.afterApply(command)
    }

    /**
     * apply names its parameter scannerView because the property view already holds the View to
     * pass along.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<ScannerView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(scannerView: ScannerView) {
            scannerView.showKeyboard(view)
        }
    }

    /**
     * Progress is queued, so a screen that attaches later shows the progress state that was
     * requested last.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes any earlier ShowProgressCommand before appending, so at most
     * one is queued. For example, show, hide, show leaves the queue as hide then show, and a
     * replay ends with progress shown.
     */
    inner class ShowProgressCommand : ViewCommand<ScannerView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.hideProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate classes, so each keeps its own latest entry. After show then
     * hide, the queue is show then hide, and a replay ends with progress hidden.
     */
    inner class HideProgressCommand : ViewCommand<ScannerView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.hideProgress()
        }
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openMain() }
        viewCommands.afterApply(command)
    }

    inner class OpenMainCommand : ViewCommand<ScannerView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.openMain()
        }
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openAuth() }
        viewCommands.afterApply(command)
    }

    inner class OpenAuthCommand : ViewCommand<ScannerView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.openAuth()
        }
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openPreview() }
        viewCommands.afterApply(command)
    }

    inner class OpenPreviewCommand : ViewCommand<ScannerView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.openPreview()
        }
    }

    /**
     * The Uri is stored in the command only for apply; with SkipStrategy the command is not added
     * to the queue.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openTelegram(uri) }
        viewCommands.afterApply(command)
    }

    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<ScannerView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.openTelegram(uri)
        }
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openWhatsApp(uri) }
        viewCommands.afterApply(command)
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<ScannerView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.openWhatsApp(uri)
        }
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openFacebook(uri) }
        viewCommands.afterApply(command)
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<ScannerView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.openFacebook(uri)
        }
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.vibrate() }
        viewCommands.afterApply(command)
    }

    inner class VibrateCommand : ViewCommand<ScannerView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.vibrate()
        }
    }

    /**
     * This call reaches only the views attached at the moment; no queued copy signs the user out
     * on a later attach.
     */
    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.signOutUser() }
        viewCommands.afterApply(command)
    }

    inner class SignOutUserCommand : ViewCommand<ScannerView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.signOutUser()
        }
    }

    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.hideRefreshing() }
        viewCommands.afterApply(command)
    }

    /**
     * Refreshing follows the same rule as progress: hideRefreshing and showRefreshing each keep
     * one latest entry, and their queue order follows the last call of each.
     */
    inner class HideRefreshingCommand : ViewCommand<ScannerView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.hideRefreshing()
        }
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showRefreshing() }
        viewCommands.afterApply(command)
    }

    /**
     * Replaying these two in queue order leaves the screen in the refresh state that was set last.
     */
    inner class ShowRefreshingCommand : ViewCommand<ScannerView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.showRefreshing()
        }
    }

    /**
     * Scrolling affects only views attached at the time of the call and is not part of the
     * replayed state.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.scrollToTop() }
        viewCommands.afterApply(command)
    }

    inner class ScrollToTopCommand : ViewCommand<ScannerView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.scrollToTop()
        }
    }

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openExploreFragment() }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation commands like this one use SkipStrategy, so returning to the screen does not
     * repeat the navigation.
     */
    inner class OpenExploreFragmentCommand : ViewCommand<ScannerView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: ScannerView) {
            view.openExploreFragment()
        }
    }
}
