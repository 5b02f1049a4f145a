/*
 * Records and forwards every call on the password-change screen contract, including calls
 * inherited from the base views, so a presenter can call it whether or not a view is attached.
 * Each method wraps its arguments in a command object, lets the command queue apply that command's
 * strategy, forwards the call to every attached view, and then tells the queue the command ran.
 * Commands built with AddToEndSingleStrategy stay queued and are replayed when a view attaches,
 * with only the newest of each command type kept. SkipStrategy commands reach only the views
 * attached at call time. The inner command classes hold each call's arguments and repeat the call
 * on replay.
 */
package ua.lanredor.ui.main.profile.settings.password

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Sits between the presenter and the views; MvpViewState supplies the views set, hasNotView and
 * the viewCommands queue that every method below uses.
 */
class `PasswordChangeView$$State` : MvpViewState<PasswordChangeView>(), PasswordChangeView {
    /**
     * This is the Int overload of showError, inherited from a base view interface. Both overloads
     * share the tag "showError" and use SkipStrategy, so neither is replayed after a view
     * reattaches.
     */
    override fun showError(error: Int) {
        val command =
            ShowError1Command(
                error
            )
        // Runs the command's strategy against the queue first, so the queue reflects the call even
        // when the next line returns early because no view is attached.
        viewCommands.beforeApply(command)
        // With no view attached the method stops here. A queued AddToEndSingle command waits for
        // the next attach, while a Skip command is simply not delivered.
        if (hasNotView()) return

        // Delivers the call to every attached view, not just one, so several views bound to the
        // same state all receive it.
        views.forEach {
            it.showError(
                error
            )
        }
        // Lets the strategy react after delivery; for SkipStrategy this keeps the command out of
        // the replay queue.
        viewCommands.afterApply(command)
    }

