/*
 * Records each presenter call for the price-adding sheet as a command object and forwards it to
 * every attached view, so a view that attaches later or is recreated can be brought back to the
 * current screen state. Each override first builds its command and passes it to
 * viewCommands.beforeApply, where the command's strategy decides whether to store it. It then
 * returns early when no view is attached; otherwise it calls the same method on each view in views
 * and finally calls afterApply. The inner command classes carry the call's arguments and re-issue
 * the call in apply when stored commands are replayed.
 */
package ua.lanredor.ui.main.eventcreation.price.add

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.request.events.SavingPrice

/**
 * Implements the view interface itself, so a presenter can treat this object as its view; views is
 * the collection of currently attached real views that MvpViewState keeps.
 */
class `AddPriceBottomSheetDialogView$$State` : MvpViewState<AddPriceBottomSheetDialogView>(),
    AddPriceBottomSheetDialogView {

    /**
     * Every override below follows the same order. beforeApply runs before the no-view check, so a
     * call made while the sheet is detached still reaches the command queue when its strategy
     * stores commands.
     */
    override fun setFragmentResultListener() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = SetFragmentResultListenerCommand()
        viewCommands.beforeApply(viewCommand)

        // With no view attached the method ends here and afterApply is skipped. Under SkipStrategy
        // nothing was stored, so a view that attaches later never receives this call.
        if (hasNotView()) return

        // If several views are attached, each one receives the call in the order views yields
        // them.
        for (view in views) {
            view.setFragmentResultListener()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The price object goes into the command as the same reference, not a copy. Under SkipStrategy
     * the command is not kept, so the result reaches only views attached at this moment.
     */
    override fun setAddTicketResult(price: SavingPrice) {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = SetAddTicketResultCommand(price)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.setAddTicketResult(price)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Opening a dialog is a one-off action, so it is not replayed when the view attaches again.
     */
    override fun openFeeInfoDialog() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = OpenFeeInfoDialogCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openFeeInfoDialog()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun clearFragmentResultListener() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = ClearFragmentResultListenerCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.clearFragmentResultListener()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Dismissal under SkipStrategy only affects views attached now; a view attaching afterwards
     * does not dismiss itself.
     */
    override fun dismiss() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = DismissCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.dismiss()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Example: calls with alpha 0.5 and then 1.0 leave a single ChangeCreateEventBtnAlphaCommand
     * holding 1.0 in the queue. AddToEndSingleStrategy removes the earlier instance of the same
     * class before appending, so a view attaching afterwards gets only 1.0.
     */
    override fun changeCreateEventBtnAlpha(alpha: Float) {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = ChangeCreateEventBtnAlphaCommand(alpha)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.changeCreateEventBtnAlpha(alpha)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun saveEventCreationStateInfo() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = SaveEventCreationStateInfoCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.saveEventCreationStateInfo()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Show and hide use separate command classes, so each keeps its own latest entry in the queue.
     * After show, hide, show, the queue holds hide followed by show, and replay leaves the button
     * shown.
     */
    override fun showSaveButton() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = ShowSaveButtonCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showSaveButton()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Under the same rule, hide followed by show followed by hide leaves show then hide queued, so
     * replay ends with the button hidden.
     */
    override fun hideSaveButton() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = HideSaveButtonCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hideSaveButton()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * This pairs with showArrowCurrencyIcon in the same way as the save-button pair: replay ends
     * with whichever of the two was called last.
     */
    override fun showClearCurrencyIcon() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = ShowClearCurrencyIconCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showClearCurrencyIcon()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showArrowCurrencyIcon() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = ShowArrowCurrencyIconCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showArrowCurrencyIcon()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Only the latest count survives in the queue. For example, counts 3 then 7 replay as 7 alone.
     */
    override fun updateTitleCounterAmount(count: Int) {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = UpdateTitleCounterAmountCommand(count)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.updateTitleCounterAmount(count)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The error text is kept with the command, so a re-attached view shows the last text passed
     * here. A later hidePricingError is queued after it and hides the error again during replay.
     */
    override fun showPricingError(error: String) {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = ShowPricingErrorCommand(error)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showPricingError(error)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun hidePricingError() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = HidePricingErrorCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hidePricingError()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Both bounds are forwarded unchanged. Under SkipStrategy this error appears only on views
     * attached now and is not shown again on re-attach.
     */
    override fun showIncorrectCurrencyServicePriceError(minValue: Double, maxValue: Double) {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = ShowIncorrectCurrencyServicePriceErrorCommand(
            minValue, maxValue)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showIncorrectCurrencyServicePriceError(minValue, maxValue)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * All six values travel in one command, so replay restores them together. A later call
     * replaces the whole earlier set rather than merging it field by field.
     */
    override fun displayPriceInfo(
        title: String,
        price: String,
        currency: String,
        seatsLimit: String,
        seatsPerAttendeeLimit: String,
        includeFeeInPrice: Boolean
    ) {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = DisplayPriceInfoCommand(title, price, currency,
            seatsLimit, seatsPerAttendeeLimit, includeFeeInPrice)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.displayPriceInfo(title, price, currency, seatsLimit, seatsPerAttendeeLimit, includeFeeInPrice)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun openCurrenciesDialog() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = OpenCurrenciesDialogCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openCurrenciesDialog()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The three strings are passed through as given, with no formatting here. Only the most recent
     * triple is kept for replay.
     */
    override fun displayFeeInformation(price: String, fee: String, attendeePay: String) {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = DisplayFeeInformationCommand(price, fee, attendeePay)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.displayFeeInformation(price, fee, attendeePay)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Under SkipStrategy this binding reaches only views attached now. A view that attaches later
     * does not get it from the queue, and neither does bindOtherServiceState.
     */
    override fun bindBlinkServiceState() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = BindBlinkServiceStateCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.bindBlinkServiceState()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun bindOtherServiceState() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = BindOtherServiceStateCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.bindOtherServiceState()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Progress display is stored or dropped according to the strategy given to ShowProgressCommand
     * below, which is AddToEndSingleStrategy.
     */
    override fun showProgress() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = ShowProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Because hiding is its own command class, a queue holding show and then hide replays both,
     * and the last one applied wins.
     */
    override fun hideProgress() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = HideProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Navigation uses SkipStrategy, so it is never stored and never repeated when a view
     * re-attaches.
     */
    override fun openMain() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = OpenMainCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openMain()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun openAuth() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = OpenAuthCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openAuth()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun openPreview() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = OpenPreviewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openPreview()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The Uri is passed on untouched; this class does not build or check it.
     */
    override fun openTelegram(uri: Uri) {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = OpenTelegramCommand(uri)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openTelegram(uri)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun openWhatsApp(uri: Uri) {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openWhatsApp(uri)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun openFacebook(uri: Uri) {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = OpenFacebookCommand(uri)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openFacebook(uri)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Vibration is one-off and not replayed.
     */
    override fun vibrate() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = VibrateCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.vibrate()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Sign-out is delivered only to views attached now; a detached view never sees it.
     */
    override fun signOutUser() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = SignOutUserCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.signOutUser()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The refreshing indicator follows the same rule as progress: show and hide keep one entry
     * each, and replay applies them in queue order.
     */
    override fun hideRefreshing() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = HideRefreshingCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hideRefreshing()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showRefreshing() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = ShowRefreshingCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showRefreshing()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Scrolling is a one-off action and is not replayed.
     */
    override fun scrollToTop() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = ScrollToTopCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.scrollToTop()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun openExploreFragment() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = OpenExploreFragmentCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openExploreFragment()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The String and Int overloads of showError use different command classes, ShowErrorCommand
     * and ShowError1Command, which keeps their arguments apart.
     */
    override fun showError(error: String) {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = ShowErrorCommand(error)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showMessage(message: String) {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = ShowMessageCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The Int form is built into ShowError1Command; both error forms use SkipStrategy, so neither
     * is stored.
     */
    override fun showError(error: Int) {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = ShowError1Command(error)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The Int form of showMessage uses ShowMessage1Command, mirroring showError.
     */
    override fun showMessage(message: Int) {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = ShowMessage1Command(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * A confirmation message under SkipStrategy is lost if no view is attached when it is sent.
     */
    override fun showConfirmationMessage(message: Int) {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showConfirmationMessage(message)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun hideKeyboard() {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = HideKeyboardCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The loop variable is named mvpView because view already names the Android View parameter
     * that must be passed through.
     */
    override fun showKeyboard(view: View) {
        val viewCommand: ViewCommand<AddPriceBottomSheetDialogView> = ShowKeyboardCommand(view)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (mvpView in views) {
            mvpView.showKeyboard(view)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The first constructor argument is the command's tag and the second is the strategy class
     * that viewCommands applies to it. These must agree with the annotation on the same method in
     * the view interface.
     */
    inner class SetFragmentResultListenerCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "setFragmentResultListener",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.setFragmentResultListener()
        }
    }


    /**
     * The price is held as a property so that apply can re-issue the call with the same object.
     */
    inner class SetAddTicketResultCommand(val price: SavingPrice) : ViewCommand<AddPriceBottomSheetDialogView>(
        "setAddTicketResult",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.setAddTicketResult(price)
        }
    }


    inner class OpenFeeInfoDialogCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "openFeeInfoDialog",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.openFeeInfoDialog()
        }
    }


    inner class ClearFragmentResultListenerCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "clearFragmentResultListener",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.clearFragmentResultListener()
        }
    }


    inner class DismissCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "dismiss",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.dismiss()
        }
    }


    /**
     * Alpha is held as a property so that replay reapplies the stored value rather than a current
     * one.
     */
    inner class ChangeCreateEventBtnAlphaCommand(val alpha: Float) : ViewCommand<AddPriceBottomSheetDialogView>(
        "changeCreateEventBtnAlpha",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.changeCreateEventBtnAlpha(alpha)
        }
    }


    inner class SaveEventCreationStateInfoCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "saveEventCreationStateInfo",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.saveEventCreationStateInfo()
        }
    }


    /**
     * AddToEndSingleStrategy compares command classes, so this class and HideSaveButtonCommand
     * never remove each other's entries.
     */
    inner class ShowSaveButtonCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "showSaveButton",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.showSaveButton()
        }
    }


    inner class HideSaveButtonCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "hideSaveButton",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.hideSaveButton()
        }
    }


    inner class ShowClearCurrencyIconCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "showClearCurrencyIcon",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.showClearCurrencyIcon()
        }
    }

    inner class ShowArrowCurrencyIconCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "showArrowCurrencyIcon",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.showArrowCurrencyIcon()
        }
    }


    /**
     * count is stored so the latest value is replayed; an earlier UpdateTitleCounterAmountCommand
     * is removed when a new one is queued.
     */
    inner class UpdateTitleCounterAmountCommand(val count: Int) : ViewCommand<AddPriceBottomSheetDialogView>(
        "updateTitleCounterAmount",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.updateTitleCounterAmount(count)
        }
    }


    /**
     * The error text stays with the command, so replay shows the same message that was passed in.
     */
    inner class ShowPricingErrorCommand(val error: String) : ViewCommand<AddPriceBottomSheetDialogView>(
        "showPricingError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.showPricingError(error)
        }
    }


    inner class HidePricingErrorCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "hidePricingError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.hidePricingError()
        }
    }


    /**
     * Both bounds are stored as properties, but under SkipStrategy the command is not kept after
     * the call.
     */
    inner class ShowIncorrectCurrencyServicePriceErrorCommand(
        val minValue: Double,
        val maxValue: Double
    ) : ViewCommand<AddPriceBottomSheetDialogView>(
        "showIncorrectCurrencyServicePriceError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.showIncorrectCurrencyServicePriceError(minValue, maxValue)
        }
    }


    /**
     * Holding every argument as a property lets apply rebuild the exact call during replay.
     */
    inner class DisplayPriceInfoCommand(
        val title: String,
        val price: String,
        val currency: String,
        val seatsLimit: String,
        val seatsPerAttendeeLimit: String,
        val includeFeeInPrice: Boolean
    ) : ViewCommand<AddPriceBottomSheetDialogView>(
        "displayPriceInfo",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.displayPriceInfo(title, price, currency, seatsLimit, seatsPerAttendeeLimit, includeFeeInPrice)
        }
    }


    inner class OpenCurrenciesDialogCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "openCurrenciesDialog",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.openCurrenciesDialog()
        }
    }


    /**
     * Price, fee and attendeePay are stored as the strings received and replayed unchanged.
     */
    inner class DisplayFeeInformationCommand(
        val price: String,
        val fee: String,
        val attendeePay: String
    ) : ViewCommand<AddPriceBottomSheetDialogView>(
        "displayFeeInformation",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.displayFeeInformation(price, fee, attendeePay)
        }
    }


    inner class BindBlinkServiceStateCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "bindBlinkServiceState",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.bindBlinkServiceState()
        }
    }


    inner class BindOtherServiceStateCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "bindOtherServiceState",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.bindOtherServiceState()
        }
    }


    /**
     * This class shares the tag "showError" with ShowError1Command. The strategies used here
     * compare classes, not tags, so the shared tag does not merge them.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<AddPriceBottomSheetDialogView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.showError(error)
        }
    }


    /**
     * The Int variant has its own class so its argument type differs, even though the tag is the
     * same as ShowErrorCommand's.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<AddPriceBottomSheetDialogView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.showError(error)
        }
    }


    inner class ShowMessageCommand(val message: String) : ViewCommand<AddPriceBottomSheetDialogView>(
        "showMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.showMessage(message)
        }
    }


    /**
     * The same shared-tag arrangement applies here for the Int form of showMessage.
     */
    inner class ShowMessage1Command(val message: Int) : ViewCommand<AddPriceBottomSheetDialogView>(
        "showMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.showMessage(message)
        }
    }


    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<AddPriceBottomSheetDialogView>(
        "showConfirmationMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.showConfirmationMessage(message)
        }
    }


    inner class HideKeyboardCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "hideKeyboard",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.hideKeyboard()
        }
    }


    /**
     * The property named view holds the Android View. Inside apply the parameter with the same
     * name shadows it, so this.view passes the stored property rather than the MVP view.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<AddPriceBottomSheetDialogView>(
        "showKeyboard",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.showKeyboard(this.view)
        }
    }


    /**
     * Queued under AddToEndSingleStrategy, so a view that attaches while loading still gets the
     * progress indicator.
     */
    inner class ShowProgressCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.showProgress()
        }
    }


    /**
     * Kept as the latest hide entry; it is replayed after a show entry only if it was queued
     * later.
     */
    inner class HideProgressCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.hideProgress()
        }
    }


    /**
     * Under SkipStrategy apply is not reached through replay, so navigation happens only through
     * the direct call in openMain.
     */
    inner class OpenMainCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "openMain",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.openMain()
        }
    }


    inner class OpenAuthCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "openAuth",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.openAuth()
        }
    }


    inner class OpenPreviewCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "openPreview",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.openPreview()
        }
    }


    /**
     * The Uri is stored for apply just as it was passed to openTelegram.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<AddPriceBottomSheetDialogView>(
        "openTelegram",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.openTelegram(uri)
        }
    }


    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<AddPriceBottomSheetDialogView>(
        "openWhatsApp",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.openWhatsApp(uri)
        }
    }


    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<AddPriceBottomSheetDialogView>(
        "openFacebook",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.openFacebook(uri)
        }
    }


    inner class VibrateCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "vibrate",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.vibrate()
        }
    }


    /**
     * Not stored, so a view attaching after sign-out does not repeat it.
     */
    inner class SignOutUserCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "signOutUser",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.signOutUser()
        }
    }


    inner class HideRefreshingCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "hideRefreshing",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.hideRefreshing()
        }
    }


    /**
     * Pairs with HideRefreshingCommand: one entry of each may be queued, and replay order follows
     * the order they were last queued.
     */
    inner class ShowRefreshingCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "showRefreshing",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.showRefreshing()
        }
    }


    inner class ScrollToTopCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "scrollToTop",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.scrollToTop()
        }
    }


    /**
     * Like the other navigation commands, this one uses SkipStrategy and is not replayed on
     * re-attach.
     */
    inner class OpenExploreFragmentCommand : ViewCommand<AddPriceBottomSheetDialogView>(
        "openExploreFragment",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AddPriceBottomSheetDialogView) {
            view.openExploreFragment()
        }
    }
}
