/*
 * Records each call a presenter makes on a ProfileLockBottomSheetDialogView and passes it on to
 * every attached view. Each override wraps its arguments in a command and hands it to the shared
 * viewCommands queue through beforeApply. It then calls the same method on each view in views and
 * finally reports back through afterApply. The strategy named in each command decides what the
 * queue keeps: AddToEndSingleStrategy commands stay queued, so a view that attaches later gets
 * them replayed, while SkipStrategy commands reach only the views attached at call time.
 */
package ua.lanredor.ui.main.profile.editprofile.profilelock

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a presenter holding this object can call view methods
 * whether or not a view is attached at that moment.
 */
class `ProfileLockBottomSheetDialogView$$State` : MvpViewState<ProfileLockBottomSheetDialogView>(),
    ProfileLockBottomSheetDialogView {
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        // beforeApply runs before the hasNotView check so the strategy sees the command even when
        // no view is attached; a queued strategy can then keep it for later.
        viewCommands.beforeApply(command)

        // With no view attached the method returns before afterApply; a SkipStrategy command such
        // as this one is then dropped, not deferred.
        if (hasNotView()) return

        // Every attached view gets the call, one after another in the order views yields them.
        for (view in views) {
            view.showError(error)
        }

        // Called only after all views have run the call, so the strategy can adjust the queue
        // knowing the command was delivered.
        viewCommands.afterApply(command)
    }

    /**
     * The Int overload has its own command class, ShowMessage1Command, so the stored argument
     * keeps its type apart from the String overload.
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

    override fun bindProfilePrivateState() {
        // Unlike the message calls, this command stays in the queue under AddToEndSingleStrategy,
        // so calling it with no view attached still leaves it to be replayed on attach.
        val command = BindProfilePrivateStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindProfilePrivateState()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Public and private bindings are separate commands, so both can sit in the queue; for
     * example, public, private, public leaves private then public queued, and a replay ends on
     * public.
     */
    override fun bindProfilePublicState() {
        val command = BindProfilePublicStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindProfilePublicState()
        }

        viewCommands.afterApply(command)
    }

    override fun dismiss() {
        // SkipStrategy means a dismiss issued while no view is attached is lost rather than
        // replayed later.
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

    override fun hideProgress() {
        // Example: showProgress, hideProgress, showProgress leaves hideProgress then showProgress
        // queued, so a view that reattaches replays them in that order and ends up showing
        // progress.
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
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

    override fun openFacebook(uri: Uri) {
        // The Uri is held by the command only for this call; under SkipStrategy it is not kept in
        // the queue afterwards.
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

    override fun setProfileLockResult(isPersonalInformationPrivate: Boolean) {
        // The flag reaches only views attached right now, since SkipStrategy keeps nothing for
        // replay.
        val command = SetProfileLockResultCommand(isPersonalInformationPrivate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setProfileLockResult(isPersonalInformationPrivate)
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

    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // The loop variable is named mvpView because the parameter view already names the Android
        // View to pass along.
        for (mvpView in views) {
            mvpView.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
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
     * Tag and AddToEndSingleStrategy together make a repeat call replace the earlier queued copy
     * instead of stacking a second one.
     */
    inner class BindProfilePublicStateCommand :
        ViewCommand<ProfileLockBottomSheetDialogView>(
            "bindProfilePublicState",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.bindProfilePublicState()
        }
    }

    inner class BindProfilePrivateStateCommand :
        ViewCommand<ProfileLockBottomSheetDialogView>(
            "bindProfilePrivateState",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.bindProfilePrivateState()
        }
    }

    inner class DismissCommand :
        ViewCommand<ProfileLockBottomSheetDialogView>(
            "dismiss",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.dismiss()
        }
    }

    /**
     * Stores the flag so apply can forward the same value it was created with.
     */
    inner class SetProfileLockResultCommand(val isPersonalInformationPrivate: Boolean) :
        ViewCommand<ProfileLockBottomSheetDialogView>(
            "setProfileLockResult",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.setProfileLockResult(isPersonalInformationPrivate)
        }
    }

    inner class ShowErrorCommand(val error: String) :
        ViewCommand<ProfileLockBottomSheetDialogView>(
            "showError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.showError(error)
        }
    }

    /**
     * Shares the "showError" tag with ShowErrorCommand and differs only in holding an Int; both
     * use SkipStrategy, so neither is ever left in the queue.
     */
    inner class ShowError1Command(val error: Int) :
        ViewCommand<ProfileLockBottomSheetDialogView>(
            "showError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ProfileLockBottomSheetDialogView>(
            "showMessage",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<ProfileLockBottomSheetDialogView>(
            "showMessage",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<ProfileLockBottomSheetDialogView>(
            "showConfirmationMessage",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<ProfileLockBottomSheetDialogView>(
            "hideKeyboard",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.hideKeyboard()
        }
    }

    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<ProfileLockBottomSheetDialogView>(
            "showKeyboard",
            SkipStrategy::class.java
        ) {
        /**
         * this.view is the stored Android View; the bare name view here is apply's own parameter,
         * which shadows it.
         */
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * Under AddToEndSingleStrategy, queuing this again replaces an earlier queued showProgress
     * rather than adding a duplicate.
     */
    inner class ShowProgressCommand :
        ViewCommand<ProfileLockBottomSheetDialogView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.showProgress()
        }
    }

    /**
     * Kept in the queue like ShowProgressCommand, so which of the two was called last decides what
     * a replay leaves on screen.
     */
    inner class HideProgressCommand :
        ViewCommand<ProfileLockBottomSheetDialogView>(
            "hideProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand :
        ViewCommand<ProfileLockBottomSheetDialogView>(
            "openMain",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<ProfileLockBottomSheetDialogView>(
            "openAuth",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand :
        ViewCommand<ProfileLockBottomSheetDialogView>(
            "openPreview",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.openPreview()
        }
    }

    /**
     * Carries the Uri so apply can pass on exactly the value given to openTelegram.
     */
    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<ProfileLockBottomSheetDialogView>(
            "openTelegram",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<ProfileLockBottomSheetDialogView>(
            "openWhatsApp",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<ProfileLockBottomSheetDialogView>(
            "openFacebook",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.openFacebook(uri)
        }
    }

    /**
     * A vibrate requested while no view is attached is dropped, since SkipStrategy keeps nothing
     * for replay.
     */
    inner class VibrateCommand :
        ViewCommand<ProfileLockBottomSheetDialogView>(
            "vibrate",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ProfileLockBottomSheetDialogView) {
            view.vibrate()
        }
    }
}