    /**
     * The parameterless showKeyboard is declared with SkipStrategy, so opening the keyboard is not
     * replayed when a recreated view attaches.
     */
    override fun showKeyboard() {
        val command =
            ShowKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This Int overload of showMessage shares the "showMessage" tag with the String version. Both
     * are Skip, so a message sent while no view is attached is dropped.
     */
    override fun showMessage(message: Int) {
        val command =
            ShowMessage1Command(
                message
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showMessage(
                message
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * This is the String overload of showError. Like the Int version, whether it is delivered
     * depends only on a view being attached at this moment.
     */
    override fun showError(error: String) {
        val command =
            ShowErrorCommand(
                error
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showError(
                error
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * Takes the target View as an argument and stores it in ShowKeyboard1Command. As a Skip
     * command it is not kept in the queue for replay.
     */
    override fun showKeyboard(view: View) {
        val command =
            ShowKeyboard1Command(
                view
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showKeyboard(
                view
            )
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command =
            ShowMessageCommand(
                message
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showMessage(
                message
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each of the five strength-level methods uses its own command type with
     * AddToEndSingleStrategy, so the queue can hold one of each, and replay order decides the
     * level a view ends on. For example, calling first, then third, then first again leaves third
     * followed by first, so a reattached view ends on the first level.
     */
    override fun displayFifthPasswordStrengthLevel() {
        val command =
            DisplayFifthPasswordStrengthLevelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.displayFifthPasswordStrengthLevel()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Setting level one queues DisplayFirstPasswordStrengthLevelCommand and drops any older copy
     * of that same command. It leaves the commands for the other four levels in place.
     */
    override fun displayFirstPasswordStrengthLevel() {
        val command =
            DisplayFirstPasswordStrengthLevelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.displayFirstPasswordStrengthLevel()
        }
        viewCommands.afterApply(command)
    }


    override fun displayFourthPasswordStrengthLevel() {
        val command =
            DisplayFourthPasswordStrengthLevelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.displayFourthPasswordStrengthLevel()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Showing and hiding the new password use separate command types, so both may be queued at
     * once. Calling display and then hide replays both in that order, and the field ends hidden.
     */
    override fun displayNewPassword() {
        val command =
            DisplayNewPasswordCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.displayNewPassword()
        }
        viewCommands.afterApply(command)
    }

    override fun displaySecondPasswordStrengthLevel() {
        val command =
            DisplaySecondPasswordStrengthLevelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.displaySecondPasswordStrengthLevel()
        }
        viewCommands.afterApply(command)
    }

    override fun displayThirdPasswordStrengthLevel() {
        val command =
            DisplayThirdPasswordStrengthLevelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.displayThirdPasswordStrengthLevel()
        }
        viewCommands.afterApply(command)
    }

    /**
     * hideKeyboard is Skip, so closing the keyboard is not replayed after a reattach.
     */
    override fun hideKeyboard() {
        val command =
            HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Pairs with displayNewPassword; each call replaces only the older command of its own type.
     */
    override fun hideNewPassword() {
        val command =
            HideNewPasswordCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideNewPassword()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are separate AddToEndSingle types. After show then hide, a
     * reattached view replays both and ends with progress hidden; after hide then show, it ends
     * with progress showing.
     */
    override fun hideProgress() {
        val command =
            HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Refreshing follows the same paired pattern as progress: both commands can stay queued, and
     * the later one decides the final state on replay.
     */
    override fun hideRefreshing() {
        val command =
            HideRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideRefreshing()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Every navigation call from here through openWhatsApp uses SkipStrategy. A recreated screen
     * therefore does not repeat a navigation, and a navigation requested while no view is attached
     * is lost.
     */
    override fun navigateUp() {
        val command =
            NavigateUpCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.navigateUp()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Going to auth is delivered once, to the views present at call time, and is not queued.
     */
    override fun openAuth() {
        val command =
            OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openAuth()
        }
        viewCommands.afterApply(command)
    }

    override fun openExploreFragment() {
        val command =
            OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openExploreFragment()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Uri is captured in the command and passed as is to each attached view.
     */
    override fun openFacebook(uri: Uri) {
        val command =
            OpenFacebookCommand(
                uri
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openFacebook(
                uri
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * Opening the forgot-password screen is declared Skip in PasswordChangeView itself, matching
     * the inherited navigation calls.
     */
    override fun openForgotPasswordFragment() {
        val command =
            OpenForgotPasswordFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openForgotPasswordFragment()
        }
        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command =
            OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openMain()
        }
        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command =
            OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openPreview()
        }
        viewCommands.afterApply(command)
    }

    override fun openTelegram(uri: Uri) {
        val command =
            OpenTelegramCommand(
                uri
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openTelegram(
                uri
            )
        }
        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command =
            OpenWhatsAppCommand(
                uri
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openWhatsApp(
                uri
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued with AddToEndSingleStrategy, so repeated requests collapse into one pending check
     * that runs again on each attach.
     */
    override fun requestButtonStateCheck() {
        val command = RequestButtonStateCheckCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.requestButtonStateCheck()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Scrolling to the top is Skip, so it is not replayed when a view reattaches.
     */
    override fun scrollToTop() {
        val command =
            ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.scrollToTop()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest alpha survives in the queue. After calls with 0.5 and then 1.0, a view that
     * attaches later receives only 1.0.
     */
    override fun setConfirmBtnAlpha(alpha: Float) {
        val command =
            SetConfirmBtnAlphaCommand(
                alpha
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.setConfirmBtnAlpha(
                alpha
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * Listener setup calls are AddToEndSingle, so each recreated view gets its text listeners
     * wired again on attach. Repeated calls leave one queued copy rather than stacking them.
     */
    override fun setUpConfirmPasswordTextChangedListener() {
        val command =
            SetUpConfirmPasswordTextChangedListenerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.setUpConfirmPasswordTextChangedListener()
        }
        viewCommands.afterApply(command)
    }

    override fun setUpNewPasswordTextChangedListener() {
        val command =
            SetUpNewPasswordTextChangedListenerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.setUpNewPasswordTextChangedListener()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same replay rule as the text listeners: the click handling for showing the new
     * password is set up again on every attach.
     */
    override fun setUpNewPasswordViewPasswordClick() {
        val command =
            SetUpNewPasswordViewPasswordClickCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.setUpNewPasswordViewPasswordClick()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The old, new and confirm fields each have their own listener command type, so all three stay
     * queued together.
     */
    override fun setUpOldPasswordTextChangedListener() {
        val command =
            SetUpOldPasswordTextChangedListenerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.setUpOldPasswordTextChangedListener()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Confirmation messages use SkipStrategy, so one raised while no view is attached is not shown
     * later.
     */
    override fun showConfirmationMessage(message: Int) {
        val command =
            ShowConfirmationMessageCommand(
                message
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showConfirmationMessage(
                message
            )
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command =
            ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        val command =
            ShowRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showRefreshing()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Sign-out is Skip, so it reaches only the views attached at the moment of the call.
     */
    override fun signOutUser() {
        val command =
            SignOutUserCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.signOutUser()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Vibration is Skip, so haptic feedback is not repeated when a view reattaches.
     */
    override fun vibrate() {
        val command =
            VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.vibrate()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command holds the arguments of one call. The string is the command's tag, the
     * strategy class decides how the queue treats it, and the queue invokes apply when it replays
     * the command to an attached view.
     */
    inner class ShowKeyboardCommand :
        ViewCommand<PasswordChangeView>(
            "showKeyboard",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.showKeyboard()
        }
    }

    inner class SetUpOldPasswordTextChangedListenerCommand :
        ViewCommand<PasswordChangeView>(
            "setUpOldPasswordTextChangedListener",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.setUpOldPasswordTextChangedListener()
        }
    }

    inner class SetUpNewPasswordTextChangedListenerCommand :
        ViewCommand<PasswordChangeView>(
            "setUpNewPasswordTextChangedListener",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.setUpNewPasswordTextChangedListener()
        }
    }

    inner class SetUpConfirmPasswordTextChangedListenerCommand :
        ViewCommand<PasswordChangeView>(
            "setUpConfirmPasswordTextChangedListener",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.setUpConfirmPasswordTextChangedListener()
        }
    }

    inner class OpenForgotPasswordFragmentCommand :
        ViewCommand<PasswordChangeView>(
            "openForgotPasswordFragment",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.openForgotPasswordFragment()
        }
    }

    /**
     * navigateUp uses SkipStrategy, so a back navigation is not replayed into a recreated view.
     */
    inner class NavigateUpCommand :
        ViewCommand<PasswordChangeView>(
            "navigateUp",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.navigateUp()
        }
    }

    /**
     * alpha is kept as a property so that a replay hands the latest value back to the view.
     */
    inner class SetConfirmBtnAlphaCommand(val alpha: Float) :
        ViewCommand<PasswordChangeView>(
            "setConfirmBtnAlpha",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.setConfirmBtnAlpha(alpha)
        }
    }

    inner class SetUpNewPasswordViewPasswordClickCommand :
        ViewCommand<PasswordChangeView>(
            "setUpNewPasswordViewPasswordClick",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.setUpNewPasswordViewPasswordClick()
        }
    }

    /**
     * Display and hide of the new password are distinct command classes, so replacing one never
     * removes the other from the queue.
     */
    inner class DisplayNewPasswordCommand :
        ViewCommand<PasswordChangeView>(
            "displayNewPassword",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.displayNewPassword()
        }
    }

    inner class HideNewPasswordCommand :
        ViewCommand<PasswordChangeView>(
            "hideNewPassword",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.hideNewPassword()
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so at most one check request is queued at a time.
     */
    inner class RequestButtonStateCheckCommand :
        ViewCommand<PasswordChangeView>(
            "requestButtonStateCheck",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.requestButtonStateCheck()
        }
    }

    /**
     * ShowErrorCommand carries the String form and ShowError1Command the Int form; they differ
     * only in argument type.
     */
    inner class ShowErrorCommand(val error: String) :
        ViewCommand<PasswordChangeView>(
            "showError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val error: Int) :
        ViewCommand<PasswordChangeView>(
            "showError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<PasswordChangeView>(
            "showMessage",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<PasswordChangeView>(
            "showMessage",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<PasswordChangeView>(
            "showConfirmationMessage",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<PasswordChangeView>(
            "hideKeyboard",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.hideKeyboard()
        }
    }

    /**
     * The property named view shadows apply's parameter, so the call below uses this.view for the
     * stored View and the parameter as the receiver.
     */
    inner class ShowKeyboard1Command(val view: View) :
        ViewCommand<PasswordChangeView>(
            "showKeyboard",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * Progress commands are kept by AddToEndSingleStrategy, unlike the navigation commands that
     * follow, which are Skip.
     */
    inner class ShowProgressCommand :
        ViewCommand<PasswordChangeView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<PasswordChangeView>(
            "hideProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.hideProgress()
        }
    }


    inner class OpenMainCommand : ViewCommand<PasswordChangeView>(
        "openMain",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PasswordChangeView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand : ViewCommand<PasswordChangeView>(
        "openAuth",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PasswordChangeView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<PasswordChangeView>(
        "openPreview",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PasswordChangeView) {
            view.openPreview()
        }
    }

    /**
     * These Uri commands keep their argument for delivery; as Skip commands they are not replayed.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<PasswordChangeView>(
        "openTelegram",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PasswordChangeView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<PasswordChangeView>(
        "openWhatsApp",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PasswordChangeView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<PasswordChangeView>(
        "openFacebook",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PasswordChangeView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand : ViewCommand<PasswordChangeView>(
        "vibrate",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PasswordChangeView) {
            view.vibrate()
        }
    }

    inner class SignOutUserCommand : ViewCommand<PasswordChangeView>(
        "signOutUser",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PasswordChangeView) {
            view.signOutUser()
        }
    }

    /**
     * Kept by AddToEndSingleStrategy, so the last queued refresh call is replayed to a view on
     * attach.
     */
    inner class HideRefreshingCommand :
        ViewCommand<PasswordChangeView>(
            "hideRefreshing",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.hideRefreshing()
        }
    }

    inner class ShowRefreshingCommand :
        ViewCommand<PasswordChangeView>(
            "showRefreshing",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.showRefreshing()
        }
    }

    /**
     * The scroll and explore commands are Skip, so they act only on views present at call time.
     */
    inner class ScrollToTopCommand : ViewCommand<PasswordChangeView>(
        "scrollToTop",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PasswordChangeView) {
            view.scrollToTop()
        }
    }

    inner class OpenExploreFragmentCommand : ViewCommand<PasswordChangeView>(
        "openExploreFragment",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PasswordChangeView) {
            view.openExploreFragment()
        }
    }

    /**
     * There is one command type per strength level, which is why the queue can hold several levels
     * at once, as traced at displayFifthPasswordStrengthLevel.
     */
    inner class DisplayFirstPasswordStrengthLevelCommand :
        ViewCommand<PasswordChangeView>(
            "displayFirstPasswordStrengthLevel",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.displayFirstPasswordStrengthLevel()
        }
    }

    inner class DisplaySecondPasswordStrengthLevelCommand :
        ViewCommand<PasswordChangeView>(
            "displaySecondPasswordStrengthLevel",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.displaySecondPasswordStrengthLevel()
        }
    }

    inner class DisplayThirdPasswordStrengthLevelCommand :
        ViewCommand<PasswordChangeView>(
            "displayThirdPasswordStrengthLevel",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.displayThirdPasswordStrengthLevel()
        }
    }

    inner class DisplayFourthPasswordStrengthLevelCommand :
        ViewCommand<PasswordChangeView>(
            "displayFourthPasswordStrengthLevel",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.displayFourthPasswordStrengthLevel()
        }
    }

    /**
     * The fifth-level command ends the list and follows the same per-type replacement rule as the
     * other four.
     */
    inner class DisplayFifthPasswordStrengthLevelCommand :
        ViewCommand<PasswordChangeView>(
            "displayFifthPasswordStrengthLevel",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PasswordChangeView) {
            view.displayFifthPasswordStrengthLevel()
        }
    }
}
