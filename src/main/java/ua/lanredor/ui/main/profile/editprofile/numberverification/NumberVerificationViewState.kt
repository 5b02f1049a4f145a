/*
 * Sits between a presenter and its attached NumberVerificationView instances. Each view call
 * becomes a ViewCommand object, which is offered to the inherited viewCommands queue and then
 * forwarded to every attached view. The queue uses each command's strategy to decide whether to
 * remember it: AddToEndSingleStrategy commands are kept, one per tag, and replayed to a view that
 * attaches later, while SkipStrategy commands are never stored. Every method runs the same steps
 * in the same order: beforeApply, the no-view check, the delivery loop, then afterApply. The inner
 * command classes carry the call's arguments so that a replay repeats the exact call.
 */
package ua.lanredor.ui.main.profile.editprofile.numberverification

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements both MvpViewState and the view interface, so a presenter can call it as if it were
 * the view; views and viewCommands come from MvpViewState. Being open, subclasses can override
 * single forwarding methods.
 */
open class `NumberVerificationView$$State` : MvpViewState<NumberVerificationView>(), NumberVerificationView {
    /**
     * Uses tag hideErrorMessage, separate from showErrorMessage's tag, so both can sit in the
     * queue at once. Replay follows their last-call order: showErrorMessage(A), hide,
     * showErrorMessage(B) leaves the queue as hide then show(B), so a reattached view ends with B
     * visible.
     */
    override fun hideErrorMessage() {
        val command = HideErrorMessageCommand()
        // beforeApply runs first and unconditionally, so a kept command is queued even when no
        // view is attached to receive it now.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here and afterApply is not called; a SkipStrategy
        // command issued at this point is lost for good.
        if (hasNotView()) return

        // Each attached view receives the call directly, not through the command object; the
        // object exists for the queue.
        for (mvpView in views) {
            mvpView.hideErrorMessage()
        }

        // Lets the strategy act after delivery; it is reached only when at least one view was
        // attached.
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy: the number reaches only views attached now, so a view that attaches later,
     * such as after recreation, never gets it from the queue.
     */
    override fun showNumber(number: String) {
        val command = ShowNumberCommand(number)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.showNumber(number)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Kept under AddToEndSingle, so the latest request is also replayed to each newly attached
     * view. Repeated calls leave a single copy in the queue.
     */
    override fun requestNumberValidation() {
        val command = RequestNumberValidationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.requestNumberValidation()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Not stored, so a call made while no view is attached does not start anything once a view
     * attaches.
     */
    override fun startSmsConsent() {
        val command = StartSmsConsentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.startSmsConsent()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest alpha survives: calling with 0.5 and then 1.0 leaves just the 1.0 command,
     * which a reattached view receives.
     */
    override fun setBtnAlpha(alpha: Float) {
        val command = SetBtnAlphaCommand(alpha)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.setBtnAlpha(alpha)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skipped, so this navigation runs at most once, on the views attached now, and is not
     * repeated when a view reattaches.
     */
    override fun openConfirmationFragment(number: String) {
        val command = OpenConfirmationFragmentCommand(number)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.openConfirmationFragment(number)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Int is passed through unchanged; the last one called, under tag showErrorMessage, is the
     * one replayed.
     */
    override fun showErrorMessage(message: Int) {
        val command = ShowErrorMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.showErrorMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * No-argument variant; its command shares the tag showKeyboard with the View variant, which
     * changes nothing here because both are skipped.
     */
    override fun showKeyboard() {
        val command = ShowKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.showKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * From here on, the methods implement the inherited view calls with the same four steps; only
     * the strategy of their command differs.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Int overload wraps ShowErrorResCommand, which shares the tag showError with the String
     * form. Both are skipped, so neither is remembered.
     */
    override fun showError(error: Int) {
        val command = ShowErrorResCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skipped like showError: a message is shown only to views attached at call time.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int) {
        val command = ShowMessageResCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skipped, so a confirmation message is not shown again on reattach.
     */
    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.showConfirmationMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skipped: hiding the keyboard has no effect on views that attach afterwards.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Android View argument rides in the command only for this call, since SkipStrategy does
     * not queue it.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardViewCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress have different tags, so both can be kept. After hide, show,
     * hide the queue holds show then hide, and a reattached view ends with progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.showProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Kept as well, so the last hide is replayed after any kept show that came before it.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * openMain and the navigation and link-opening calls after it are skipped, so they run only on
     * views attached at call time.
     */
    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.openMain()
        }

        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.openAuth()
        }

        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.openPreview()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Uri is forwarded as given, with no check of its content here.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.openTelegram(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.openWhatsApp(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.openFacebook(uri)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skipped, so a vibration is never repeated on reattach.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.vibrate()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skipped: a view attaching later is not signed out again from the queue.
     */
    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.signOutUser()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same pairing as progress: hideRefreshing and showRefreshing keep separate tags and replay in
     * their last-call order.
     */
    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.hideRefreshing()
        }

        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.showRefreshing()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skipped, so scroll position is not reset when a view reattaches.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.scrollToTop()
        }

        viewCommands.afterApply(command)
    }

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.openExploreFragment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command stores the call's arguments, a tag and a strategy class. apply repeats the
     * exact call on a given view, which is how kept commands reach views that attach later.
     */
    inner class ShowNumberCommand(val number: String) : ViewCommand<NumberVerificationView>(
            "showNumber",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.showNumber(number)
        }
    }

    /**
     * Tagged hideErrorMessage with AddToEndSingle, matching the interface annotation, so the queue
     * keeps one copy.
     */
    inner class HideErrorMessageCommand : ViewCommand<NumberVerificationView>(
            "hideErrorMessage",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.hideErrorMessage()
        }
    }

    inner class StartSmsConsentCommand : ViewCommand<NumberVerificationView>(
            "startSmsConsent",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.startSmsConsent()
        }
    }

    /**
     * Replays the validation request to views that attach after it was issued.
     */
    inner class RequestNumberValidationCommand : ViewCommand<NumberVerificationView>(
            "requestNumberValidation",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.requestNumberValidation()
        }
    }

    /**
     * Holds the Int so a replay shows the same message as the last call.
     */
    inner class ShowErrorMessageCommand(val message: Int) : ViewCommand<NumberVerificationView>(
            "showErrorMessage",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.showErrorMessage(message)
        }
    }

    inner class OpenConfirmationFragmentCommand(val number: String) : ViewCommand<NumberVerificationView>(
            "openConfirmationFragment",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.openConfirmationFragment(number)
        }
    }

