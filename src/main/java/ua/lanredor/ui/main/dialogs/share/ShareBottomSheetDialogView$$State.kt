/*
 * Stands between the share dialog's presenter and any attached ShareBottomSheetDialogView,
 * implementing the view interface itself. Each override wraps its arguments in a matching inner
 * command and passes it to viewCommands.beforeApply, so the command's strategy can update the
 * replay queue. It then calls the same method on each attached view and finishes with afterApply.
 * Commands built with AddToEndSingleStrategy stay queued and are replayed to a view that attaches
 * later. SkipStrategy commands are not stored, so they reach only views attached at call time.
 * Overrides and command classes come in pairs, so a new view method needs both.
 */
package ua.lanredor.ui.main.dialogs.share

import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.domain.entity.ImageOutputStream
import ua.lanredor.entity.response.events.EventItem

class `ShareBottomSheetDialogView$$State` 
    : MvpViewState<ShareBottomSheetDialogView>(), ShareBottomSheetDialogView {

    // beforeApply runs before the attached-view check so the queue is updated even when no view
    // exists. SkipStrategy queues nothing, so a dismiss made with no view attached is lost and
    // afterApply is not reached.
    override fun dismiss() {
        val command = DismissCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // views holds the views currently attached; when there is more than one, each gets the
        // call in iteration order.
        for (view in views) {
            view.dismiss()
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

    // The hide command is queued, so a view that attaches after this call still replays it (see
    // HideProgressCommand for how it interacts with showProgress).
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

    override fun showConfirmationMessage(messageRes: Int) {
        val command = ShowConfirmationMessageCommand(messageRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConfirmationMessage(messageRes)
        }

        viewCommands.afterApply(command)
    }

    // The Int overload uses ShowError1Command and the String overload uses ShowErrorCommand; the
    // distinct class names keep the two apart while both carry the tag showError.
    override fun showError(errorRes: Int) {
        val command = ShowError1Command(errorRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(errorRes)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    // The loop variable is named attachedView because the parameter already has the name view;
    // that parameter is the widget to focus and is passed unchanged to each attached view.
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (attachedView in views) {
            attachedView.showKeyboard(view)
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

    override fun showMessage(messageRes: Int) {
        val command = ShowMessage1Command(messageRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(messageRes)
        }

        viewCommands.afterApply(command)
    }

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

    // Title, image and date are queued with AddToEndSingleStrategy, so a view attached after this
    // call still receives the last event passed here.
    override fun showEventTitle(event: EventItem) {
        val command = ShowEventTitleCommand(event)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEventTitle(event)
        }

        viewCommands.afterApply(command)
    }

    override fun showEventImage(event: EventItem) {
        val command = ShowEventImageCommand(event)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEventImage(event)
        }

        viewCommands.afterApply(command)
    }

    override fun showEventDate(event: EventItem) {
        val command = ShowEventDateCommand(event)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEventDate(event)
        }

        viewCommands.afterApply(command)
    }

    override fun copyEventToClipboard(link: String) {
        val command = CopyEventToClipboardCommand(link)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.copyEventToClipboard(link)
        }

        viewCommands.afterApply(command)
    }

    override fun shareEventAction(link: String) {
        val command = ShareEventActionCommand(link)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.shareEventAction(link)
        }

        viewCommands.afterApply(command)
    }

    // The stream and sticker type are forwarded untouched, and the command that holds them is not
    // queued, so a view attaching later never receives this share.
    override fun shareEventStickerToStory(event: EventItem, imageOutputStream: ImageOutputStream, stickerType: ShareBottomSheetDialogPresenter.Companion.StickerType) {
        val command = ShareEventStickerToStoryCommand(event, imageOutputStream, stickerType)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.shareEventStickerToStory(event, imageOutputStream, stickerType)
        }

        viewCommands.afterApply(command)
    }

    // Skipped commands like this one are never replayed, so a vibration requested while no view is
    // attached does not happen later.
    inner class VibrateCommand : ViewCommand<ShareBottomSheetDialogView>(
        "vibrate",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ShareBottomSheetDialogView) {
            view.vibrate()
        }
    }

    inner class OpenAuthCommand : ViewCommand<ShareBottomSheetDialogView>(
        "openAuth",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ShareBottomSheetDialogView) {
            view.openAuth()
        }
    }

    inner class OpenMainCommand : ViewCommand<ShareBottomSheetDialogView>(
        "openMain",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ShareBottomSheetDialogView) {
            view.openMain()
        }
    }

    // Show and hide progress are separate classes under AddToEndSingleStrategy, which drops an
    // earlier command of the same class before appending. Calling showProgress, hideProgress,
    // showProgress leaves the queue as [hideProgress, showProgress], so a reattached view replays
    // the hide, then the show, and ends up showing progress.
    inner class HideProgressCommand : ViewCommand<ShareBottomSheetDialogView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ShareBottomSheetDialogView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<ShareBottomSheetDialogView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ShareBottomSheetDialogView) {
            view.showProgress()
        }
    }

    // keyboardView is the widget passed to showKeyboard. It is named apart from apply's view
    // parameter, which is the dialog view receiving the call.
    inner class ShowKeyboardCommand(
        val keyboardView: View
    ) : ViewCommand<ShareBottomSheetDialogView>(
        "showKeyboard",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ShareBottomSheetDialogView) {
            view.showKeyboard(keyboardView)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<ShareBottomSheetDialogView>(
        "hideKeyboard",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ShareBottomSheetDialogView) {
            view.hideKeyboard()
        }
    }

    inner class ShowConfirmationMessageCommand(
        val messageRes: Int
    ) : ViewCommand<ShareBottomSheetDialogView>(
        "showConfirmationMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ShareBottomSheetDialogView) {
            view.showConfirmationMessage(messageRes)
        }
    }

    // ShowMessage1Command and ShowMessageCommand share the tag showMessage but differ in argument
    // type: the Int one carries a resource id and the String one carries literal text.
    inner class ShowMessage1Command(
        val messageRes: Int
    ) : ViewCommand<ShareBottomSheetDialogView>(
        "showMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ShareBottomSheetDialogView) {
            view.showMessage(messageRes)
        }
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<ShareBottomSheetDialogView>(
        "showMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ShareBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowError1Command(
        val errorRes: Int
    ) : ViewCommand<ShareBottomSheetDialogView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ShareBottomSheetDialogView) {
            view.showError(errorRes)
        }
    }

    inner class ShowErrorCommand(
        val message: String
    ) : ViewCommand<ShareBottomSheetDialogView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ShareBottomSheetDialogView) {
            view.showError(message)
        }
    }

    // Stores all three arguments so apply can repeat the call exactly as it was made on the state.
    inner class ShareEventStickerToStoryCommand(
        val event: EventItem, val imageOutputStream: ImageOutputStream, val stickerType: ShareBottomSheetDialogPresenter.Companion.StickerType
    ) : ViewCommand<ShareBottomSheetDialogView>(
        "shareEventStickerToStory",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ShareBottomSheetDialogView) {
            view.shareEventStickerToStory(event, imageOutputStream, stickerType)
        }
    }

    inner class DismissCommand : ViewCommand<ShareBottomSheetDialogView>(
        "dismiss",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ShareBottomSheetDialogView) {
            view.dismiss()
        }
    }

    inner class ShowEventTitleCommand(val event: EventItem) : ViewCommand<ShareBottomSheetDialogView>(
        "showEventTitle",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ShareBottomSheetDialogView) {
            view.showEventTitle(event)
        }
    }

    inner class ShowEventImageCommand(val event: EventItem) : ViewCommand<ShareBottomSheetDialogView>(
        "showEventImage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ShareBottomSheetDialogView) {
            view.showEventImage(event)
        }
    }

    // The event item is stored as a val, so replay hands the same object to a newly attached view.
    inner class ShowEventDateCommand(val event: EventItem) : ViewCommand<ShareBottomSheetDialogView>(
        "showEventDate",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ShareBottomSheetDialogView) {
            view.showEventDate(event)
        }
    }

    // Clipboard copy and the share action are one-shot, so they use SkipStrategy and run only on
    // views attached at call time.
    inner class CopyEventToClipboardCommand(val link: String) : ViewCommand<ShareBottomSheetDialogView>(
        "copyEventToClipboard",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ShareBottomSheetDialogView) {
            view.copyEventToClipboard(link)
        }
    }

    inner class ShareEventActionCommand(val link: String) : ViewCommand<ShareBottomSheetDialogView>(
        "shareEventAction",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ShareBottomSheetDialogView) {
            view.shareEventAction(link)
        }
    }
}
