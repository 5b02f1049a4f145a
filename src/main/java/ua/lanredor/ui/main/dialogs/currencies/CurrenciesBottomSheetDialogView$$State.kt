/*
 * Relays each CurrenciesBottomSheetDialogView call to every attached view and records it in Moxy's
 * command queue according to its strategy. Every method follows one pattern: it builds a command
 * holding the arguments and lets viewCommands.beforeApply store or drop it. It returns early if no
 * view is attached; otherwise it calls each view, then afterApply. AddToEndSingle commands stay
 * queued and are replayed to a view that attaches later, while Skip commands are lost when nothing
 * is attached. The inner command classes carry the arguments and call the view method again during
 * replay.
 */
package ua.lanredor.ui.main.dialogs.currencies

import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Presenter code talks only to this object, as viewState, never to the dialog directly. Calls made
 * while the dialog is detached are therefore kept whenever their strategy queues them.
 */
class `CurrenciesBottomSheetDialogView$$State` :
    MvpViewState<CurrenciesBottomSheetDialogView>(), CurrenciesBottomSheetDialogView {


    override fun sendCurrencyChosenBroadcast() {
        val command = SendCurrencyChosenBroadcastCommand()
        // Called before the no-view check so the strategy sees the command even when no view
        // exists. For a Skip command it stores nothing.
        viewCommands.beforeApply(command)
        // With no attached view the method ends here, and a Skip command like this one is then
        // gone for good rather than delayed.
        if (hasNotView()) {
            return
        }

        // views may hold several attached views, and each receives the call in turn.
        for (view in views) {
            view.sendCurrencyChosenBroadcast()
        }

        // Lets the strategy adjust the queue after delivery. It does not run when the early return
        // above fires.
        viewCommands.afterApply(command)
    }

    /**
     * Also Skip, so a dismiss issued while the dialog is detached does not close it when the
     * dialog re-attaches.
     */
    override fun dismiss() {
        val command = DismissCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.dismiss()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The list is captured in the command. AddToEndSingle drops any earlier queued
     * SetCurrenciesCommand and appends this one, so after two loads only the latest list is
     * replayed.
     */
    override fun setCurrencies(list: List<String>) {
        val command = SetCurrenciesCommand(list)
        // The command is queued before the view check, which lets a list loaded while the dialog
        // is detached still appear once it attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setCurrencies(list)
        }

        viewCommands.afterApply(command)
    }


    /**
     * AddToEndSingle, like hideRefreshing. The two are separate command types, so each keeps its
     * own latest entry in the queue instead of cancelling the other.
     */
    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRefreshing()
        }

        viewCommands.afterApply(command)
    }

    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideRefreshing()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A Skip command, so it acts only on a view that is attached at the time of the call.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.scrollToTop()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The presenter reaches this on an unauthorized failure. As a Skip command, it is lost if the
     * dialog is detached at that moment.
     */
    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.signOutUser()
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

    /**
     * Navigation commands such as openAuth and openMain are Skip, so they never repeat when a view
     * re-attaches.
     */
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

    /**
     * Example: showProgress then hideProgress while detached leaves both commands queued in that
     * order. A view attaching later first shows the spinner, then hides it, and ends up with it
     * hidden.
     */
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

    /**
     * The loop variable is named mvpView because the parameter view, an Android View, is passed
     * through unchanged to each MVP view.
     */
    override fun showKeyboard(view: View) {
        // With SkipStrategy the command is not stored, so the Android View it holds is not kept in
        // the queue after this call.
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (mvpView in views) {
            mvpView.showKeyboard(view)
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

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConfirmationMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Int and String overloads use distinct command classes, ShowMessage1Command and
     * ShowMessageCommand, that share the tag showMessage.
     */
    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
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

    override fun showError(message: Int) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(message)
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

    /**
     * Uses DisplayErrorMessageView1Command. Because it is a different class from the Int variant,
     * a queued String error and a queued Int error can sit in the queue together, and both replay.
     */
    override fun displayErrorMessageView(message: String) {
        val command = DisplayErrorMessageView1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.displayErrorMessageView(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * checkFailure in the presenter lands here with R.string.something_went_wrong. Being
     * AddToEndSingle, the latest such message is replayed to a re-attached view.
     */
    override fun displayErrorMessageView(message: Int) {
        val command = DisplayErrorMessageViewCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.displayErrorMessageView(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The string is the command tag, and the class argument names the strategy Moxy applies to the
     * command.
     */
    inner class SendCurrencyChosenBroadcastCommand :
            ViewCommand<CurrenciesBottomSheetDialogView>("sendCurrencyChosenBroadcast"
                    , SkipStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.sendCurrencyChosenBroadcast()
        }
    }

    inner class DismissCommand :
            ViewCommand<CurrenciesBottomSheetDialogView>("dismiss"
                    , SkipStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.dismiss()
        }
    }

    /**
     * Holds the list given to setCurrencies, so apply can deliver the same list again during
     * replay.
     */
    inner class SetCurrenciesCommand(val currencies: List<String>) :
            ViewCommand<CurrenciesBottomSheetDialogView>("setCurrencies"
                    , AddToEndSingleStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.setCurrencies(currencies)
        }
    }

    inner class ScrollToTopCommand :
        ViewCommand<CurrenciesBottomSheetDialogView>("scrollToTop"
            , SkipStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.scrollToTop()
        }
    }

    inner class ShowRefreshingCommand :
        ViewCommand<CurrenciesBottomSheetDialogView>("showRefreshing"
            , AddToEndSingleStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.showRefreshing()
        }
    }

    inner class HideRefreshingCommand :
        ViewCommand<CurrenciesBottomSheetDialogView>("hideRefreshing"
            , AddToEndSingleStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.hideRefreshing()
        }
    }

    inner class SignOutUserCommand :
        ViewCommand<CurrenciesBottomSheetDialogView>("signOutUser"
            , SkipStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.signOutUser()
        }
    }

    inner class VibrateCommand :
        ViewCommand<CurrenciesBottomSheetDialogView>("vibrate"
            , SkipStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.vibrate()
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<CurrenciesBottomSheetDialogView>("openAuth"
            , SkipStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.openAuth()
        }
    }

    inner class OpenMainCommand :
        ViewCommand<CurrenciesBottomSheetDialogView>("openMain"
            , SkipStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.openMain()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<CurrenciesBottomSheetDialogView>("hideProgress"
            , AddToEndSingleStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<CurrenciesBottomSheetDialogView>("showProgress"
            , AddToEndSingleStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.showProgress()
        }
    }

    /**
     * The apply parameter is named aView because view is already the stored Android View field.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<CurrenciesBottomSheetDialogView>("showKeyboard"
            , SkipStrategy::class.java) {

        override fun apply(aView: CurrenciesBottomSheetDialogView) {
            aView.showKeyboard(view)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<CurrenciesBottomSheetDialogView>("hideKeyboard"
            , SkipStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.hideKeyboard()
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<CurrenciesBottomSheetDialogView>("showConfirmationMessage"
            , SkipStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.showConfirmationMessage(message)
        }
    }

    /**
     * Shares the tag showMessage with ShowMessageCommand. The 1 in the name only separates the Int
     * overload's class.
     */
    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<CurrenciesBottomSheetDialogView>("showMessage"
            , SkipStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<CurrenciesBottomSheetDialogView>("showMessage"
            , SkipStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowError1Command(val message: Int) :
        ViewCommand<CurrenciesBottomSheetDialogView>("showError"
            , SkipStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.showError(message)
        }
    }

    inner class ShowErrorCommand(val message: String) :
        ViewCommand<CurrenciesBottomSheetDialogView>("showError"
            , SkipStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.showError(message)
        }
    }

    inner class DisplayErrorMessageView1Command(val message: String) :
        ViewCommand<CurrenciesBottomSheetDialogView>("displayErrorMessageView"
            , AddToEndSingleStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.displayErrorMessageView(message)
        }
    }

    /**
     * Int counterpart of DisplayErrorMessageView1Command. These two are AddToEndSingle, unlike the
     * other message and error commands here, which are Skip.
     */
    inner class DisplayErrorMessageViewCommand(val message: Int) :
        ViewCommand<CurrenciesBottomSheetDialogView>("displayErrorMessageView"
            , AddToEndSingleStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.displayErrorMessageView(message)
        }
    }

}
