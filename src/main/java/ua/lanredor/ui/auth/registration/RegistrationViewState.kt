/*
 * Relays every RegistrationView call from a presenter to the attached views. Each call is wrapped
 * in a command object, offered to the Moxy command queue, then forwarded to each view in the views
 * list. The command's strategy decides what the queue keeps: AddToEndSingleStrategy stores the
 * command and drops an earlier one of the same class, and stored commands are replayed in order to
 * a view that attaches later. SkipStrategy commands are never stored. Each override has a matching
 * inner command class that holds its arguments, so a new view method needs both.
 */
package ua.lanredor.ui.auth.registration

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Through MvpViewState this class owns the list of attached views and the command queue. Every
 * override below touches them in the same order: queue first, then views, then queue again.
 */
class `RegistrationView$$State`: MvpViewState<RegistrationView>(),
    RegistrationView {

    /**
     * OpenMainCommand uses SkipStrategy, so a call made while no view is attached is lost rather
     * than delivered when a view arrives.
     */
    override fun openMain() {
        val command =
            OpenMainCommand()
        // beforeApply runs before the view check so the queue reflects the call even when nothing
        // is attached. That is what lets stored commands reach a view that attaches afterwards.
        viewCommands.beforeApply(command)
        // hasNotView is true when the views list is empty. Returning here also skips afterApply,
        // so only beforeApply has touched the queue.
        if (hasNotView()) {
            return
        }
        // Every attached view gets the call, so with several views attached they are all updated
        // by one presenter call.
        for (view in views) {
            view.openMain()
        }
        // afterApply gives the strategy a second pass over the queue once all views have run the
        // command.
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command =
            OpenAuthCommand()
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
        val command =
            OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openPreview()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Opens that take a Uri follow the same path as the no-argument ones. The Uri lives only in
     * the command object, which SkipStrategy does not keep, so nothing holds it after the call.
     */
    override fun openTelegram(uri: Uri) {
        val command =
            OpenTelegramCommand(
                uri
            )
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
        val command =
            OpenWhatsAppCommand(
                uri
            )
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
        val command =
            OpenFacebookCommand(
                uri
            )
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
     * Show and hide are separate command classes, so the queue can hold one of each, and their
     * order decides the replay. Example: show(e1), hide, show(e2) leaves [hide, show(e2)], because
     * show(e2) evicts show(e1) and goes to the end. A view attaching then ends with the error
     * shown using e2.
     */
    override fun showUsernameError(error: Int) {
        val command =
            ShowUsernameErrorCommand(
                error
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showUsernameError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A hide after a show puts HideUsernameErrorCommand at the end of the queue. Replay therefore
     * ends with the error hidden, even though the older show command is still stored.
     */
    override fun hideUsernameError() {
        val command =
            HideUsernameErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideUsernameError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Email errors keep their own show/hide pair in the queue, independent of the username pair,
     * because they are different command classes.
     */
    override fun showEmailError(error: Int) {
        val command =
            ShowEmailErrorCommand(
                error
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showEmailError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun hideEmailError() {
        val command =
            HideEmailErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideEmailError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The same pairing applies to password errors. After show(e), hide, the queue holds [show(e),
     * hide], and a reattached view briefly gets the error and then has it hidden.
     */
    override fun showPasswordError(error: Int) {
        val command =
            ShowPasswordErrorCommand(
                error
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showPasswordError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun hidePasswordError() {
        val command =
            HidePasswordErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hidePasswordError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest alpha is kept. Calls with 0.5 then 1.0 leave a single
     * ChangeEnterBtnAlphaCommand carrying 1.0, which is all a reattached view receives.
     */
    override fun changeEnterBtnAlpha(alpha: Float) {
        val command =
            ChangeEnterBtnAlphaCommand(
                alpha
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeEnterBtnAlpha(alpha)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showPassword and hidePassword queue as two classes. The later of the two is replayed last
     * and so sets the final visibility on a reattached view.
     */
    override fun showPassword() {
        val command =
            ShowPasswordCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showPassword()
        }
        viewCommands.afterApply(command)
    }

    override fun hidePassword() {
        val command =
            HidePasswordCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hidePassword()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Opening the web screen uses SkipStrategy. It reaches only the views attached now and is not
     * repeated when a view attaches again, so a recreated screen does not reopen it.
     */
    override fun openWebFragment(link: String) {
        val command =
            OpenWebFragmentCommand(
                link
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openWebFragment(link)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Like openWebFragment, this navigation happens at most once per call. If no view is attached
     * at that moment, the email passed here is not delivered anywhere.
     */
    override fun openConfirmationFragment(email: String) {
        val command =
            OpenConfirmationFragmentCommand(
                email
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openConfirmationFragment(email)
        }
        viewCommands.afterApply(command)
    }


    /**
     * Each command class pairs a tag string with a strategy class. apply repeats the original call
     * on whichever view it is handed, both for live delivery and for replay.
     */
    inner class OpenMainCommand :
        ViewCommand<RegistrationView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: RegistrationView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<RegistrationView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: RegistrationView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand :
        ViewCommand<RegistrationView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: RegistrationView) {
            view.openPreview()
        }
    }

    inner class OpenTelegramCommand(
        val uri: Uri
    ) : ViewCommand<RegistrationView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: RegistrationView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(
        val uri: Uri
    ) : ViewCommand<RegistrationView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: RegistrationView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(
        val uri: Uri
    ) : ViewCommand<RegistrationView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: RegistrationView) {
            view.openFacebook(uri)
        }
    }

    /**
     * Keeps the error value so a replay to a view that attaches later repeats the call with the
     * same argument.
     */
    inner class ShowUsernameErrorCommand(
        val error: Int
    ) : ViewCommand<RegistrationView>(
        "showUsernameError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RegistrationView) {
            view.showUsernameError(error)
        }
    }

    /**
     * Has no fields; its class alone tells the strategy which stored command it replaces.
     */
    inner class HideUsernameErrorCommand :
        ViewCommand<RegistrationView>(
            "hideUsernameError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RegistrationView) {
            view.hideUsernameError()
        }
    }

    inner class ShowEmailErrorCommand(
        val error: Int
    ) : ViewCommand<RegistrationView>(
        "showEmailError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RegistrationView) {
            view.showEmailError(error)
        }
    }

    inner class HideEmailErrorCommand :
        ViewCommand<RegistrationView>(
            "hideEmailError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RegistrationView) {
            view.hideEmailError()
        }
    }

    inner class ShowPasswordErrorCommand(
        val error: Int
    ) : ViewCommand<RegistrationView>(
        "showPasswordError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RegistrationView) {
            view.showPasswordError(error)
        }
    }

    inner class HidePasswordErrorCommand :
        ViewCommand<RegistrationView>(
            "hidePasswordError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RegistrationView) {
            view.hidePasswordError()
        }
    }

    /**
     * The alpha is stored here because this command stays in the queue. The newest value replaces
     * the command holding the previous one.
     */
    inner class ChangeEnterBtnAlphaCommand(
        val alpha: Float
    ) : ViewCommand<RegistrationView>(
        "changeEnterBtnAlpha",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RegistrationView) {
            view.changeEnterBtnAlpha(alpha)
        }
    }

    inner class ShowPasswordCommand :
        ViewCommand<RegistrationView>(
            "showPassword",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RegistrationView) {
            view.showPassword()
        }
    }

    inner class HidePasswordCommand :
        ViewCommand<RegistrationView>(
            "hidePassword",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RegistrationView) {
            view.hidePassword()
        }
    }

    /**
     * The link is held only for the single delivery pass, since SkipStrategy never puts this
     * command in the queue.
     */
    inner class OpenWebFragmentCommand(
        val link: String
    ) : ViewCommand<RegistrationView>(
        "openWebFragment",
        SkipStrategy::class.java
    ) {
        override fun apply(view: RegistrationView) {
            view.openWebFragment(link)
        }
    }

    inner class OpenConfirmationFragmentCommand(
        val email: String
    ) : ViewCommand<RegistrationView>(
        "openConfirmationFragment",
        SkipStrategy::class.java
    ) {
        override fun apply(view: RegistrationView) {
            view.openConfirmationFragment(email)
        }
    }


    /**
     * The two showError overloads use distinct command classes, ShowErrorCommand and
     * ShowError1Command, though both carry the tag showError. Neither is stored, so the shared tag
     * has no effect on the queue here.
     */
    override fun showError(error: String) {
        val command =
            ShowErrorCommand(
                error
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Int) {
        val command =
            ShowError1Command(
                error
            )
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
        val command =
            ShowMessageCommand(
                message
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Mirrors showError: the String and Int overloads of showMessage have separate classes sharing
     * one tag.
     */
    override fun showMessage(message: Int) {
        val command =
            ShowMessage1Command(
                message
            )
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
        val command =
            ShowConfirmationMessageCommand(
                message
            )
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
        val command =
            HideKeyboardCommand()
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
     * The parameter named view is the Android View handed to the screen. The loop variable is
     * called registrationView so it does not shadow that argument.
     */
    override fun showKeyboard(view: View) {
        val command =
            ShowKeyboardCommand(
                view
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (registrationView in views) {
            registrationView.showKeyboard(view)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Progress state is replayed. showProgress then hideProgress leaves both in the queue with
     * hide last, so a view that attaches after loading has finished shows no progress.
     */
    override fun showProgress() {
        val command =
            ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command =
            HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Errors and messages use SkipStrategy, so one sent while no view is attached is never shown,
     * even after a view attaches.
     */
    inner class ShowErrorCommand(
        val error: String
    ) : ViewCommand<RegistrationView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: RegistrationView) {
            view.showError(error)
        }
    }

    /**
     * Shares the showError tag with ShowErrorCommand but carries an Int. Keeping the classes apart
     * lets each apply call the matching overload.
     */
    inner class ShowError1Command(
        val error: Int
    ) : ViewCommand<RegistrationView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: RegistrationView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<RegistrationView>(
        "showMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: RegistrationView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(
        val message: Int
    ) : ViewCommand<RegistrationView>(
        "showMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: RegistrationView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(
        val message: Int
    ) : ViewCommand<RegistrationView>(
        "showConfirmationMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: RegistrationView) {
            view.showConfirmationMessage(message)
        }
    }

    /**
     * Keyboard commands are not stored, so hiding or showing the keyboard is never repeated on
     * reattach.
     */
    inner class HideKeyboardCommand :
        ViewCommand<RegistrationView>(
            "hideKeyboard",
            SkipStrategy::class.java
        ) {
        override fun apply(view: RegistrationView) {
            view.hideKeyboard()
        }
    }

    /**
     * Holds the Android View to pass along. Since the command is skipped, the queue never keeps
     * this View reference.
     */
    inner class ShowKeyboardCommand(
        val view: View
    ) :
        ViewCommand<RegistrationView>(
            "showKeyboard",
            SkipStrategy::class.java
        ) {
        override fun apply(view: RegistrationView) {
            // this.view is the stored Android View; the bare name view would be the
            // RegistrationView parameter of apply.
            view.showKeyboard(this.view)
        }
    }

    /**
     * Of the commands in this block, only the two progress commands use AddToEndSingleStrategy and
     * stay in the queue for replay.
     */
    inner class ShowProgressCommand :
        ViewCommand<RegistrationView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RegistrationView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<RegistrationView>(
            "hideProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RegistrationView) {
            view.hideProgress()
        }
    }

    /**
     * Vibration is a one-off effect with SkipStrategy, so it never repeats when a view attaches
     * again.
     */
    override fun vibrate() {
        val command =
            VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.vibrate()
        }
        viewCommands.afterApply(command)
    }

    inner class VibrateCommand : ViewCommand<RegistrationView>(
        "vibrate",
        SkipStrategy::class.java
    ) {
        override fun apply(view: RegistrationView) {
            view.vibrate()
        }
    }


    /**
     * The five strength levels are five command classes, so up to five can sit in the queue at
     * once, and replay ends on the newest. Example: first, third, first leaves [third, first], so
     * a reattached view steps through third and ends at the first level.
     */
    override fun displayFirstPasswordStrengthLevel() {
        val command =
            DisplayFirstPasswordStrengthLevelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (viewC in views) {
            viewC.displayFirstPasswordStrengthLevel()
        }
        viewCommands.afterApply(command)
    }

    override fun displaySecondPasswordStrengthLevel() {
        val command =
            DisplaySecondPasswordStrengthLevelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (viewC in views) {
            viewC.displaySecondPasswordStrengthLevel()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each level call evicts only an earlier call of the same level. The other levels stay queued
     * behind or ahead of it.
     */
    override fun displayThirdPasswordStrengthLevel() {
        val command =
            DisplayThirdPasswordStrengthLevelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (viewC in views) {
            viewC.displayThirdPasswordStrengthLevel()
        }
        viewCommands.afterApply(command)
    }

    override fun displayFourthPasswordStrengthLevel() {
        val command =
            DisplayFourthPasswordStrengthLevelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (viewC in views) {
            viewC.displayFourthPasswordStrengthLevel()
        }
        viewCommands.afterApply(command)
    }

    override fun displayFifthPasswordStrengthLevel() {
        val command =
            DisplayFifthPasswordStrengthLevelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (viewC in views) {
            viewC.displayFifthPasswordStrengthLevel()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Strength-level commands carry no data. The class alone marks which level to show, and
     * AddToEndSingleStrategy replaces stored commands of that same class.
     */
    inner class DisplayFirstPasswordStrengthLevelCommand :
        ViewCommand<RegistrationView>(
            "displayFirstPasswordStrengthLevel",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(viewC: RegistrationView) {
            viewC.displayFirstPasswordStrengthLevel()
        }


    }

    inner class DisplaySecondPasswordStrengthLevelCommand :
        ViewCommand<RegistrationView>(
            "displaySecondPasswordStrengthLevel",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(viewC: RegistrationView) {
            viewC.displaySecondPasswordStrengthLevel()
        }
    }

    /**
     * Like the other levels, this command is stored, and its queue position is reset each time the
     * third level is shown again.
     */
    inner class DisplayThirdPasswordStrengthLevelCommand :
        ViewCommand<RegistrationView>(
            "displayThirdPasswordStrengthLevel",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(viewC: RegistrationView) {
            viewC.displayThirdPasswordStrengthLevel()
        }
    }

    inner class DisplayFourthPasswordStrengthLevelCommand :
        ViewCommand<RegistrationView>(
            "displayFourthPasswordStrengthLevel",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(viewC: RegistrationView) {
            viewC.displayFourthPasswordStrengthLevel()
        }
    }

    inner class DisplayFifthPasswordStrengthLevelCommand :
        ViewCommand<RegistrationView>(
            "displayFifthPasswordStrengthLevel",
            AddToEndSingleStrategy::class.java
        ) {

        /**
         * Applying this command repeats the call on the view. During replay it runs after any
         * older strength commands still queued ahead of it.
         */
        override fun apply(viewC: RegistrationView) {
            viewC.displayFifthPasswordStrengthLevel()
        }
    }


}
