/*
 * Relays every call on the how-to view to the views currently attached, wrapping each call in a
 * command object that carries its arguments. Each method first hands its command to the shared
 * viewCommands queue through beforeApply, where the command's strategy decides whether it is
 * stored. It then returns early if no view is attached; otherwise it calls the same method on
 * every view and finishes with afterApply. Add-to-end-single commands keep only their latest
 * instance queued, so a view that attaches later receives it through apply; skip commands are not
 * kept and reach only the views attached at the moment of the call.
 */
package ua.lanredor.ui.main.info

import android.net.Uri
import android.view.View

import androidx.annotation.StringRes

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import ua.lanredor.entity.info.HowToItem

/**
 * Implements the view interface itself, so a presenter can call it as if it were a view; it
 * declares no fields of its own, and every method works on the inherited views collection and
 * viewCommands queue.
 */
class `HowToBottomSheetDialogView$$State` : MvpViewState<HowToBottomSheetDialogView>(), HowToBottomSheetDialogView {
    /**
     * Holds the title resource id so that a view attached later can be given it through apply;
     * with the add-to-end-single strategy, a newer setTitle command replaces any older one still
     * queued under the same tag.
     */
    inner class SetTitleCommand(val title: Int) : ViewCommand<HowToBottomSheetDialogView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HowToBottomSheetDialogView) {
            mvpView.setTitle(title)
        }
    }
    /**
     * For example, calling setTitle(a) and then setTitle(b) with no view attached leaves only the
     * command for b queued, so the next view to attach receives b and never a.
     */
    override fun setTitle(title: Int) {
        val setTitleCommand = SetTitleCommand(title)
        // Must run before the no-view check, because this is the only point where the command
        // enters the queue; returning first would lose the title for views attached later.
        viewCommands.beforeApply(setTitleCommand)

        // With no view attached, nothing is delivered now and afterApply is skipped; any command
        // the strategy queued waits for the next attach.
        if (hasNotView()) {
            return
        }

        // More than one view may be attached; each one receives the call directly, not through the
        // command's apply.
        views.forEach {
            it.setTitle(title)
        }

        // Lets the strategy adjust the queue once the call has reached the views; every method
        // below ends with the same step.
        viewCommands.afterApply(setTitleCommand)
    }

    /**
     * Keeps the list reference passed in, and the newest setHowToItems command replaces any
     * earlier one in the queue, so a view that attaches late gets only the latest items.
     */
    inner class SetHowToItemsCommand(val howToList: List<HowToItem>) : ViewCommand<HowToBottomSheetDialogView>("setHowToItems", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HowToBottomSheetDialogView) {
            mvpView.setHowToItems(howToList)
        }
    }
    /**
     * An empty list is queued and delivered like any other list, and it replaces an earlier
     * non-empty list in the queue.
     */
    override fun setHowToItems(howToList: List<HowToItem>) {
        val setHowToItemsCommand = SetHowToItemsCommand(howToList)
        viewCommands.beforeApply(setHowToItemsCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setHowToItems(howToList)
        }

        viewCommands.afterApply(setHowToItemsCommand)
    }

    /**
     * Skip strategy: the command is not stored, so a close requested while no view is attached is
     * dropped rather than replayed later.
     */
    inner class CloseHowToCommand : ViewCommand<HowToBottomSheetDialogView>("closeHowTo", SkipStrategy::class.java) {
        override fun apply(mvpView: HowToBottomSheetDialogView) {
            mvpView.closeHowTo()
        }
    }
    /**
     * Reaches only the views attached at this moment; a view that attaches afterwards never
     * receives it.
     */
    override fun closeHowTo() {
        val closeHowToCommand = CloseHowToCommand()
        viewCommands.beforeApply(closeHowToCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.closeHowTo()
        }

        viewCommands.afterApply(closeHowToCommand)
    }

    /**
     * Also one-shot; calling it twice while a view is attached delivers it twice, because skip
     * commands are never merged.
     */
    inner class SetHowToClosedResultCommand : ViewCommand<HowToBottomSheetDialogView>("setHowToClosedResult", SkipStrategy::class.java) {
        override fun apply(mvpView: HowToBottomSheetDialogView) {
            mvpView.setHowToClosedResult()
        }
    }
    override fun setHowToClosedResult() {
        val setHowToClosedResultCommand = SetHowToClosedResultCommand()
        viewCommands.beforeApply(setHowToClosedResultCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setHowToClosedResult()
        }

        viewCommands.afterApply(setHowToClosedResultCommand)
    }

    /**
     * Text error message, delivered only to the views attached at call time.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<HowToBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: HowToBottomSheetDialogView) {
            mvpView.showError(error)
        }
    }
    override fun showError(error: String) {
        val showErrorCommand = ShowErrorCommand(error)
        viewCommands.beforeApply(showErrorCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(showErrorCommand)
    }

    /**
     * Overload for a string resource id; it shares the showError tag with the text version, which
     * has no effect under the skip strategy because neither command is kept in the queue.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<HowToBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: HowToBottomSheetDialogView) {
            mvpView.showError(error)
        }
    }
    override fun showError(@StringRes error: Int) {
        val showErrorCommand = ShowError1Command(error)
        viewCommands.beforeApply(showErrorCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(showErrorCommand)
    }

    /**
     * The text and resource-id messages follow the same one-shot path as the error overloads
     * above.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<HowToBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(mvpView: HowToBottomSheetDialogView) {
            mvpView.showMessage(message)
        }
    }
    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        viewCommands.beforeApply(showMessageCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(showMessageCommand)
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<HowToBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(mvpView: HowToBottomSheetDialogView) {
            mvpView.showMessage(message)
        }
    }
    override fun showMessage(@StringRes message: Int) {
        val showMessageCommand = ShowMessage1Command(message)
        viewCommands.beforeApply(showMessageCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(showMessageCommand)
    }

    /**
     * Carries only a string resource id; like the other skip commands, it is lost if no view is
     * attached.
     */
    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<HowToBottomSheetDialogView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(mvpView: HowToBottomSheetDialogView) {
            mvpView.showConfirmationMessage(message)
        }
    }
    override fun showConfirmationMessage(@StringRes message: Int) {
        val showConfirmationMessageCommand = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(showConfirmationMessageCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showConfirmationMessage(message)
        }

        viewCommands.afterApply(showConfirmationMessageCommand)
    }

    inner class HideKeyboardCommand : ViewCommand<HowToBottomSheetDialogView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(mvpView: HowToBottomSheetDialogView) {
            mvpView.hideKeyboard()
        }
    }
    override fun hideKeyboard() {
        val hideKeyboardCommand = HideKeyboardCommand()
        viewCommands.beforeApply(hideKeyboardCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideKeyboard()
        }

        viewCommands.afterApply(hideKeyboardCommand)
    }

    /**
     * The View argument travels only with this call, because skip commands are not stored for
     * replay.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<HowToBottomSheetDialogView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(mvpView: HowToBottomSheetDialogView) {
            mvpView.showKeyboard(view)
        }
    }
    override fun showKeyboard(view: View) {
        val showKeyboardCommand = ShowKeyboardCommand(view)
        viewCommands.beforeApply(showKeyboardCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showKeyboard(view)
        }

        viewCommands.afterApply(showKeyboardCommand)
    }

    /**
     * Progress uses add-to-end-single, but showProgress and hideProgress have different tags, so
     * each keeps its own latest entry and replay order follows which one was called last. Example:
     * show then hide queues [show, hide], and a new view ends with progress hidden. A further show
     * moves the queue to [hide, show], and the new view ends showing progress.
     */
    inner class ShowProgressCommand : ViewCommand<HowToBottomSheetDialogView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HowToBottomSheetDialogView) {
            mvpView.showProgress()
        }
    }
    override fun showProgress() {
        val showProgressCommand = ShowProgressCommand()
        viewCommands.beforeApply(showProgressCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(showProgressCommand)
    }

    inner class HideProgressCommand : ViewCommand<HowToBottomSheetDialogView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HowToBottomSheetDialogView) {
            mvpView.hideProgress()
        }
    }
    override fun hideProgress() {
        val hideProgressCommand = HideProgressCommand()
        viewCommands.beforeApply(hideProgressCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(hideProgressCommand)
    }

    /**
     * The navigation commands here use the skip strategy, so a navigation requested while no view
     * is attached is dropped.
     */
    inner class OpenMainCommand : ViewCommand<HowToBottomSheetDialogView>("openMain", SkipStrategy::class.java) {
        override fun apply(mvpView: HowToBottomSheetDialogView) {
            mvpView.openMain()
        }
    }
    override fun openMain() {
        val openMainCommand = OpenMainCommand()
        viewCommands.beforeApply(openMainCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openMain()
        }

        viewCommands.afterApply(openMainCommand)
    }

    inner class OpenAuthCommand : ViewCommand<HowToBottomSheetDialogView>("openAuth", SkipStrategy::class.java) {
        override fun apply(mvpView: HowToBottomSheetDialogView) {
            mvpView.openAuth()
        }
    }
    override fun openAuth() {
        val openAuthCommand = OpenAuthCommand()
        viewCommands.beforeApply(openAuthCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openAuth()
        }

        viewCommands.afterApply(openAuthCommand)
    }

    inner class OpenPreviewCommand : ViewCommand<HowToBottomSheetDialogView>("openPreview", SkipStrategy::class.java) {
        override fun apply(mvpView: HowToBottomSheetDialogView) {
            mvpView.openPreview()
        }
    }
    override fun openPreview() {
        val openPreviewCommand = OpenPreviewCommand()
        viewCommands.beforeApply(openPreviewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openPreview()
        }

        viewCommands.afterApply(openPreviewCommand)
    }

    /**
     * The Uri is passed unchanged to each attached view; nothing here checks or builds it.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<HowToBottomSheetDialogView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(mvpView: HowToBottomSheetDialogView) {
            mvpView.openTelegram(uri)
        }
    }
    override fun openTelegram(uri: Uri) {
        val openTelegramCommand = OpenTelegramCommand(uri)
        viewCommands.beforeApply(openTelegramCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openTelegram(uri)
        }

        viewCommands.afterApply(openTelegramCommand)
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<HowToBottomSheetDialogView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(mvpView: HowToBottomSheetDialogView) {
            mvpView.openWhatsApp(uri)
        }
    }
    override fun openWhatsApp(uri: Uri) {
        val openWhatsAppCommand = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(openWhatsAppCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openWhatsApp(uri)
        }

        viewCommands.afterApply(openWhatsAppCommand)
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<HowToBottomSheetDialogView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(mvpView: HowToBottomSheetDialogView) {
            mvpView.openFacebook(uri)
        }
    }
    override fun openFacebook(uri: Uri) {
        val openFacebookCommand = OpenFacebookCommand(uri)
        viewCommands.beforeApply(openFacebookCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openFacebook(uri)
        }

        viewCommands.afterApply(openFacebookCommand)
    }

    /**
     * Last of the one-shot commands; like the others, it fires once per call on each attached view
     * and is never replayed.
     */
    inner class VibrateCommand : ViewCommand<HowToBottomSheetDialogView>("vibrate", SkipStrategy::class.java) {
        override fun apply(mvpView: HowToBottomSheetDialogView) {
            mvpView.vibrate()
        }
    }
    override fun vibrate() {
        val vibrateCommand = VibrateCommand()
        viewCommands.beforeApply(vibrateCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.vibrate()
        }

        viewCommands.afterApply(vibrateCommand)
    }

}
