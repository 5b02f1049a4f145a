/*
 * Implements the edit-event view as a Moxy view state that sits between the caller and any
 * attached views. Each call builds a command holding its arguments and passes it to
 * viewCommands.beforeApply, where its strategy decides whether it is queued. The call is then
 * forwarded to every attached view, followed by afterApply. With no view attached, the method
 * returns right after beforeApply, so only queued commands reach a view later through their apply
 * methods. The show/hide pairs for the buttons, event cancellation, progress and refreshing use
 * AddToEndSingle; every other command uses Skip.
 */
package ua.lanredor.ui.main.detailed.editevent

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import ua.lanredor.entity.request.events.SavingEvent

/**
 * Extends the Moxy view state and implements the view itself, so callers use it as if it were a
 * view. Attached views live in views, and the replay queue lives in viewCommands.
 */
class `EditEventBottomSheetDialogView$$State` : MvpViewState<EditEventBottomSheetDialogView>(), EditEventBottomSheetDialogView {

    override fun dismiss() {
        // A new command object is built on every call, so a queued entry always carries the
        // arguments of the call that made it.
        val command = DismissCommand()
        // This must run before the no-view check; otherwise a command worth keeping would be lost
        // while detached. For this Skip command it queues nothing.
        viewCommands.beforeApply(command)

        // Returning here skips both delivery and afterApply. A dismiss made while detached
        // therefore has no effect at all.
        if (hasNotView()) {
            return
        }

        // Attached views are called directly with the same arguments, not through the command's
        // apply; apply is only used for replay.
        views.forEach {
            it.dismiss()
        }

        // afterApply is reached only when at least one view was updated.
        viewCommands.afterApply(command)
    }

    override fun openCancelEventDialog(eventId: String) {
        val command = OpenCancelEventDialogCommand(eventId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openCancelEventDialog(eventId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Worked example for the event-cancellation pair: show, hide, show. AddToEndSingle first
     * removes an earlier queued command of the same class and then appends, so the queue goes
     * [show], then [show, hide], then [hide, show]. A view attached afterwards replays hide and
     * then show, ending visible.
     */
    override fun hideEventCancellation() {
        val command = HideEventCancellationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideEventCancellation()
        }

        viewCommands.afterApply(command)
    }

    override fun showEventCancellation() {
        val command = ShowEventCancellationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showEventCancellation()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The title comes before the id, both here and in the command fields. Both are strings, so
     * swapping them anywhere would still compile.
     */
    override fun openChangeScheduleFragment(eventTitle: String, eventId: String) {
        val command = OpenChangeScheduleFragmentCommand(eventTitle, eventId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openChangeScheduleFragment(eventTitle, eventId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps a reference to the given SavingEvent. Being Skip, it is never queued, so
     * no later view sees it.
     */
    override fun openDuplicateEventFragment(currentEvent: SavingEvent) {
        val command = OpenDuplicateEventFragmentCommand(currentEvent)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openDuplicateEventFragment(currentEvent)
        }

        viewCommands.afterApply(command)
    }

    override fun openChangeEventFragment(currentEvent: SavingEvent) {
        val command = OpenChangeEventFragmentCommand(currentEvent)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openChangeEventFragment(currentEvent)
        }

        viewCommands.afterApply(command)
    }

    override fun openStatisticsFragment(currentEvent: SavingEvent) {
        val command = OpenStatisticsFragmentCommand(currentEvent)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openStatisticsFragment(currentEvent)
        }

        viewCommands.afterApply(command)
    }

    override fun openSendMessageFragment(currentEvent: SavingEvent) {
        val command = OpenSendMessageFragmentCommand(currentEvent)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openSendMessageFragment(currentEvent)
        }

        viewCommands.afterApply(command)
    }

    override fun openScannerFragment(currentEvent: SavingEvent) {
        val command = OpenScannerFragmentCommand(currentEvent)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openScannerFragment(currentEvent)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Works like the event-cancellation pair: the queue holds at most one show and one hide for
     * the registration result button, and whichever was called last is replayed last.
     */
    override fun showRegistrationFormResultButton() {
        val command = ShowRegistrationFormResultButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showRegistrationFormResultButton()
        }

        viewCommands.afterApply(command)
    }

    override fun hideRegistrationFormResultButton() {
        val command = HideRegistrationFormResultButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideRegistrationFormResultButton()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The scanner button pair follows the same rule: repeated showScannerButton calls leave a
     * single queued entry, placed after any queued hide.
     */
    override fun showScannerButton() {
        val command = ShowScannerButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showScannerButton()
        }

        viewCommands.afterApply(command)
    }

    override fun hideScannerButton() {
        val command = HideScannerButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideScannerButton()
        }

        viewCommands.afterApply(command)
    }

    /**
     * For the send-message button, a hide followed by a show while detached leaves the queue as
     * [hide, show], so the button ends up shown.
     */
    override fun showSendMessageButton() {
        val command = ShowSendMessageButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showSendMessageButton()
        }

        viewCommands.afterApply(command)
    }

