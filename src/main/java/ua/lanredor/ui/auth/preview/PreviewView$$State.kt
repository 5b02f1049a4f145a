/*
 * Records and forwards every PreviewView call for the Moxy view-state layer. Each override wraps
 * its arguments in an inner ViewCommand and passes it to viewCommands.beforeApply, where the
 * command's strategy decides whether to keep it. It then calls the same method on every attached
 * view and finally calls afterApply. AddToEndSingleStrategy commands stay queued and are replayed
 * through apply when a view attaches later. SkipStrategy commands are dropped, so those calls
 * reach only views attached at that moment.
 */
package ua.lanredor.ui.auth.preview

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements PreviewView itself, so a presenter can call it as if it were the view; the attached
 * view list and the command queue come from MvpViewState.
 */
class `PreviewView$$State` : MvpViewState<PreviewView>(),
    PreviewView {

    /**
     * Every method below follows this order: build the command, call beforeApply, check for a
     * view, deliver the call, then call afterApply.
     */
    override fun bindFirstPage() {
        val command = BindFirstPageCommand()
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached; replay on a later attach depends on this.
        viewCommands.beforeApply(command)

        // With no view attached the method returns here and afterApply is not called.
        if (hasNotView())
            return

        // Attached views get the call directly, not through BindFirstPageCommand.apply.
        views.forEach {
            it.bindFirstPage()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments. AddToEndSingleStrategy removes any earlier command of the same kind
     * before appending this one, so at most one bindFirstPage waits in the queue.
     */
    inner class BindFirstPageCommand : ViewCommand<PreviewView>(
        "bindFirstPage",
        AddToEndSingleStrategy::class.java
    ) {

        /**
         * Used when the queue is replayed to a view that attaches after the call.
         */
        override fun apply(view: PreviewView) {
            view.bindFirstPage()
        }

    }

    /**
     * Kept like bindFirstPage, and queued separately from it, so a view that attaches later can
     * receive several page bindings in the order they were last made.
     */
    override fun bindSecondPage() {
        val command = BindSecondPageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.bindSecondPage()
        }

        viewCommands.afterApply(command)
    }

    inner class BindSecondPageCommand : ViewCommand<PreviewView>(
        "bindSecondPage",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PreviewView) {
            view.bindSecondPage()
        }

    }

    /**
     * Same queued handling as the other page bindings.
     */
    override fun bindThirdPage() {
        val command = BindThirdPageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.bindThirdPage()
        }

        viewCommands.afterApply(command)
    }

    inner class BindThirdPageCommand : ViewCommand<PreviewView>(
        "bindThirdPage",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PreviewView) {
            view.bindThirdPage()
        }

    }

    /**
     * Same queued handling as the other page bindings.
     */
    override fun bindFourthPage() {
        val command = BindFourthPageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.bindFourthPage()
        }

        viewCommands.afterApply(command)
    }

    inner class BindFourthPageCommand : ViewCommand<PreviewView>(
        "bindFourthPage",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PreviewView) {
            view.bindFourthPage()
        }

    }

    /**
     * Under SkipStrategy the page change reaches only views attached now; if none is attached it
     * is lost rather than replayed.
     */
    override fun openNextPage(page: Int) {
        val command = OpenNextPageCommand(page)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.openNextPage(page)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The page argument is captured so apply can pass it on; for example, openNextPage(2) yields a
     * command holding page = 2.
     */
    inner class OpenNextPageCommand(val page: Int) : ViewCommand<PreviewView>(
        "openNextPage",
        SkipStrategy::class.java
    ) {

        override fun apply(view: PreviewView) {
            view.openNextPage(page)
        }

    }

    /**
     * Errors use SkipStrategy, so an error raised while no view is attached is never shown later.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
        val error: String
    ) : ViewCommand<PreviewView>(
        "showError",
        SkipStrategy::class.java
    ) {

        override fun apply(view: PreviewView) {
            view.showError(error)
        }

    }

    /**
     * Int overload of showError, with its own command class.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The 1 suffix keeps this class apart from ShowErrorCommand, because both overloads share the
     * showError tag.
     */
    inner class ShowError1Command(
        val error: Int
    ) : ViewCommand<PreviewView>(
        "showError",
        SkipStrategy::class.java
    ) {

        override fun apply(view: PreviewView) {
            view.showError(error)
        }

    }

    /**
     * Messages, like errors, are delivered once and are not kept for later views.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<PreviewView>(
        "showMessage",
        SkipStrategy::class.java
    ) {

        override fun apply(view: PreviewView) {
            view.showMessage(message)
        }

    }

    /**
     * Int overload of showMessage, carried by ShowMessage1Command.
     */
    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares the showMessage tag with ShowMessageCommand; only the class name and the argument
     * type differ.
     */
    inner class ShowMessage1Command(
        val message: Int
    ) : ViewCommand<PreviewView>(
        "showMessage",
        SkipStrategy::class.java
    ) {

        override fun apply(view: PreviewView) {
            view.showMessage(message)
        }

    }

    /**
     * Skipped like the other messages, so a confirmation requested with no view attached never
     * appears.
     */
    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showConfirmationMessage(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowConfirmationMessageCommand(
        val message: Int
    ) : ViewCommand<PreviewView>(
        "showConfirmationMessage",
        SkipStrategy::class.java
    ) {

        override fun apply(view: PreviewView) {
            view.showConfirmationMessage(message)
        }

    }

    /**
     * Keyboard actions use SkipStrategy, so they are not replayed to a view that attaches later.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand : ViewCommand<PreviewView>(
        "hideKeyboard",
        SkipStrategy::class.java
    ) {

        override fun apply(view: PreviewView) {
            view.hideKeyboard()
        }

    }

    /**
     * The View argument is handed to each attached view unchanged.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The field is named view, which shadows the apply parameter.
     */
    inner class ShowKeyboardCommand(
        val view: View
    ) : ViewCommand<PreviewView>(
        "showKeyboard",
        SkipStrategy::class.java
    ) {

        /**
         * this.view is the stored View argument, and the parameter named view is the PreviewView
         * receiving the call.
         */
        override fun apply(view: PreviewView) {
            view.showKeyboard(this.view)
        }

    }

    /**
     * Progress state is queued, so a view that attaches later still shows or hides the indicator.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate kinds, so each replaces only its own kind. After showProgress,
     * hideProgress, showProgress the queue holds hide then show, and a replay ends with progress
     * shown.
     */
    inner class ShowProgressCommand : ViewCommand<PreviewView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PreviewView) {
            view.showProgress()
        }

    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued alongside ShowProgressCommand; whichever of the two was called last sits later in the
     * queue and wins on replay.
     */
    inner class HideProgressCommand : ViewCommand<PreviewView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PreviewView) {
            view.hideProgress()
        }

    }

    /**
     * Navigation uses SkipStrategy, so openMain, openAuth and openPreview act only on views
     * attached now and never run twice through replay.
     */
    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.openMain()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainCommand : ViewCommand<PreviewView>(
        "openMain",
        SkipStrategy::class.java
    ) {

        override fun apply(view: PreviewView) {
            view.openMain()
        }

    }

    /**
     * Same single-delivery handling as openMain.
     */
    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.openAuth()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenAuthCommand : ViewCommand<PreviewView>(
        "openAuth",
        SkipStrategy::class.java
    ) {

        override fun apply(view: PreviewView) {
            view.openAuth()
        }

    }

    /**
     * Same single-delivery handling as openMain.
     */
    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.openPreview()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenPreviewCommand : ViewCommand<PreviewView>(
        "openPreview",
        SkipStrategy::class.java
    ) {

        override fun apply(view: PreviewView) {
            view.openPreview()
        }

    }

    /**
     * The Uri is captured in the command and passed unchanged to each attached view.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.openTelegram(uri)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenTelegramCommand(
        val uri: Uri
    ) : ViewCommand<PreviewView>(
        "openTelegram",
        SkipStrategy::class.java
    ) {

        override fun apply(view: PreviewView) {
            view.openTelegram(uri)
        }

    }

    /**
     * Same Uri forwarding as openTelegram.
     */
    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.openWhatsApp(uri)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenWhatsAppCommand(
        val uri: Uri
    ) : ViewCommand<PreviewView>(
        "openWhatsApp",
        SkipStrategy::class.java
    ) {

        override fun apply(view: PreviewView) {
            view.openWhatsApp(uri)
        }

    }

    /**
     * Same Uri forwarding as openTelegram.
     */
    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.openFacebook(uri)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenFacebookCommand(
        val uri: Uri
    ) : ViewCommand<PreviewView>(
        "openFacebook",
        SkipStrategy::class.java
    ) {

        override fun apply(view: PreviewView) {
            view.openFacebook(uri)
        }

    }

    /**
     * Skipped when no view is attached; a missed vibration is never replayed.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.vibrate()
        }

        viewCommands.afterApply(command)
    }

    inner class VibrateCommand : ViewCommand<PreviewView>(
        "vibrate",
        SkipStrategy::class.java
    ) {

        override fun apply(view: PreviewView) {
            view.vibrate()
        }

    }

}
