/*
 * Sits between the presenter and the dialog view: each interface call is wrapped in a command
 * object, passed to the command queue, and then forwarded to every attached view. The strategy
 * class given to each command's ViewCommand constructor decides whether the queue keeps it. All
 * commands here use SkipStrategy except showProgress and hideProgress, which use
 * AddToEndSingleStrategy. Kept commands are replayed through their apply method when a view
 * attaches, so each inner class must call the same view method with the same arguments as the
 * outer method that creates it.
 */
package ua.lanredor.ui.main.dialogs.filters.timing.dates

import java.util.Date

import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a presenter calls it exactly as it would a real view.
 * It overrides the six dialog methods and also the ones inherited through BaseMvpView, because a
 * class implementing the interface must provide all of them.
 */
class `FiltersDatesBottomSheetDialogView$$State` : MvpViewState<FiltersDatesBottomSheetDialogView>(),
        FiltersDatesBottomSheetDialogView {

    /**
     * Every override keeps the same order. It builds the command and hands it to beforeApply so
     * the strategy can store or drop it. It stops if no view is attached; otherwise it calls each
     * attached view directly and then runs afterApply.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        // beforeApply runs before the view check, so a storing strategy would record the command
        // even with no view attached. With SkipStrategy nothing is stored, and a vibration
        // requested while no view is attached is simply lost.
        viewCommands.beforeApply(command)

        // The early return also skips afterApply, so afterApply only runs for commands that
        // actually reached at least one view.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.vibrate()
        }

        viewCommands.afterApply(command)
    }

    override fun filtersApplied() {
        val command = FiltersAppliedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.filtersApplied()
        }

        viewCommands.afterApply(command)
    }

    override fun displayAnyTimeDatesSelection() {
        val command = DisplayAnyTimeDatesSelectionCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.displayAnyTimeDatesSelection()
        }

        viewCommands.afterApply(command)
    }

    override fun setDatesSelection(pickerOverallRangeMinDate: Date, pickerOverallRangeMaxDate: Date, datesList: List<Date>) {
        // The command captures the same two dates and the list itself, not a copy, so a replay
        // through apply would pass identical objects. SkipStrategy means no replay happens.
        val command = SetDatesSelectionCommand(pickerOverallRangeMinDate, pickerOverallRangeMaxDate, datesList)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setDatesSelection(pickerOverallRangeMinDate, pickerOverallRangeMaxDate, datesList)
        }

        viewCommands.afterApply(command)
    }

    override fun clearSelectedDates() {
        val command = ClearSelectedDatesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.clearSelectedDates()
        }

        viewCommands.afterApply(command)
    }

    override fun displayDatesSelection(text: String) {
        val command = DisplayDatesSelectionCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.displayDatesSelection(text)
        }

        viewCommands.afterApply(command)
    }

    /**
     * openAuth and openMain come through BaseMvpView and are skipped as well, so a navigation
     * request made while no view is attached has no effect at all.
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
     * Unlike the dialog's own calls, this one uses AddToEndSingleStrategy. It is recorded even
     * when no view is attached and is applied to a view that attaches later.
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

    /**
     * Example with no view attached: showProgress, showProgress, hideProgress leaves the queue as
     * one showProgress followed by one hideProgress, because the second showProgress replaced the
     * first. A view attaching afterwards replays both in that order and ends with progress hidden.
     */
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
     * The parameter is already named view, so the loop below names its variable dialogView to
     * avoid shadowing it and forwards the Android View unchanged.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (dialogView in views) {
            dialogView.showKeyboard(view)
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

    override fun showConfirmationMessage(messageId: Int) {
        val command = ShowConfirmationMessageCommand(messageId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showConfirmationMessage(messageId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Int overload builds ShowMessage1Command, while the String overload builds
     * ShowMessageCommand. Both classes report the tag showMessage and differ only in the argument
     * type they store.
     */
    override fun showMessage(messageId: Int) {
        val command = ShowMessage1Command(messageId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(messageId)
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

    /**
     * Same split as showMessage: the Int overload builds ShowError1Command and the String overload
     * builds ShowErrorCommand, both tagged showError.
     */
    override fun showError(errorId: Int) {
        val command = ShowError1Command(errorId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(errorId)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun sendFiltersChangedBroadcast() {
        val command = SendFiltersChangedBroadcastCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.sendFiltersChangedBroadcast()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner class pairs a tag string with a strategy class. In apply it repeats the outer
     * method's view call with the values it captured, which is what the queue uses to replay a
     * stored command. Being inner, each instance also holds a reference to this state object.
     */
    inner class VibrateCommand: ViewCommand<FiltersDatesBottomSheetDialogView>
    ("vibrate", SkipStrategy::class.java) {
        override fun apply(view: FiltersDatesBottomSheetDialogView) {
            view.vibrate()
        }
    }

    inner class DisplayAnyTimeDatesSelectionCommand: ViewCommand<FiltersDatesBottomSheetDialogView>
    ("displayAnyTimeDatesSelection", SkipStrategy::class.java) {
        override fun apply(view: FiltersDatesBottomSheetDialogView) {
            view.displayAnyTimeDatesSelection()
        }
    }

    /**
     * The fields are vals set at construction, so a stored command would replay the values from
     * the original call rather than any later ones.
     */
    inner class SetDatesSelectionCommand(val pickerOverallRangeMinDate: Date,
                                         val pickerOverallRangeMaxDate: Date, val datesList: List<Date>): ViewCommand<FiltersDatesBottomSheetDialogView>
    ("setDatesSelection", SkipStrategy::class.java) {
        override fun apply(view: FiltersDatesBottomSheetDialogView) {
            view.setDatesSelection(pickerOverallRangeMinDate, pickerOverallRangeMaxDate, datesList)
        }
    }

    inner class ClearSelectedDatesCommand: ViewCommand<FiltersDatesBottomSheetDialogView>
    ("clearSelectedDates", SkipStrategy::class.java) {
        override fun apply(view: FiltersDatesBottomSheetDialogView) {
            view.clearSelectedDates()
        }
    }

    inner class DisplayDatesSelectionCommand(val text: String): ViewCommand<FiltersDatesBottomSheetDialogView>
    ("displayDatesSelection", SkipStrategy::class.java) {
        override fun apply(view: FiltersDatesBottomSheetDialogView) {
            view.displayDatesSelection(text)
        }
    }

    inner class OpenAuthCommand: ViewCommand<FiltersDatesBottomSheetDialogView>
    ("openAuth", SkipStrategy::class.java) {
        override fun apply(view: FiltersDatesBottomSheetDialogView) {
            view.openAuth()
        }
    }

    inner class OpenMainCommand: ViewCommand<FiltersDatesBottomSheetDialogView>
    ("openMain", SkipStrategy::class.java) {
        override fun apply(view: FiltersDatesBottomSheetDialogView) {
            view.openMain()
        }
    }

    /**
     * This class and ShowProgressCommand are the only commands here using AddToEndSingleStrategy.
     * The strategy matches stored commands by class, so a new hideProgress removes an earlier
     * hideProgress but leaves a queued showProgress in place.
     */
    inner class HideProgressCommand: ViewCommand<FiltersDatesBottomSheetDialogView>
    ("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FiltersDatesBottomSheetDialogView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand: ViewCommand<FiltersDatesBottomSheetDialogView>
    ("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FiltersDatesBottomSheetDialogView) {
            view.showProgress()
        }
    }

    /**
     * The field is named keyboardView because apply already takes a parameter named view. The
     * stored View is passed through as is.
     */
    inner class ShowKeyboardCommand(val keyboardView: View): ViewCommand<FiltersDatesBottomSheetDialogView>
    ("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: FiltersDatesBottomSheetDialogView) {
            view.showKeyboard(keyboardView)
        }
    }

    inner class HideKeyboardCommand: ViewCommand<FiltersDatesBottomSheetDialogView>
    ("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: FiltersDatesBottomSheetDialogView) {
            view.hideKeyboard()
        }
    }

    inner class ShowConfirmationMessageCommand(val messageId: Int): ViewCommand<FiltersDatesBottomSheetDialogView>
    ("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: FiltersDatesBottomSheetDialogView) {
            view.showConfirmationMessage(messageId)
        }
    }

    /**
     * Holds the Int argument of showMessage; ShowMessageCommand below holds the String one.
     */
    inner class ShowMessage1Command(val messageId: Int): ViewCommand<FiltersDatesBottomSheetDialogView>
    ("showMessage", SkipStrategy::class.java) {
        override fun apply(view: FiltersDatesBottomSheetDialogView) {
            view.showMessage(messageId)
        }
    }

    inner class ShowMessageCommand(val message: String): ViewCommand<FiltersDatesBottomSheetDialogView>
    ("showMessage", SkipStrategy::class.java) {
        override fun apply(view: FiltersDatesBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowError1Command(val errorId: Int): ViewCommand<FiltersDatesBottomSheetDialogView>
    ("showError", SkipStrategy::class.java) {
        override fun apply(view: FiltersDatesBottomSheetDialogView) {
            view.showError(errorId)
        }
    }

    inner class ShowErrorCommand(val error: String): ViewCommand<FiltersDatesBottomSheetDialogView>
    ("showError", SkipStrategy::class.java) {
        override fun apply(view: FiltersDatesBottomSheetDialogView) {
            view.showError(error)
        }
    }

    /**
     * Created only by sendFiltersChangedBroadcast. Because of SkipStrategy, a broadcast requested
     * while no view is attached is never sent through this state.
     */
    inner class SendFiltersChangedBroadcastCommand: ViewCommand<FiltersDatesBottomSheetDialogView>
    ("sendFiltersChangedBroadcast", SkipStrategy::class.java) {
        override fun apply(view: FiltersDatesBottomSheetDialogView) {
            view.sendFiltersChangedBroadcast()
        }
    }

    /**
     * Created only by filtersApplied, and it carries no arguments. Under SkipStrategy its apply is
     * never invoked by the queue, so the outer method's direct loop is the only path to the view.
     */
    inner class FiltersAppliedCommand: ViewCommand<FiltersDatesBottomSheetDialogView>
    ("filtersApplied", SkipStrategy::class.java) {
        override fun apply(view: FiltersDatesBottomSheetDialogView) {
            view.filtersApplied()
        }
    }
}
