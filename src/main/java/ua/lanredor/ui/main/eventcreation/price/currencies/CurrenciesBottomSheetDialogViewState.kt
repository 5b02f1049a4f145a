/*
 * Records each call on CurrenciesBottomSheetDialogView, including those declared by its base view
 * interfaces, and forwards it to the views attached to this Moxy view state. Each method wraps its
 * arguments in a command object and lets the command's strategy record it in beforeApply. It then
 * calls the same method on every attached view and finally calls afterApply. Commands built with
 * AddToEndSingleStrategy stay in the queue, so a view that attaches later, for example after
 * recreation, is brought up to date by replaying them through apply. SkipStrategy commands are not
 * kept, so they reach only views attached when the call is made.
 */
package ua.lanredor.ui.main.eventcreation.price.currencies

import android.net.Uri
import android.view.View
import androidx.paging.PagingData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.response.events.PaymentCurrencyItem

/**
 * Extends MvpViewState for the command queue and the set of attached views, and implements the
 * view interface itself, so a presenter calls it exactly as it would call the view.
 */
class CurrenciesBottomSheetDialogViewState : MvpViewState<CurrenciesBottomSheetDialogView>(), CurrenciesBottomSheetDialogView {


    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        // beforeApply runs before the attached-view check so the strategy can store the command
        // even when no view is attached; a replayable command issued while detached would
        // otherwise be lost.
        this.viewCommands.beforeApply(command)
        // With no view attached the method stops here, and the command waits in the queue only if
        // its strategy kept it.
        if (hasNotView()) return

        (this.views as Iterable<CurrenciesBottomSheetDialogView>).forEach { it.hideRefreshing() }