    /**
     * Stores alpha as given; nothing here limits it to a range, so any Float reaches the view
     * unchanged.
     */
    inner class SetBtnAlphaCommand(val alpha: Float) : ViewCommand<NumberVerificationView>(
            "setBtnAlpha",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.setBtnAlpha(alpha)
        }
    }

    inner class ShowKeyboardCommand : ViewCommand<NumberVerificationView>(
            "showKeyboard",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.showKeyboard()
        }
    }

    /**
     * Tag showError is shared with ShowErrorResCommand; with SkipStrategy neither is queued, so
     * the shared tag never makes one replace the other.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<NumberVerificationView>(
            "showError",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.showError(error)
        }
    }

    /**
     * Int form of showError; the argument is kept under the name error.
     */
    inner class ShowErrorResCommand(val error: Int) : ViewCommand<NumberVerificationView>(
            "showError",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<NumberVerificationView>(
            "showMessage",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.showMessage(message)
        }
    }

    /**
     * Int form of showMessage, sharing the tag showMessage with ShowMessageCommand.
     */
    inner class ShowMessageResCommand(val message: Int) : ViewCommand<NumberVerificationView>(
            "showMessage",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.showMessage(message)
        }
    }


    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<NumberVerificationView>(
            "showConfirmationMessage",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<NumberVerificationView>(
            "hideKeyboard",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.hideKeyboard()
        }
    }

    /**
     * The field named view shadows apply's parameter name, so apply must reach it through
     * this.view.
     */
    inner class ShowKeyboardViewCommand(val view: View) : ViewCommand<NumberVerificationView>(
            "showKeyboard",
            SkipStrategy::class.java
    ) {
        /**
         * Here plain view is the target NumberVerificationView and this.view is the Android View
         * being focused for the keyboard.
         */
        override fun apply(view: NumberVerificationView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * Kept under AddToEndSingle, unlike the skipped commands around it, so the progress state
     * carries over to a reattached view.
     */
    inner class ShowProgressCommand : ViewCommand<NumberVerificationView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.showProgress()
        }
    }

    /**
     * Its own tag hideProgress lets it sit after a kept showProgress instead of replacing it.
     */
    inner class HideProgressCommand : ViewCommand<NumberVerificationView>(
            "hideProgress",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.hideProgress()
        }
    }

    /**
     * Skipped, so navigation to main is never replayed from the queue.
     */
    inner class OpenMainCommand : ViewCommand<NumberVerificationView>(
            "openMain",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand : ViewCommand<NumberVerificationView>(
            "openAuth",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<NumberVerificationView>(
            "openPreview",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.openPreview()
        }
    }

    /**
     * The three link commands keep their Uri only for immediate delivery, since all are skipped.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<NumberVerificationView>(
            "openTelegram",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<NumberVerificationView>(
            "openWhatsApp",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<NumberVerificationView>(
            "openFacebook",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand : ViewCommand<NumberVerificationView>(
            "vibrate",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.vibrate()
        }
    }

    inner class SignOutUserCommand : ViewCommand<NumberVerificationView>(
            "signOutUser",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.signOutUser()
        }
    }

    /**
     * Kept, so the refreshing state is restored on reattach together with showRefreshing in
     * last-call order.
     */
    inner class HideRefreshingCommand : ViewCommand<NumberVerificationView>(
            "hideRefreshing",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.hideRefreshing()
        }
    }

    inner class ShowRefreshingCommand : ViewCommand<NumberVerificationView>(
            "showRefreshing",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.showRefreshing()
        }
    }

    /**
     * Skipped; scrolling applies only to views attached when called.
     */
    inner class ScrollToTopCommand : ViewCommand<NumberVerificationView>(
            "scrollToTop",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.scrollToTop()
        }
    }

    /**
     * Skipped like the other navigation commands, so it is never replayed.
     */
    inner class OpenExploreFragmentCommand : ViewCommand<NumberVerificationView>(
            "openExploreFragment",
            SkipStrategy::class.java
    ) {
        override fun apply(view: NumberVerificationView) {
            view.openExploreFragment()
        }
    }
}
