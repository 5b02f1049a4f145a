/*
 * Records and forwards every view call for the registration-form bottom sheet, so presenter calls
 * reach each attached view. Each override wraps its arguments in a ViewCommand and passes it to
 * viewCommands.beforeApply, where the command's strategy decides whether it is kept for replay. It
 * then calls the same method on every view in views and finally calls afterApply. The inner
 * command classes carry a tag, a strategy and the arguments, and they re-invoke the view method
 * when a queued command is replayed. Most commands use SkipStrategy and reach only views attached
 * at call time; progress and refreshing use AddToEndSingleStrategy, so their latest state is
 * replayed to views that attach later.
 */
package ua.lanredor.ui.main.eventcreation.price.registrationform

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a presenter can call it like any view while it fans
 * each call out to the attached views in views.
 */
class `CreateEventRegistrationFormBottomSheetDialogView$$State` :
    MvpViewState<CreateEventRegistrationFormBottomSheetDialogView>(),
    CreateEventRegistrationFormBottomSheetDialogView {
    /**
     * Each override follows the same order: build the command, let the strategy record it, deliver
     * it live, then call afterApply; reordering would break that contract.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        // With no attached view the method stops here, after beforeApply has already run. For a
        // SkipStrategy command this means the call is dropped entirely, for example a dismiss made
        // while detached is never seen by a later view.
        if (hasNotView()) return

        // Every attached view gets the same call with the same argument, in the iteration order of
        // views.
        for (view in views) {
            view.showError(error)
        }

        // afterApply is reached only when at least one view received the command, so the
        // strategy's post-delivery step never runs for undelivered calls.
        viewCommands.afterApply(command)
    }

    /**
     * Overload taking an Int message; it builds ShowMessage1Command so replay keeps the Int
     * overload rather than the String one.
     */
    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * String overload of showError; its command type differs from the Int overload's, so each
     * replays the matching view method.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Implements the only method declared directly on the registration-form view; the rest come
     * from the base view contracts.
     */
    override fun dismiss() {
        val command = DismissCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.dismiss()
        }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress and refreshing use AddToEndSingleStrategy, which drops an earlier queued command of
     * the same class before appending. Example: showProgress, hideProgress, showProgress gives
     * [ShowProgress], then [ShowProgress, HideProgress], then [HideProgress, ShowProgress], so a
     * newly attached view ends with progress shown.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as HideRefreshingCommand, which replaces any earlier HideRefreshingCommand but keeps
     * a ShowRefreshingCommand, so replay order reflects the latest call of each.
     */
    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideRefreshing()
        }

        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openAuth()
        }

        viewCommands.afterApply(command)
    }

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openExploreFragment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Uri is captured in the command so that any replay or delivery passes the same value to
     * each view.
     */
    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openFacebook(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMain()
        }

        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openPreview()
        }

        viewCommands.afterApply(command)
    }

    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openTelegram(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openWhatsApp(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.scrollToTop()
        }

        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showConfirmationMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The parameter is an Android View, not the registration-form view, and it is stored in the
     * command so it can be passed on unchanged.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // The loop variable is named view1 because view already names the Android View parameter
        // that must be passed through.
        for (view1 in views) {
            view1.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Recorded with AddToEndSingleStrategy, so a view that attaches after this call still receives
     * showProgress on replay, unless a later showProgress replaced it.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showRefreshing()
        }

        viewCommands.afterApply(command)
    }

    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.signOutUser()
        }

        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.vibrate()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command pairs a tag with a strategy class; apply is what replay and delivery use to
     * re-run the call on one view.
     */
    inner class DismissCommand : ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
        "dismiss", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.dismiss()
        }
    }

    /**
     * Shares the tag showError with ShowError1Command; under SkipStrategy neither is stored, so
     * the shared tag does not affect queueing.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
        "showError", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.showError(error)
        }
    }

    /**
     * Holds the Int form of the error so apply resolves to the Int overload of showError.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
        "showError", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
        "showMessage", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
        "showMessage", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
            "showConfirmationMessage", SkipStrategy::class.java
        ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
        "hideKeyboard", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.hideKeyboard()
        }
    }

    /**
     * The stored Android View is kept in a property named view, which the apply parameter shadows.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
            "showKeyboard", SkipStrategy::class.java
        ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            // this.view selects the stored Android View, because the bare name refers to the apply
            // parameter.
            view.showKeyboard(this.view)
        }
    }

    /**
     * Unlike the Skip commands, this one stays in the queue, so showProgress and hideProgress are
     * replayed in order to views that attach later.
     */
    inner class ShowProgressCommand : ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
        "showProgress", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.showProgress()
        }
    }

    /**
     * Kept alongside ShowProgressCommand because they are different classes; the later of the two
     * in the queue decides the final state.
     */
    inner class HideProgressCommand : ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
        "hideProgress", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand : ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
        "openMain", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand : ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
        "openAuth", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
        "openPreview", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.openPreview()
        }
    }

    /**
     * The Uri passed to openTelegram is fixed when the command is built, so a replayed command
     * carries the same value.
     */
    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
            "openTelegram", SkipStrategy::class.java
        ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
            "openWhatsApp", SkipStrategy::class.java
        ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
            "openFacebook", SkipStrategy::class.java
        ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand : ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
        "vibrate", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.vibrate()
        }
    }

    inner class SignOutUserCommand : ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
        "signOutUser", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.signOutUser()
        }
    }

    /**
     * Refreshing commands keep one queued entry per class, mirroring the progress pair.
     */
    inner class HideRefreshingCommand : ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
        "hideRefreshing", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.hideRefreshing()
        }
    }

    inner class ShowRefreshingCommand : ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
        "showRefreshing", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.showRefreshing()
        }
    }

    inner class ScrollToTopCommand : ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
        "scrollToTop", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.scrollToTop()
        }
    }

    /**
     * Like the other navigation commands it uses SkipStrategy, so it is not replayed to a view
     * that attaches later.
     */
    inner class OpenExploreFragmentCommand : ViewCommand<CreateEventRegistrationFormBottomSheetDialogView>(
        "openExploreFragment", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateEventRegistrationFormBottomSheetDialogView) {
            view.openExploreFragment()
        }
    }
}
