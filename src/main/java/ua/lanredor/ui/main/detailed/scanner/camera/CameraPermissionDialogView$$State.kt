/*
 * Stands between the presenter and its attached dialog views. Every CameraPermissionDialogView
 * call the presenter makes lands on one of these overrides. The override builds a ViewCommand,
 * lets the command queue apply that command's strategy, forwards the call to each attached view,
 * and then runs the strategy's after-hook. Besides the four permission calls, it covers the
 * methods inherited from BaseMvpView. Commands tagged SkipStrategy are never stored, so they reach
 * only views attached at that moment. The two progress commands use AddToEndSingleStrategy and
 * stay in the queue, to be replayed through their apply methods when a view attaches.
 */
package ua.lanredor.ui.main.detailed.scanner.camera

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Uses the inherited views set and viewCommands queue; the instance comes from
 * CameraPermissionDialogPresenter$$ViewStateProvider.getViewState, which builds a new one on each
 * call.
 */
class `CameraPermissionDialogView$$State` : MvpViewState<CameraPermissionDialogView>(),
    CameraPermissionDialogView {

    /**
     * Wraps setPermissionGrantedResult for the queue; with SkipStrategy it is not stored, so its
     * apply is not used to replay it on reattach.
     */
    inner class SetPermissionGrantedResultCommand :
        ViewCommand<CameraPermissionDialogView>(
            "setPermissionGrantedResult",
            SkipStrategy::class.java
        ) {
        override fun apply(view: CameraPermissionDialogView) {
            view.setPermissionGrantedResult()
        }
    }

    inner class SetPermissionNotGrantedResultCommand :
        ViewCommand<CameraPermissionDialogView>(
            "setPermissionNotGrantedResult",
            SkipStrategy::class.java
        ) {
        override fun apply(view: CameraPermissionDialogView) {
            view.setPermissionNotGrantedResult()
        }
    }

    /**
     * Tagged Skip like the result commands, so a dismiss sent while no dialog view is attached is
     * dropped rather than run on the next attach.
     */
    inner class DismissCommand:
        ViewCommand<CameraPermissionDialogView>(
            "dismiss",
            SkipStrategy::class.java
        ) {
        override fun apply(view: CameraPermissionDialogView) {
            view.dismiss()
        }
    }

    /**
     * A request made while detached is not queued; only continueBtnClicked in the presenter sends
     * it, so it needs another button press once a view is attached.
     */
    inner class AskCameraPermissionCommand:
        ViewCommand<CameraPermissionDialogView>(
            "askCameraPermission",
            SkipStrategy::class.java
        ) {
        override fun apply(view: CameraPermissionDialogView) {
            view.askCameraPermission()
        }
    }

    /**
     * Every override below follows the same order: build the command, let beforeApply apply its
     * strategy, stop if no view is attached, call each view, then afterApply. Returning early
     * skips both the views and afterApply.
     */
    override fun setPermissionGrantedResult() {
        val command = SetPermissionGrantedResultCommand()
        viewCommands.beforeApply(command)

        // With no view attached the call ends here, and nothing was stored for this Skip command,
        // so the granted result is lost rather than delayed.
        if (hasNotView()) {
            return
        }

        // Calls each attached view directly instead of through command.apply; apply serves only
        // when stored commands are replayed.
        for (view in views) {
            view.setPermissionGrantedResult()
        }

        viewCommands.afterApply(command)
    }

    override fun setPermissionNotGrantedResult() {
        val command = SetPermissionNotGrantedResultCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setPermissionNotGrantedResult()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The presenter calls this right after one of the two result setters, so the fragment result
     * is posted before the dialog closes.
     */
    override fun dismiss() {
        val command = DismissCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.dismiss()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Forwards to the fragment's launcher, which is lateinit, so this must not reach a fragment
     * whose setUpViews has not yet run.
     */
    override fun askCameraPermission() {
        val command = AskCameraPermissionCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.askCameraPermission()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This and the overrides below come from BaseMvpView; CameraPermissionDialogPresenter itself
     * does not call them, but the state has to implement the whole view interface.
     */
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
     * Int overload; its command class is ShowError1Command, so it stays distinct from
     * ShowErrorCommand, though both carry the tag "showError".
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error)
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
     * The loop variable is theView so that it does not hide the parameter view, which is the
     * Android View handed on to each MVP view.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (theView in views) {
            theView.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy, beforeApply removes any earlier ShowProgressCommand and stores
     * this one at the end, so it is kept even when hasNotView returns early and is replayed on
     * attach.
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
     * Show, hide, show leaves the queue as hide then show, since the first show is removed when
     * the second arrives, so a view attaching later ends with progress shown. The fragment's
     * showProgress and hideProgress do nothing, so this replay has no visible effect in this
     * dialog.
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
     * The fragment calls vibrate on itself when permission is granted, not through the presenter,
     * so that path does not pass through this override.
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

    /**
     * Commands with arguments hold them so apply can repeat the call; under Skip they are never
     * stored, so the arguments live only as long as this call.
     */
    inner class ShowErrorCommand(val error: String) :
        ViewCommand<CameraPermissionDialogView>(
            "showError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: CameraPermissionDialogView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val error: Int) :
        ViewCommand<CameraPermissionDialogView>(
            "showError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: CameraPermissionDialogView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<CameraPermissionDialogView>(
            "showMessage",
            SkipStrategy::class.java
        ) {
        override fun apply(view: CameraPermissionDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<CameraPermissionDialogView>(
            "showMessage",
            SkipStrategy::class.java
        ) {
        override fun apply(view: CameraPermissionDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<CameraPermissionDialogView>(
            "showConfirmationMessage",
            SkipStrategy::class.java
        ) {
        override fun apply(view: CameraPermissionDialogView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<CameraPermissionDialogView>(
            "hideKeyboard",
            SkipStrategy::class.java
        ) {
        override fun apply(view: CameraPermissionDialogView) {
            view.hideKeyboard()
        }
    }

    /**
     * The field view is hidden inside apply by the parameter of the same name, so apply reads the
     * field as this.view.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<CameraPermissionDialogView>(
            "showKeyboard",
            SkipStrategy::class.java
        ) {
        override fun apply(view: CameraPermissionDialogView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * The two progress commands are the only ones here with AddToEndSingleStrategy; every other
     * command uses SkipStrategy.
     */
    inner class ShowProgressCommand : ViewCommand<CameraPermissionDialogView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CameraPermissionDialogView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<CameraPermissionDialogView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CameraPermissionDialogView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand : ViewCommand<CameraPermissionDialogView>(
        "openMain",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CameraPermissionDialogView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand : ViewCommand<CameraPermissionDialogView>(
        "openAuth",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CameraPermissionDialogView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<CameraPermissionDialogView>(
        "openPreview",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CameraPermissionDialogView) {
            view.openPreview()
        }
    }

    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<CameraPermissionDialogView>(
        "openTelegram",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CameraPermissionDialogView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<CameraPermissionDialogView>(
            "openWhatsApp",
            SkipStrategy::class.java
        ) {
        override fun apply(view: CameraPermissionDialogView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<CameraPermissionDialogView>(
            "openFacebook",
            SkipStrategy::class.java
        ) {
        override fun apply(view: CameraPermissionDialogView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand : ViewCommand<CameraPermissionDialogView>(
        "vibrate",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CameraPermissionDialogView) {
            view.vibrate()
        }
    }
}
