package ua.lanredor.ui.main.detailed.scanner.ticket

import android.net.Uri
import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state by the "$$State" suffix, so the class name must stay as is.
class `TicketStateDialogView$$State` : MvpViewState<TicketStateDialogView>(), TicketStateDialogView {

    /**
     * Queued under the tag setTicketAnswers, so a newer call replaces the older entry: after calls
     * with A and then B, a view that attaches later is given only B.
     */
    inner class SetTicketAnswersCommand(val info: String) :
        ViewCommand<TicketStateDialogView>("setTicketAnswers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.setTicketAnswers(info)
        }
    }

    /**
     * The ticket state is kept the same way as the answers, with one entry per tag, so a
     * reattached view shows the last state that was sent rather than every state in turn.
     */
    inner class SetTicketStateCommand(val state: String) :
        ViewCommand<TicketStateDialogView>("setTicketState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.setTicketState(state)
        }
    }

    inner class SetTicketUserInfoCommand(val userInfo: String) :
        ViewCommand<TicketStateDialogView>("setTicketUserInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.setTicketUserInfo(userInfo)
        }
    }

    inner class SetSubtitleCommand(val subtitle: String) :
        ViewCommand<TicketStateDialogView>("setSubtitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.setSubtitle(subtitle)
        }
    }

    /**
     * Under SkipStrategy, a dismiss issued while no view is attached is dropped and is not held
     * for the next view.
     */
    inner class DismissCommand :
        ViewCommand<TicketStateDialogView>("dismiss", SkipStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.dismiss()
        }
    }

    /**
     * The payment id is delivered only to views attached at call time, and a later view never
     * receives it.
     */
    inner class SetTicketStateResultCommand(val paymentId: String) :
        ViewCommand<TicketStateDialogView>("setTicketStateResult", SkipStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.setTicketStateResult(paymentId)
        }
    }

    inner class ShowErrorCommand(val error: String) :
        ViewCommand<TicketStateDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.showError(error)
        }
    }

    /**
     * Uses the same tag as ShowErrorCommand but carries an Int, so it needs a class name of its
     * own. Under SkipStrategy neither command is queued, so the two do not replace each other.
     */
    inner class ShowError1Command(val error: Int) :
        ViewCommand<TicketStateDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<TicketStateDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.showMessage(message)
        }
    }

    /**
     * The Int overload of showMessage is handled the same way as ShowError1Command.
     */
    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<TicketStateDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<TicketStateDialogView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<TicketStateDialogView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.hideKeyboard()
        }
    }

    /**
     * The constructor property named view holds the Android View to focus. Inside apply, the
     * parameter of the same name shadows it.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<TicketStateDialogView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            // this.view refers to the stored Android View passed to showKeyboard, while the
            // unqualified view is the dialog view being replayed to.
            view.showKeyboard(this.view)
        }
    }

    /**
     * showProgress and hideProgress have different tags, so each keeps its own entry, moved to the
     * end on every call. After show then hide, the queue replays as show, hide and ends hidden.
     * After hide then show, it ends visible.
     */
    inner class ShowProgressCommand :
        ViewCommand<TicketStateDialogView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<TicketStateDialogView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand :
        ViewCommand<TicketStateDialogView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<TicketStateDialogView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand :
        ViewCommand<TicketStateDialogView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.openPreview()
        }
    }

    /**
     * The URI is kept in the command only for the live call. With SkipStrategy, an attempt to open
     * a chat made while the dialog is detached is lost.
     */
    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<TicketStateDialogView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<TicketStateDialogView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<TicketStateDialogView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand :
        ViewCommand<TicketStateDialogView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: TicketStateDialogView) {
            view.vibrate()
        }
    }

    /**
     * The same order is used by every method below. beforeApply runs first so the strategy updates
     * the queue before any view is touched, which means an AddToEndSingle command is already
     * stored even when the early return follows. afterApply runs only after the attached views
     * have received the call.
     */
    override fun setTicketAnswers(info: String) {
        val command = SetTicketAnswersCommand(info)
        viewCommands.beforeApply(command)
        // With no attached view the method returns before forwarding or afterApply. For this
        // queued command, the replay on attach still delivers the text later.
        if (hasNotView()) return
        for (view in views) view.setTicketAnswers(info)
        viewCommands.afterApply(command)
    }

    override fun setTicketState(state: String) {
        val command = SetTicketStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setTicketState(state)
        viewCommands.afterApply(command)
    }

    override fun setTicketUserInfo(userInfo: String) {
        val command = SetTicketUserInfoCommand(userInfo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setTicketUserInfo(userInfo)
        viewCommands.afterApply(command)
    }

    override fun setSubtitle(subtitle: String) {
        val command = SetSubtitleCommand(subtitle)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setSubtitle(subtitle)
        viewCommands.afterApply(command)
    }

    /**
     * The Skip strategy here means a dismiss issued while the dialog view is detached is not
     * applied when the view returns.
     */
    override fun dismiss() {
        val command = DismissCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.dismiss()
        viewCommands.afterApply(command)
    }

    /**
     * If no dialog view is attached when the result arrives, the payment id never reaches a view.
     */
    override fun setTicketStateResult(paymentId: String) {
        val command = SetTicketStateResultCommand(paymentId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setTicketStateResult(paymentId)
        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError(error)
        viewCommands.afterApply(command)
    }

    /**
     * Dispatch follows Kotlin overload resolution on the argument type, so an Int argument lands
     * here and a String argument lands on the overload above.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError(error)
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage(message)
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage(message)
        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showConfirmationMessage(message)
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideKeyboard()
        viewCommands.afterApply(command)
    }

    /**
     * The loop variable is named v so that it does not shadow the Android View parameter, which is
     * forwarded unchanged to each dialog view.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.showKeyboard(view)
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProgress()
        viewCommands.afterApply(command)
    }

    /**
     * Calling hideProgress does not remove a stored showProgress entry. Both stay queued and
     * replay in the order of their latest calls.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideProgress()
        viewCommands.afterApply(command)
    }

    /**
     * The navigation calls openMain, openAuth and openPreview are not queued, so a view that
     * attaches after the call does not navigate again.
     */
    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openMain()
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openAuth()
        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openPreview()
        viewCommands.afterApply(command)
    }

    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openTelegram(uri)
        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openWhatsApp(uri)
        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openFacebook(uri)
        viewCommands.afterApply(command)
    }

    /**
     * The vibration is forwarded only to live views. It is never replayed, so reattaching a view
     * does not repeat it.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.vibrate()
        viewCommands.afterApply(command)
    }

}