        // afterApply gives the strategy a chance to adjust the queue after the views have run the
        // command; it is not reached when no view was attached.
        this.viewCommands.afterApply(command)
    }

    /**
     * The string is the command's tag in the queue, and apply is what replays the call onto a view
     * that attaches later.
     */
    inner class HideRefreshingCommand : ViewCommand<CurrenciesBottomSheetDialogView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.hideRefreshing()
        }
    }

    /**
     * Show and hide refreshing are separate AddToEndSingle commands, each replacing the earlier
     * command of its own class. After show, hide, show, the queue holds hide then show, so a
     * reattaching view ends up refreshing.
     */
    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        (this.views as Iterable<CurrenciesBottomSheetDialogView>).forEach { it.showRefreshing() }

        this.viewCommands.afterApply(command)
    }

    inner class ShowRefreshingCommand : ViewCommand<CurrenciesBottomSheetDialogView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.showRefreshing()
        }
    }

    /**
     * Scrolling is a Skip command, so a scroll requested while the sheet is detached is never
     * replayed.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        (this.views as Iterable<CurrenciesBottomSheetDialogView>).forEach { it.scrollToTop() }

        this.viewCommands.afterApply(command)
    }

    inner class ScrollToTopCommand : ViewCommand<CurrenciesBottomSheetDialogView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.scrollToTop()
        }
    }

    /**
     * Navigation is sent as a one-shot Skip command, so a view that reattaches does not navigate a
     * second time.
     */
    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        (this.views as Iterable<CurrenciesBottomSheetDialogView>).forEach { it.openExploreFragment() }

        this.viewCommands.afterApply(command)
    }

    inner class OpenExploreFragmentCommand : ViewCommand<CurrenciesBottomSheetDialogView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.openExploreFragment()
        }
    }

    /**
     * The currency list is AddToEndSingle, so only the latest PagingData stays queued and is
     * handed again to a view that reattaches, which keeps the list filled after recreation.
     */
    override fun setCurrencies(currencies: PagingData<PaymentCurrencyItem>) {
        val command = SetCurrenciesCommand(currencies)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        (this.views as Iterable<CurrenciesBottomSheetDialogView>).forEach { it.setCurrencies(currencies) }

        this.viewCommands.afterApply(command)
    }

    /**
     * The command holds the PagingData reference itself, and the queue keeps it until a newer
     * setCurrencies replaces it.
     */
    inner class SetCurrenciesCommand(val currencies: PagingData<PaymentCurrencyItem>) : ViewCommand<CurrenciesBottomSheetDialogView>("setCurrencies", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.setCurrencies(currencies)
        }
    }

    /**
     * The chosen currency goes out with Skip: only views attached now receive it, and it is not
     * replayed, so one selection is not reported again on reattach.
     */
    override fun setCurrencyResult(currency: PaymentCurrencyItem) {
        val command = SetCurrencyResultCommand(currency)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        (this.views as Iterable<CurrenciesBottomSheetDialogView>).forEach { it.setCurrencyResult(currency) }

        this.viewCommands.afterApply(command)
    }

    inner class SetCurrencyResultCommand(val currency: PaymentCurrencyItem) : ViewCommand<CurrenciesBottomSheetDialogView>("setCurrencyResult", SkipStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.setCurrencyResult(currency)
        }
    }

    /**
     * Dismiss is Skip, so a dismiss issued while no view is attached is dropped rather than
     * closing a recreated sheet later.
     */
    override fun dismiss() {
        val command = DismissCommand()
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach{it.dismiss()}
        this.viewCommands.afterApply(command)
    }

    inner class DismissCommand : ViewCommand<CurrenciesBottomSheetDialogView>("dismiss", SkipStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.dismiss()
        }
    }

    /**
     * The error text comes as a resource id. AddToEndSingle keeps the latest one for replay,
     * unlike showError, which is Skip.
     */
    override fun displayErrorMessageView(message: Int) {
        val command = DisplayErrorMessageViewCommand(message)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach{it.displayErrorMessageView(message)}
        this.viewCommands.afterApply(command)
    }

    inner class DisplayErrorMessageViewCommand(
        val message: Int
    ) : ViewCommand<CurrenciesBottomSheetDialogView>("displayErrorMessageView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.displayErrorMessageView(message)
        }
    }

    /**
     * The String overload has its own command class, DisplayErrorMessageView1Command, so apply
     * dispatches to the String version of the call.
     */
    override fun displayErrorMessageView(message: String) {
        val command = DisplayErrorMessageView1Command(message)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach{it.displayErrorMessageView(message)}
        this.viewCommands.afterApply(command)
    }

    inner class DisplayErrorMessageView1Command(
        val message: String
    ) : ViewCommand<CurrenciesBottomSheetDialogView>("displayErrorMessageView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.displayErrorMessageView(message)
        }
    }

    /**
     * Both showError overloads are Skip, so an error raised while detached is not shown when a
     * view reattaches.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        (this.views as Iterable<CurrenciesBottomSheetDialogView>).forEach { it.showError(error) }

        this.viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
        val error: String
    ) : ViewCommand<CurrenciesBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.showError(error)
        }
    }

    /**
     * ShowError1Command carries the Int argument so apply calls the Int overload.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        (this.views as Iterable<CurrenciesBottomSheetDialogView>).forEach { it.showError(error) }

        this.viewCommands.afterApply(command)
    }

    inner class ShowError1Command(
        val error: Int
    ) : ViewCommand<CurrenciesBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.showError(error)
        }
    }


    /**
     * Messages are Skip commands that go straight to the attached views and leave nothing in the
     * queue.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        this.views.forEach { it.showMessage(message) }

        this.viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<CurrenciesBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        this.views.forEach { it.showMessage(message) }

        this.viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(
        val message: Int
    ) : ViewCommand<CurrenciesBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    /**
     * A confirmation message is also Skip and is lost if no view is attached.
     */
    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        (this.views as Iterable<CurrenciesBottomSheetDialogView>).forEach { it.showConfirmationMessage(message) }

        this.viewCommands.afterApply(command)
    }

    inner class ShowConfirmationMessageCommand(
        val message: Int
    ) : ViewCommand<CurrenciesBottomSheetDialogView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.showConfirmationMessage(message)
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        this.views.forEach { it.hideKeyboard() }

        this.viewCommands.afterApply(command)
    }


    inner class HideKeyboardCommand : ViewCommand<CurrenciesBottomSheetDialogView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.hideKeyboard()
        }
    }

    /**
     * The Android View to focus is captured in the command and forwarded unchanged to every
     * attached view.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        this.views.forEach { it.showKeyboard(view) }

        this.viewCommands.afterApply(command)
    }

    /**
     * The field named view shadows apply's parameter, so apply must use this.view to pass the
     * stored Android View rather than the MVP view.
     */
    inner class ShowKeyboardCommand(
        val view: View
    ) : ViewCommand<CurrenciesBottomSheetDialogView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * Progress uses the same AddToEndSingle pairing as refreshing: the latest show and the latest
     * hide are both kept and replayed in queue order.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach{it.showProgress()}
        this.viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<CurrenciesBottomSheetDialogView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach{it.hideProgress()}
        this.viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<CurrenciesBottomSheetDialogView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.hideProgress()
        }
    }

    /**
     * Screen changes are Skip commands that reach only views attached at the time of the call.
     */
    override fun openMain() {
        val command = OpenMainCommand()
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach{it.openMain()}
        this.viewCommands.afterApply(command)
    }

    inner class OpenMainCommand : ViewCommand<CurrenciesBottomSheetDialogView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.openMain()
        }
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach{it.openAuth()}
        this.viewCommands.afterApply(command)
    }

    inner class OpenAuthCommand : ViewCommand<CurrenciesBottomSheetDialogView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.openAuth()
        }
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach{it.openPreview()}
        this.viewCommands.afterApply(command)
    }

    inner class OpenPreviewCommand : ViewCommand<CurrenciesBottomSheetDialogView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.openPreview()
        }
    }

    /**
     * The Uri is stored in the command and passed unchanged to each attached view; the WhatsApp
     * and Facebook variants below follow the same pattern.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach{it.openTelegram(uri)}
        this.viewCommands.afterApply(command)
    }

    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<CurrenciesBottomSheetDialogView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.openTelegram(uri)
        }
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach{it.openWhatsApp(uri)}
        this.viewCommands.afterApply(command)
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<CurrenciesBottomSheetDialogView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.openWhatsApp(uri)
        }
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach{it.openFacebook(uri)}
        this.viewCommands.afterApply(command)
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<CurrenciesBottomSheetDialogView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.openFacebook(uri)
        }
    }

    /**
     * Vibrate is Skip, so the haptic cue happens only if a view is attached at that moment.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach{it.vibrate()}
        this.viewCommands.afterApply(command)
    }

    inner class VibrateCommand : ViewCommand<CurrenciesBottomSheetDialogView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.vibrate()
        }
    }

    /**
     * Signing out is Skip like the navigation calls, so a sign-out requested while detached does
     * not reach a view that attaches later.
     */
    override fun signOutUser() {
        val command = SignOutUserCommand()
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach{it.signOutUser()}
        this.viewCommands.afterApply(command)
    }

    inner class SignOutUserCommand : ViewCommand<CurrenciesBottomSheetDialogView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: CurrenciesBottomSheetDialogView) {
            view.signOutUser()
        }
    }
}
