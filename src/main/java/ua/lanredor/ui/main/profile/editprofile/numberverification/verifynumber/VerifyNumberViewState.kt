/*
 * Records and forwards every VerifyNumberView call for Moxy, so a presenter can drive the screen
 * whether or not a view is attached. Each override wraps its arguments in an inner command class
 * and lets that command's strategy update the shared viewCommands queue through beforeApply. It
 * then calls the same method on every attached view and finishes with afterApply. Commands built
 * with AddToEndSingleStrategy stay in the queue and are applied again to a view that attaches
 * later; SkipStrategy commands are never kept. The command classes at the end carry the tag and
 * strategy, and the overrides above only build and dispatch them.
 */
package ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber

import android.content.Intent
import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements VerifyNumberView itself, so it can stand in for the view. views and viewCommands come
 * from MvpViewState and are the only state the overrides share.
 */
class VerifyNumberViewState : MvpViewState<VerifyNumberView>(), VerifyNumberView {

    /**
     * Shows the pattern every override follows. Example: with no view attached, calling showNumber
     * with one string and then another leaves a single ShowNumberCommand holding the second
     * string, which the next attached view receives.
     */
    override fun showNumber(number: String) {
        val command: ViewCommand<VerifyNumberView> = ShowNumberCommand(number)
        // Runs before the attached-view check, so the strategy can store or replace the command
        // even when no view is shown yet.
        viewCommands.beforeApply(command)
        // With no view attached the override stops here and afterApply is not called. The call
        // then reaches a view only if the strategy kept the command in the queue.
        if (hasNotView()) return
        // views can hold more than one attached view. Each one gets the call directly rather than
        // through the command object.
        for (view in views) {
            view.showNumber(number)
        }
        // Called once, after all attached views have run the method.
        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads build different command classes that share one tag. Each class
     * holds its own argument and replays through the matching overload.
     */
    override fun changeResendButtonText(text: String) {
        val command: ViewCommand<VerifyNumberView> = ChangeResendButtonTextStringCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.changeResendButtonText(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Int text goes through ChangeResendButtonTextCommand, which has no type suffix, unlike its
     * String counterpart.
     */
    override fun changeResendButtonText(text: Int) {
        val command: ViewCommand<VerifyNumberView> = ChangeResendButtonTextCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.changeResendButtonText(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Hide and show are separate AddToEndSingle commands, so both can sit in the queue and replay
     * in the order they were last issued. Example: show, hide, show while detached leaves hide
     * followed by show, so the re-attached view ends with the error visible.
     */
    override fun hideErrorMessage() {
        val command: ViewCommand<VerifyNumberView> = HideErrorMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideErrorMessage()
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorMessage(message: Int) {
        val command: ViewCommand<VerifyNumberView> = ShowErrorMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Because this uses AddToEndSingleStrategy, a view that attaches after this call runs the
     * validation request again when the queue is replayed.
     */
    override fun requestVerificationCodeValidation() {
        val command: ViewCommand<VerifyNumberView> = RequestVerificationCodeValidationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.requestVerificationCodeValidation()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The resend progress pair follows the same queue rule as the error message pair: whichever of
     * show or hide was issued last is applied last on replay.
     */
    override fun showResendProgress() {
        val command: ViewCommand<VerifyNumberView> = ShowResendProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showResendProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideResendProgress() {
        val command: ViewCommand<VerifyNumberView> = HideResendProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideResendProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy: the permission Intent reaches only the views attached now. If none is
     * attached, the request is dropped and must be issued again.
     */
    override fun askUserForSmsReadPermission(intent: Intent) {
        val command: ViewCommand<VerifyNumberView> = AskUserForSmsReadPermissionCommand(intent)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.askUserForSmsReadPermission(intent)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation is skipped rather than queued, so a view attaching later is not sent up a second
     * time, and a call made with no view attached has no effect.
     */
    override fun navigateUp() {
        val command: ViewCommand<VerifyNumberView> = NavigateUpCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.navigateUp()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Alpha values are kept as state, so only the latest Float for each button is replayed.
     */
    override fun setEnterBtnAlpha(enterBtnAlpha: Float) {
        val command: ViewCommand<VerifyNumberView> = SetEnterBtnAlphaCommand(enterBtnAlpha)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setEnterBtnAlpha(enterBtnAlpha)
        }
        viewCommands.afterApply(command)
    }

    override fun setResendBtnAlpha(resendBtnAlpha: Float) {
        val command: ViewCommand<VerifyNumberView> = SetResendBtnAlphaCommand(resendBtnAlpha)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setResendBtnAlpha(resendBtnAlpha)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Field inserts are one-off. A value sent while no view is attached is lost, and a recreated
     * view gets no field contents from this queue.
     */
    override fun insertFirstFieldValue(value: String) {
        val command: ViewCommand<VerifyNumberView> = InsertFirstFieldValueCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.insertFirstFieldValue(value)
        }
        viewCommands.afterApply(command)
    }

    override fun insertSecondFieldValue(value: String) {
        val command: ViewCommand<VerifyNumberView> = InsertSecondFieldValueCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.insertSecondFieldValue(value)
        }
        viewCommands.afterApply(command)
    }

    override fun insertThirdFieldValue(value: String) {
        val command: ViewCommand<VerifyNumberView> = InsertThirdFieldValueCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.insertThirdFieldValue(value)
        }
        viewCommands.afterApply(command)
    }

    override fun insertFourthFieldValue(value: String) {
        val command: ViewCommand<VerifyNumberView> = InsertFourthFieldValueCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.insertFourthFieldValue(value)
        }
        viewCommands.afterApply(command)
    }

    override fun insertFifthFieldValue(value: String) {
        val command: ViewCommand<VerifyNumberView> = InsertFifthFieldValueCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.insertFifthFieldValue(value)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Sixth and last of the field insert methods; all six follow the same SkipStrategy rule.
     */
    override fun insertSixthFieldValue(value: String) {
        val command: ViewCommand<VerifyNumberView> = InsertSixthFieldValueCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.insertSixthFieldValue(value)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The no-argument showKeyboard is declared by VerifyNumberView. The overload taking a View
     * comes from a base interface and has its own command.
     */
    override fun showKeyboard() {
        val command: ViewCommand<VerifyNumberView> = ShowKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Focus requests address one field each and are never queued, so a re-attached view gets no
     * focus request from this queue.
     */
    override fun requestFocusOnFirstField() {
        val command: ViewCommand<VerifyNumberView> = RequestFocusOnFirstFieldCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.requestFocusOnFirstField()
        }
        viewCommands.afterApply(command)
    }

    override fun requestFocusOnSecondField() {
        val command: ViewCommand<VerifyNumberView> = RequestFocusOnSecondFieldCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.requestFocusOnSecondField()
        }
        viewCommands.afterApply(command)
    }

    override fun requestFocusOnThirdField() {
        val command: ViewCommand<VerifyNumberView> = RequestFocusOnThirdFieldCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.requestFocusOnThirdField()
        }
        viewCommands.afterApply(command)
    }

    override fun requestFocusOnFourthField() {
        val command: ViewCommand<VerifyNumberView> = RequestFocusOnFourthFieldCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.requestFocusOnFourthField()
        }
        viewCommands.afterApply(command)
    }

    override fun requestFocusOnFifthField() {
        val command: ViewCommand<VerifyNumberView> = RequestFocusOnFifthFieldCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.requestFocusOnFifthField()
        }
        viewCommands.afterApply(command)
    }

    override fun requestFocusOnSixthField() {
        val command: ViewCommand<VerifyNumberView> = RequestFocusOnSixthFieldCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.requestFocusOnSixthField()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Receiver registration is skipped, so it happens only on views attached at call time. A call
     * made with no view attached is not delivered later.
     */
    override fun registerReceivers() {
        val command: ViewCommand<VerifyNumberView> = RegisterReceiversCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.registerReceivers()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same SkipStrategy rule as registerReceivers: unregistering reaches only the
     * views attached right now.
     */
    override fun unregisterReceivers() {
        val command: ViewCommand<VerifyNumberView> = UnregisterReceiversCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.unregisterReceivers()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The updated number is passed straight through and not kept, so only currently attached views
     * receive it.
     */
    override fun setNumberUpdatedResult(number: String) {
        val command: ViewCommand<VerifyNumberView> = SetNumberUpdatedResultCommand(number)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setNumberUpdatedResult(number)
        }
        viewCommands.afterApply(command)
    }

    /**
     * From here on, the overrides implement methods inherited through BaseMvpView or
     * BaseMainFlowView. Their strategies are set by the command classes below.
     */
    override fun showError(error: Int) {
        val command: ViewCommand<VerifyNumberView> = ShowErrorIntCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * String overload of showError. It shares the showError tag with the Int form but uses
     * ShowErrorCommand.
     */
    override fun showError(error: String) {
        val command: ViewCommand<VerifyNumberView> = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Messages are Skip commands, so a message sent while no view is attached is never shown.
     */
    override fun showMessage(message: Int) {
        val command: ViewCommand<VerifyNumberView> = ShowMessageIntCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command: ViewCommand<VerifyNumberView> = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Confirmation messages take only an Int argument here and are not replayed.
     */
    override fun showConfirmationMessage(message: Int) {
        val command: ViewCommand<VerifyNumberView> = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showConfirmationMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Hiding the keyboard is one-off and reaches only attached views.
     */
    override fun hideKeyboard() {
        val command: ViewCommand<VerifyNumberView> = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The loop variable is named mvpView because the parameter view is the Android View to pass
     * along, and reusing the name would shadow it.
     */
    override fun showKeyboard(view: View) {
        val command: ViewCommand<VerifyNumberView> = ShowKeyboardViewCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (mvpView in views) {
            mvpView.showKeyboard(view)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Progress uses AddToEndSingleStrategy, unlike most base commands. A view attaching later
     * therefore replays the show and hide calls in their last-issued order and ends in the last
     * progress state sent.
     */
    override fun showProgress() {
        val command: ViewCommand<VerifyNumberView> = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command: ViewCommand<VerifyNumberView> = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Screen changes such as openMain, openAuth and openPreview are Skip commands, so they run
     * once on attached views and are never replayed.
     */
    override fun openMain() {
        val command: ViewCommand<VerifyNumberView> = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openMain()
        }
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command: ViewCommand<VerifyNumberView> = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openAuth()
        }
        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command: ViewCommand<VerifyNumberView> = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openPreview()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Uri is handed to the view unchanged; openWhatsApp and openFacebook follow the same
     * pattern.
     */
    override fun openTelegram(uri: Uri) {
        val command: ViewCommand<VerifyNumberView> = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openTelegram(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command: ViewCommand<VerifyNumberView> = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openWhatsApp(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command: ViewCommand<VerifyNumberView> = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openFacebook(uri)
        }
        viewCommands.afterApply(command)
    }

    /**
     * vibrate is one-off and has no effect when no view is attached.
     */
    override fun vibrate() {
        val command: ViewCommand<VerifyNumberView> = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.vibrate()
        }
        viewCommands.afterApply(command)
    }

    /**
     * signOutUser is dispatched like any other Skip command, and this class adds no checks of its
     * own.
     */
    override fun signOutUser() {
        val command: ViewCommand<VerifyNumberView> = SignOutUserCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.signOutUser()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Refreshing indicators are queued like progress, so after re-attachment the last show or hide
     * issued determines the final state.
     */
    override fun hideRefreshing() {
        val command: ViewCommand<VerifyNumberView> = HideRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideRefreshing()
        }
        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        val command: ViewCommand<VerifyNumberView> = ShowRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showRefreshing()
        }
        viewCommands.afterApply(command)
    }

    /**
     * scrollToTop and the openExploreFragment override after it are Skip commands, so neither is
     * replayed.
     */
    override fun scrollToTop() {
        val command: ViewCommand<VerifyNumberView> = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.scrollToTop()
        }
        viewCommands.afterApply(command)
    }

    override fun openExploreFragment() {
        val command: ViewCommand<VerifyNumberView> = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openExploreFragment()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command passes its tag string as the first constructor argument and its strategy class
     * as the second. As inner classes, the commands keep a reference to this view state. apply
     * repeats the original call with the captured arguments.
     */
    inner class ShowNumberCommand(val number: String) : ViewCommand<VerifyNumberView>("showNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.showNumber(number)
    }

    /**
     * Int variant of the resend text command. Its tag equals that of the String variant in the
     * next class.
     */
    inner class ChangeResendButtonTextCommand(val text: Int) : ViewCommand<VerifyNumberView>("changeResendButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.changeResendButtonText(text)
    }

    inner class ChangeResendButtonTextStringCommand(val text: String) : ViewCommand<VerifyNumberView>("changeResendButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.changeResendButtonText(text)
    }

    /**
     * Commands without arguments, such as this one, replay identically each time they are applied.
     */
    inner class HideErrorMessageCommand : ViewCommand<VerifyNumberView>("hideErrorMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.hideErrorMessage()
    }

    inner class ShowErrorMessageCommand(val message: Int) : ViewCommand<VerifyNumberView>("showErrorMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.showErrorMessage(message)
    }

    inner class RequestVerificationCodeValidationCommand : ViewCommand<VerifyNumberView>("requestVerificationCodeValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.requestVerificationCodeValidation()
    }

    inner class ShowResendProgressCommand : ViewCommand<VerifyNumberView>("showResendProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.showResendProgress()
    }

    inner class HideResendProgressCommand : ViewCommand<VerifyNumberView>("hideResendProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.hideResendProgress()
    }

    /**
     * The Intent is held only for the direct call, since SkipStrategy never stores this command.
     */
    inner class AskUserForSmsReadPermissionCommand(val intent: Intent) : ViewCommand<VerifyNumberView>("askUserForSmsReadPermission", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.askUserForSmsReadPermission(intent)
    }

    inner class NavigateUpCommand : ViewCommand<VerifyNumberView>("navigateUp", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.navigateUp()
    }

    inner class SetEnterBtnAlphaCommand(val enterBtnAlpha: Float) : ViewCommand<VerifyNumberView>("setEnterBtnAlpha", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.setEnterBtnAlpha(enterBtnAlpha)
    }

    inner class SetResendBtnAlphaCommand(val resendBtnAlpha: Float) : ViewCommand<VerifyNumberView>("setResendBtnAlpha", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.setResendBtnAlpha(resendBtnAlpha)
    }

    /**
     * The six insert command classes differ only in which field method apply calls.
     */
    inner class InsertFirstFieldValueCommand(val value: String) : ViewCommand<VerifyNumberView>("insertFirstFieldValue", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.insertFirstFieldValue(value)
    }

    inner class InsertSecondFieldValueCommand(val value: String) : ViewCommand<VerifyNumberView>("insertSecondFieldValue", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.insertSecondFieldValue(value)
    }

    inner class InsertThirdFieldValueCommand(val value: String) : ViewCommand<VerifyNumberView>("insertThirdFieldValue", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.insertThirdFieldValue(value)
    }

    inner class InsertFourthFieldValueCommand(val value: String) : ViewCommand<VerifyNumberView>("insertFourthFieldValue", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.insertFourthFieldValue(value)
    }

    inner class InsertFifthFieldValueCommand(val value: String) : ViewCommand<VerifyNumberView>("insertFifthFieldValue", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.insertFifthFieldValue(value)
    }

    inner class InsertSixthFieldValueCommand(val value: String) : ViewCommand<VerifyNumberView>("insertSixthFieldValue", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.insertSixthFieldValue(value)
    }

    inner class ShowKeyboardCommand : ViewCommand<VerifyNumberView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.showKeyboard()
    }

    /**
     * The six focus command classes likewise differ only in the field method they call, and none
     * of them carries an argument.
     */
    inner class RequestFocusOnFirstFieldCommand : ViewCommand<VerifyNumberView>("requestFocusOnFirstField", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.requestFocusOnFirstField()
    }

    inner class RequestFocusOnSecondFieldCommand : ViewCommand<VerifyNumberView>("requestFocusOnSecondField", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.requestFocusOnSecondField()
    }

    inner class RequestFocusOnThirdFieldCommand : ViewCommand<VerifyNumberView>("requestFocusOnThirdField", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.requestFocusOnThirdField()
    }

    inner class RequestFocusOnFourthFieldCommand : ViewCommand<VerifyNumberView>("requestFocusOnFourthField", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.requestFocusOnFourthField()
    }

    inner class RequestFocusOnFifthFieldCommand : ViewCommand<VerifyNumberView>("requestFocusOnFifthField", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.requestFocusOnFifthField()
    }

    inner class RequestFocusOnSixthFieldCommand : ViewCommand<VerifyNumberView>("requestFocusOnSixthField", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.requestFocusOnSixthField()
    }

    /**
     * The register and unregister commands both use SkipStrategy, so neither stays in the queue.
     */
    inner class RegisterReceiversCommand : ViewCommand<VerifyNumberView>("registerReceivers", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.registerReceivers()
    }

    inner class UnregisterReceiversCommand : ViewCommand<VerifyNumberView>("unregisterReceivers", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.unregisterReceivers()
    }

    /**
     * Holds the number only for the direct call, since the strategy is Skip.
     */
    inner class SetNumberUpdatedResultCommand(val number: String) : ViewCommand<VerifyNumberView>("setNumberUpdatedResult", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.setNumberUpdatedResult(number)
    }

    /**
     * ShowErrorCommand and ShowErrorIntCommand share the showError tag. Here the Int class carries
     * the suffix, the reverse of the resend text pair.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<VerifyNumberView>("showError", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.showError(error)
    }

    inner class ShowErrorIntCommand(val error: Int) : ViewCommand<VerifyNumberView>("showError", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.showError(error)
    }

    /**
     * The same naming holds for messages: the String class has no suffix, the Int class ends in
     * Int.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<VerifyNumberView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.showMessage(message)
    }

    inner class ShowMessageIntCommand(val message: Int) : ViewCommand<VerifyNumberView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.showMessage(message)
    }


    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<VerifyNumberView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.showConfirmationMessage(message)
    }

    inner class HideKeyboardCommand : ViewCommand<VerifyNumberView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.hideKeyboard()
    }

    /**
     * The constructor property is named view, so apply refers to it as this.view. The bare name
     * inside apply is the VerifyNumberView parameter.
     */
    inner class ShowKeyboardViewCommand(val view: View) : ViewCommand<VerifyNumberView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.showKeyboard(this.view)
    }

    /**
     * Among the commands for base-interface methods, only progress and refreshing use
     * AddToEndSingleStrategy; all the others here use SkipStrategy.
     */
    inner class ShowProgressCommand : ViewCommand<VerifyNumberView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.showProgress()
    }

    inner class HideProgressCommand : ViewCommand<VerifyNumberView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.hideProgress()
    }

    inner class OpenMainCommand : ViewCommand<VerifyNumberView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.openMain()
    }

    inner class OpenAuthCommand : ViewCommand<VerifyNumberView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.openAuth()
    }

    inner class OpenPreviewCommand : ViewCommand<VerifyNumberView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.openPreview()
    }

    /**
     * Uri-carrying navigation commands hold their Uri only until it is applied.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<VerifyNumberView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.openTelegram(uri)
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<VerifyNumberView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.openWhatsApp(uri)
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<VerifyNumberView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.openFacebook(uri)
    }

    inner class VibrateCommand : ViewCommand<VerifyNumberView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.vibrate()
    }

    inner class SignOutUserCommand : ViewCommand<VerifyNumberView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.signOutUser()
    }

    /**
     * Both refreshing commands are kept in the queue, like the progress pair above.
     */
    inner class HideRefreshingCommand : ViewCommand<VerifyNumberView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.hideRefreshing()
    }

    inner class ShowRefreshingCommand : ViewCommand<VerifyNumberView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.showRefreshing()
    }

    inner class ScrollToTopCommand : ViewCommand<VerifyNumberView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.scrollToTop()
    }

    /**
     * Last command class. A new method on VerifyNumberView or its base interfaces needs a class
     * like these plus an override above that builds it.
     */
    inner class OpenExploreFragmentCommand : ViewCommand<VerifyNumberView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: VerifyNumberView) = view.openExploreFragment()
    }
}
