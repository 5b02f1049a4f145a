/*
 * Implements SaveNotifyBottomSheetDialogView as a relay that the presenter talks to in place of a
 * real view. Each method wraps its arguments in an inner ViewCommand and lets viewCommands apply
 * that command's strategy to the shared queue. It then calls the same method on every attached
 * view. AddToEndSingle commands stay queued, one per tag, so a view that attaches later is brought
 * up to date by replaying them. Skip commands are never queued and are lost when no view is
 * attached. beforeApply runs before the hasNotView check, so queuing happens even while no view is
 * attached.
 */
package ua.lanredor.ui.main.eventcreation.notify

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Covers both the dialog's own methods and those inherited from BaseMvpView, so every call a
 * presenter makes on the view type passes through here.
 */
class `SaveNotifyBottomSheetDialogView$$State` : MvpViewState<SaveNotifyBottomSheetDialogView>(),
        SaveNotifyBottomSheetDialogView {

    /**
     * Worked case: with no view attached, setSubtitle(a) then setSubtitle(b) leaves a single
     * queued SetSubtitleCommand holding b, because AddToEndSingle drops the older one with the
     * same tag; when a view attaches it receives only b.
     */
    override fun setSubtitle(text: Int) {
        val viewCommand = SetSubtitleCommand(text)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.setSubtitle(text) }
        // Reached only when hasNotView() is false, after every attached view has received the
        // call.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The button label is kept across reattachment under its own tag, independent of the subtitle.
     */
    override fun setSaveBtnText(text: Int) {
        val viewCommand = SetSaveBtnTextCommand(text)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.setSaveBtnText(text) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Uses SkipStrategy, so the eventId and chosen state reach only views attached at call time;
     * nothing is queued for a view that attaches later.
     */
    override fun setSaveNotifyResult(
            eventId: String,
            chosenState: SaveNotifyBottomSheetDialogPresenter.Companion.NotifyPickingState
    ) {
        val viewCommand = SetSaveNotifyResultCommand(eventId, chosenState)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.setSaveNotifyResult(eventId, chosenState) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * bindNotifyState and bindSilentState use different tags, so each can sit in the queue once;
     * AddToEndSingle moves the latest call to the end, so on replay the state chosen most recently
     * is applied last.
     */
    override fun bindNotifyState() {
        val viewCommand = BindNotifyStateCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.bindNotifyState() }
        viewCommands.afterApply(viewCommand)
    }

    override fun bindSilentState() {
        val viewCommand = BindSilentStateCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.bindSilentState() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Skipped rather than queued, so a view attaching afterwards is not closed by an earlier
     * request.
     */
    override fun closeSaveNotify() {
        val viewCommand = CloseSaveNotifyCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.closeSaveNotify() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The error and message overloads take either a ready string or an Int passed on as is; each
     * goes to its own command class so the argument type is kept.
     */
    override fun showError(error: String) {
        val viewCommand = ShowErrorCommand(error)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * ShowError1Command carries the Int overload; it shares the showError tag with
     * ShowErrorCommand, which does not affect the queue because both are skipped.
     */
    override fun showError(error: Int) {
        val viewCommand = ShowError1Command(error)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(viewCommand)
    }

    override fun showMessage(message: String) {
        val viewCommand = ShowMessageCommand(message)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(viewCommand)
    }

    override fun showMessage(message: Int) {
        val viewCommand = ShowMessage1Command(message)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(viewCommand)
    }

    override fun showConfirmationMessage(message: Int) {
        val viewCommand = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showConfirmationMessage(message) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Keyboard, navigation and vibration calls are all skipped: they act only on views attached at
     * that moment and are never replayed.
     */
    override fun hideKeyboard() {
        val viewCommand = HideKeyboardCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.hideKeyboard() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The Android View is stored in the command so it can be handed to each attached view.
     */
    override fun showKeyboard(view: View) {
        val viewCommand = ShowKeyboardCommand(view)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showKeyboard(view) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Progress visibility is queued, so a reattached view replays it rather than losing it.
     */
    override fun showProgress() {
        val viewCommand = ShowProgressCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * hideProgress has a tag distinct from showProgress, so both commands can stay queued; the one
     * called last ends up last in the queue and takes effect last on replay.
     */
    override fun hideProgress() {
        val viewCommand = HideProgressCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * openMain, openAuth and openPreview take no arguments, so their commands differ only in tag.
     */
    override fun openMain() {
        val viewCommand = OpenMainCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.openMain() }
        viewCommands.afterApply(viewCommand)
    }

    override fun openAuth() {
        val viewCommand = OpenAuthCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.openAuth() }
        viewCommands.afterApply(viewCommand)
    }

    override fun openPreview() {
        val viewCommand = OpenPreviewCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.openPreview() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The Uri is passed unchanged to each attached view; opening it is left to the view.
     */
    override fun openTelegram(uri: Uri) {
        val viewCommand = OpenTelegramCommand(uri)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.openTelegram(uri) }
        viewCommands.afterApply(viewCommand)
    }

    override fun openWhatsApp(uri: Uri) {
        val viewCommand = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.openWhatsApp(uri) }
        viewCommands.afterApply(viewCommand)
    }

    override fun openFacebook(uri: Uri) {
        val viewCommand = OpenFacebookCommand(uri)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.openFacebook(uri) }
        viewCommands.afterApply(viewCommand)
    }

    override fun vibrate() {
        val viewCommand = VibrateCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.vibrate() }
        viewCommands.afterApply(viewCommand)
    }


    /**
     * Each inner command keeps the call's arguments plus a tag and strategy class; viewCommands
     * uses the tag and strategy to decide queuing, and apply repeats the original call on a given
     * view.
     */
    inner class SetSubtitleCommand(val text: Int) :
            ViewCommand<SaveNotifyBottomSheetDialogView>(
                    "setSubtitle",
                    AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.setSubtitle(text)
        }
    }

    inner class SetSaveBtnTextCommand(val text: Int) :
            ViewCommand<SaveNotifyBottomSheetDialogView>(
                    "setSaveBtnText",
                    AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.setSaveBtnText(text)
        }
    }

    /**
     * Holds both values so the pair is delivered together in a single setSaveNotifyResult call.
     */
    inner class SetSaveNotifyResultCommand(
            val eventId: String,
            val chosenState: SaveNotifyBottomSheetDialogPresenter.Companion.NotifyPickingState
    ) :
            ViewCommand<SaveNotifyBottomSheetDialogView>("setSaveNotifyResult", SkipStrategy::class.java) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.setSaveNotifyResult(eventId, chosenState)
        }
    }

    /**
     * Commands with no arguments carry only their tag and strategy.
     */
    inner class CloseSaveNotifyCommand :
            ViewCommand<SaveNotifyBottomSheetDialogView>("closeSaveNotify", SkipStrategy::class.java) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.closeSaveNotify()
        }
    }

    inner class ShowErrorCommand(val error: String) :
            ViewCommand<SaveNotifyBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val error: Int) :
            ViewCommand<SaveNotifyBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) :
            ViewCommand<SaveNotifyBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) :
            ViewCommand<SaveNotifyBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) :
            ViewCommand<SaveNotifyBottomSheetDialogView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand :
            ViewCommand<SaveNotifyBottomSheetDialogView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.hideKeyboard()
        }
    }

    inner class ShowKeyboardCommand(val view: View) :
            ViewCommand<SaveNotifyBottomSheetDialogView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            // The apply parameter named view shadows the stored field, so this.view selects the
            // Android View captured when the command was built.
            view.showKeyboard(this.view)
        }
    }

    /**
     * Queued under the showProgress tag, so repeated showProgress calls collapse to one entry.
     */
    inner class ShowProgressCommand :
            ViewCommand<SaveNotifyBottomSheetDialogView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
            ViewCommand<SaveNotifyBottomSheetDialogView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand :
            ViewCommand<SaveNotifyBottomSheetDialogView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand :
            ViewCommand<SaveNotifyBottomSheetDialogView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand :
            ViewCommand<SaveNotifyBottomSheetDialogView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.openPreview()
        }
    }

    inner class OpenTelegramCommand(val uri: Uri) :
            ViewCommand<SaveNotifyBottomSheetDialogView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
            ViewCommand<SaveNotifyBottomSheetDialogView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
            ViewCommand<SaveNotifyBottomSheetDialogView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand :
            ViewCommand<SaveNotifyBottomSheetDialogView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.vibrate()
        }
    }

    /**
     * Replaying this when a view attaches reapplies the notify binding without the presenter
     * calling again.
     */
    inner class BindNotifyStateCommand :
            ViewCommand<SaveNotifyBottomSheetDialogView>("bindNotifyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.bindNotifyState()
        }
    }

    /**
     * Replayed when a view attaches, in queue order relative to BindNotifyStateCommand, as
     * described at bindNotifyState.
     */
    inner class BindSilentStateCommand :
            ViewCommand<SaveNotifyBottomSheetDialogView>("bindSilentState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SaveNotifyBottomSheetDialogView) {
            view.bindSilentState()
        }
    }
}