    override fun hideSendMessageButton() {
        val command = HideSendMessageButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideSendMessageButton()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Every attached view receives the same array object, because neither this method nor the
     * command copies it.
     */
    override fun openRegistrationFormResultFilePreview(eventId: String, eventTitle: String,
        byteArray: ByteArray) {
        val command = OpenRegistrationFormResultFilePreviewCommand(eventId, eventTitle, byteArray)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openRegistrationFormResultFilePreview(eventId, eventTitle, byteArray)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Overloads of showError take a String or an Int, and each maps to its own command class. Both
     * skip delivery when no view is attached.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String form of showMessage. The Int form further down uses ShowMessage1Command.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like the other keyboard calls this is Skip, so a view attaching later does not get a stale
     * keyboard action.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.signOutUser()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Uri is passed unchanged to every attached view. Telegram, WhatsApp and Facebook each
     * follow this same path through their own command.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openTelegram(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openWhatsApp(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openFacebook(uri)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation calls such as openMain, openAuth and openPreview are one-shot: made while
     * detached, they are dropped.
     */
    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openMain()
        }

        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openAuth()
        }

        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openPreview()
        }

        viewCommands.afterApply(command)
    }

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openExploreFragment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * vibrate is Skip, so it happens only on views attached when it is called and is never
     * repeated on reattach.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.vibrate()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Refreshing uses AddToEndSingle, so after reattach the view replays the refresh state last
     * set.
     */
    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showRefreshing()
        }

        viewCommands.afterApply(command)
    }

    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideRefreshing()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: showProgress then hideProgress while detached leaves [show, hide] queued. On attach
     * the indicator is shown and then hidden, ending hidden. A second hideProgress would only move
     * the hide entry to the end.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Int form of showError goes to ShowError1Command, which shares the showError tag with the
     * String form. Skip ignores tags, so the class alone tells the two apart.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Int message is passed as is to each view; this code does not check its value.
     */
    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showConfirmationMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command holds a reference to the given android View.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.scrollToTop()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command names a tag and a strategy class. The strategy class controls queueing in
     * beforeApply, and apply replays the call on one view.
     */
    inner class DismissCommand : ViewCommand<EditEventBottomSheetDialogView>("dismiss", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.dismiss()
        }
    }

    inner class OpenCancelEventDialogCommand constructor(val eventId: String) : ViewCommand<EditEventBottomSheetDialogView>("openCancelEventDialog", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.openCancelEventDialog(eventId)
        }
    }

    /**
     * Shares its strategy with ShowEventCancellationCommand, but the two are separate classes.
     * Each can therefore keep one queued entry at the same time.
     */
    inner class HideEventCancellationCommand : ViewCommand<EditEventBottomSheetDialogView>("hideEventCancellation", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.hideEventCancellation()
        }
    }

    inner class ShowEventCancellationCommand : ViewCommand<EditEventBottomSheetDialogView>("showEventCancellation", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.showEventCancellation()
        }
    }

    inner class OpenChangeScheduleFragmentCommand constructor(val eventTitle: String, val eventId: String) : ViewCommand<EditEventBottomSheetDialogView>("openChangeScheduleFragment", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.openChangeScheduleFragment(eventTitle, eventId)
        }
    }

    inner class OpenDuplicateEventFragmentCommand constructor(val currentEvent: SavingEvent) : ViewCommand<EditEventBottomSheetDialogView>("openDuplicateEventFragment", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.openDuplicateEventFragment(currentEvent)
        }
    }

    inner class OpenChangeEventFragmentCommand constructor(val currentEvent: SavingEvent) : ViewCommand<EditEventBottomSheetDialogView>("openChangeEventFragment", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.openChangeEventFragment(currentEvent)
        }
    }

    inner class OpenStatisticsFragmentCommand constructor(val currentEvent: SavingEvent) : ViewCommand<EditEventBottomSheetDialogView>("openStatisticsFragment", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.openStatisticsFragment(currentEvent)
        }
    }

    inner class OpenSendMessageFragmentCommand constructor(val currentEvent: SavingEvent) : ViewCommand<EditEventBottomSheetDialogView>("openSendMessageFragment", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.openSendMessageFragment(currentEvent)
        }
    }

    inner class OpenScannerFragmentCommand constructor(val currentEvent: SavingEvent) : ViewCommand<EditEventBottomSheetDialogView>("openScannerFragment", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.openScannerFragment(currentEvent)
        }
    }

    inner class ShowRegistrationFormResultButtonCommand : ViewCommand<EditEventBottomSheetDialogView>("showRegistrationFormResultButton", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.showRegistrationFormResultButton()
        }
    }

    inner class HideRegistrationFormResultButtonCommand : ViewCommand<EditEventBottomSheetDialogView>("hideRegistrationFormResultButton", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.hideRegistrationFormResultButton()
        }
    }

    inner class ShowScannerButtonCommand : ViewCommand<EditEventBottomSheetDialogView>("showScannerButton", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.showScannerButton()
        }
    }

    inner class HideScannerButtonCommand : ViewCommand<EditEventBottomSheetDialogView>("hideScannerButton", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.hideScannerButton()
        }
    }

    inner class ShowSendMessageButtonCommand : ViewCommand<EditEventBottomSheetDialogView>("showSendMessageButton", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.showSendMessageButton()
        }
    }

    inner class HideSendMessageButtonCommand : ViewCommand<EditEventBottomSheetDialogView>("hideSendMessageButton", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.hideSendMessageButton()
        }
    }

    /**
     * Stores the three arguments as given; apply passes the same byteArray reference on to the
     * view.
     */
    inner class OpenRegistrationFormResultFilePreviewCommand constructor(val eventId: String, val eventTitle: String,
        val byteArray: ByteArray) : ViewCommand<EditEventBottomSheetDialogView>("openRegistrationFormResultFilePreview", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.openRegistrationFormResultFilePreview(eventId, eventTitle, byteArray)
        }
    }

    inner class ShowErrorCommand constructor(val error: String) : ViewCommand<EditEventBottomSheetDialogView>("showError", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.showError(error)
        }
    }

    /**
     * ShowErrorCommand and this class replay different overloads of showError, chosen by the field
     * type: String in the other, Int here.
     */
    inner class ShowError1Command constructor(val error: Int) : ViewCommand<EditEventBottomSheetDialogView>("showError", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand constructor(val message: String) : ViewCommand<EditEventBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    /**
     * Mirrors ShowMessageCommand, but the Int field makes apply call the Int overload of
     * showMessage.
     */
    inner class ShowMessage1Command constructor(val message: Int) : ViewCommand<EditEventBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand constructor(val message: Int) : ViewCommand<EditEventBottomSheetDialogView>("showConfirmationMessage", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<EditEventBottomSheetDialogView>("hideKeyboard", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.hideKeyboard()
        }
    }

    /**
     * The field is named view, and apply's parameter of the same name hides it. Inside apply,
     * this.view is the android View and view is the target view, so removing this. would fail to
     * compile.
     */
    inner class ShowKeyboardCommand constructor(val view: View) : ViewCommand<EditEventBottomSheetDialogView>("showKeyboard", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * Its matching hide command is a separate class, so the queue can hold one of each, and their
     * order decides the replayed result.
     */
    inner class ShowProgressCommand : ViewCommand<EditEventBottomSheetDialogView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<EditEventBottomSheetDialogView>("hideProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand : ViewCommand<EditEventBottomSheetDialogView>("openMain", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand : ViewCommand<EditEventBottomSheetDialogView>("openAuth", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<EditEventBottomSheetDialogView>("openPreview", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.openPreview()
        }
    }

    inner class OpenTelegramCommand constructor(val uri: Uri) : ViewCommand<EditEventBottomSheetDialogView>("openTelegram", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand constructor(val uri: Uri) : ViewCommand<EditEventBottomSheetDialogView>("openWhatsApp", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand constructor(val uri: Uri) : ViewCommand<EditEventBottomSheetDialogView>("openFacebook", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand : ViewCommand<EditEventBottomSheetDialogView>("vibrate", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.vibrate()
        }
    }

    inner class SignOutUserCommand : ViewCommand<EditEventBottomSheetDialogView>("signOutUser", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.signOutUser()
        }
    }

    /**
     * Hide is declared before show here, but only call order affects the queue, not declaration
     * order.
     */
    inner class HideRefreshingCommand : ViewCommand<EditEventBottomSheetDialogView>("hideRefreshing", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.hideRefreshing()
        }
    }

    inner class ShowRefreshingCommand : ViewCommand<EditEventBottomSheetDialogView>("showRefreshing", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.showRefreshing()
        }
    }

    inner class ScrollToTopCommand : ViewCommand<EditEventBottomSheetDialogView>("scrollToTop", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.scrollToTop()
        }
    }

    /**
     * Skip like the other navigation commands; its apply runs only if a Skip command was queued,
     * which the strategy never does.
     */
    inner class OpenExploreFragmentCommand : ViewCommand<EditEventBottomSheetDialogView>("openExploreFragment", SkipStrategy::class.java) {

        override fun apply(view: EditEventBottomSheetDialogView) {
            view.openExploreFragment()
        }
    }
}
