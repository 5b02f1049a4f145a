/*
 * Implements the timing filter view by buffering calls and forwarding them to the attached views,
 * so a presenter can call it even when no view exists. Each public method wraps its arguments in a
 * matching inner command and passes it to viewCommands.beforeApply, where the strategy stores or
 * drops it. The method returns early when no view is attached; otherwise it calls the same method
 * on each attached view and then calls afterApply. The base MvpViewState replays stored commands
 * to a view that attaches later, which is how the option flags survive a re-created sheet. The
 * methods after closeFilters implement the inherited BaseMvpView contract.
 */
package ua.lanredor.ui.main.filters.timing

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `FiltersTimingBottomSheetDialogView$$State` : MvpViewState<FiltersTimingBottomSheetDialogView>(),
        FiltersTimingBottomSheetDialogView {

    /**
     * All six bind methods take the same path. With AddToEndSingleStrategy, beforeApply drops any
     * earlier command of the same kind, so after calls with true and then false only the false
     * command stays queued for replay.
     */
    override fun bindAnyTimeAppliedState(isApplied: Boolean) {
        // The command is built before the view check so the strategy sees it even when no view is
        // attached.
        val command = BindAnyTimeAppliedStateCommand(isApplied)
        viewCommands.beforeApply(command)

        // With no attached view the call ends here, and afterApply is not run. A stored command
        // reaches the view when it next attaches.
        if (hasNotView()) return

        // Each attached view receives the call directly, not through the command object.
        for (view in views) {
            view.bindAnyTimeAppliedState(isApplied)
        }

        // afterApply is the strategy's hook after delivery, and it runs only after every attached
        // view has been called.
        viewCommands.afterApply(command)
    }

    override fun bindTodayAppliedState(isApplied: Boolean) {
        val command = BindTodayAppliedStateCommand(isApplied)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindTodayAppliedState(isApplied)
        }

        viewCommands.afterApply(command)
    }

    override fun bindTomorrowAppliedState(isApplied: Boolean) {
        val command = BindTomorrowAppliedStateCommand(isApplied)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindTomorrowAppliedState(isApplied)
        }

        viewCommands.afterApply(command)
    }

    override fun bindWeekAppliedState(isApplied: Boolean) {
        val command = BindWeekAppliedStateCommand(isApplied)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindWeekAppliedState(isApplied)
        }

        viewCommands.afterApply(command)
    }

    override fun bindWeekendsAppliedState(isApplied: Boolean) {
        val command = BindWeekendsAppliedStateCommand(isApplied)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindWeekendsAppliedState(isApplied)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This flag is for the chosen-date option. Its command class differs from the other five, so
     * each flag's latest value is kept and restored independently.
     */
    override fun bindChooseDateAppliedState(isApplied: Boolean) {
        val command = BindChooseDateAppliedStateCommand(isApplied)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindChooseDateAppliedState(isApplied)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy stores nothing in beforeApply, so a setFiltersResult made while no view is
     * attached is lost rather than delivered later.
     */
    override fun setFiltersResult(filtersUpdated: Boolean) {
        val command = SetFiltersResultCommand(filtersUpdated)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setFiltersResult(filtersUpdated)
        }

        viewCommands.afterApply(command)
    }

    /**
     * filtersApplied carries no data; a new command instance is created only to pass through the
     * strategy hooks.
     */
    override fun filtersApplied() {
        val command = FiltersAppliedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.filtersApplied()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both bounds and the optional current selection are passed on unchanged, so a null start or
     * end reaches the view as null. A request made while no view is attached is dropped by
     * SkipStrategy.
     */
    override fun openChooseDatesDialog(minDate: Long, maxDate: Long, currentSelectionStartDate: Long?, currentSelectionEndDate: Long?) {
        val command = OpenChooseDatesDialogCommand(minDate, maxDate, currentSelectionStartDate, currentSelectionEndDate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openChooseDatesDialog(minDate, maxDate, currentSelectionStartDate, currentSelectionEndDate)
        }

        viewCommands.afterApply(command)
    }

    /**
     * closeFilters is never queued, so a view that attaches after the call does not receive it.
     */
    override fun closeFilters() {
        val command = CloseFiltersCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeFilters()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads of showError each build their own command class, but both give
     * the same tag, showError.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }
 
    /**
     * ShowError1Command holds the Int form; its suffix only tells it apart from the String
     * overload's command.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showMessage mirrors showError: two overloads, two command classes, one shared tag, and
     * nothing is kept for a later view.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }
 
    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showConfirmationMessage takes an Int like the second showMessage overload and is likewise
     * skipped when no view is attached.
     */
    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showConfirmationMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Neither keyboard command is queued, so keyboard changes requested while detached are not
     * applied on attach.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The parameter is an Android View, so the loop variable is named v to keep the name view free
     * for the argument passed to each attached view.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are the only inherited commands here that use
     * AddToEndSingleStrategy. Because they are different command classes, each keeps its own
     * latest entry in the queue.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A stored hideProgress sits alongside any stored showProgress, and on replay the two run in
     * the order they were queued.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * openMain, openAuth and openPreview carry no arguments and are dropped when no view is
     * attached.
     */
    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMain()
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

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openPreview()
        }

        viewCommands.afterApply(command)
    }

    /**
     * openTelegram, openWhatsApp and openFacebook pass the given Uri unchanged to each attached
     * view.
     */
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

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openFacebook(uri)
        }

        viewCommands.afterApply(command)
    }

    /**
     * vibrate is a one-shot SkipStrategy command, like the navigation calls above.
     */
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
     * Each inner command stores the call's arguments, a tag string and its strategy class. apply
     * repeats the call on a single view, which is how queued commands reach a view that attaches
     * later.
     */
    inner class BindAnyTimeAppliedStateCommand(val isApplied: Boolean)
        : ViewCommand<FiltersTimingBottomSheetDialogView>("bindAnyTimeAppliedState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.bindAnyTimeAppliedState(isApplied)
        }
    }

    inner class BindTodayAppliedStateCommand(val isApplied: Boolean)
        : ViewCommand<FiltersTimingBottomSheetDialogView>("bindTodayAppliedState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.bindTodayAppliedState(isApplied)
        }
    }

    inner class BindTomorrowAppliedStateCommand(val isApplied: Boolean)
        : ViewCommand<FiltersTimingBottomSheetDialogView>("bindTomorrowAppliedState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.bindTomorrowAppliedState(isApplied)
        }
    }

    inner class BindWeekAppliedStateCommand(val isApplied: Boolean)
        : ViewCommand<FiltersTimingBottomSheetDialogView>("bindWeekAppliedState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.bindWeekAppliedState(isApplied)
        }
    }

    inner class BindWeekendsAppliedStateCommand(val isApplied: Boolean)
        : ViewCommand<FiltersTimingBottomSheetDialogView>("bindWeekendsAppliedState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.bindWeekendsAppliedState(isApplied)
        }
    }

    inner class BindChooseDateAppliedStateCommand(val isApplied: Boolean)
        : ViewCommand<FiltersTimingBottomSheetDialogView>("bindChooseDateAppliedState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.bindChooseDateAppliedState(isApplied)
        }
    }

    /**
     * Skipped commands are still created on every call so that beforeApply and afterApply see the
     * same object, even though SkipStrategy keeps none of them.
     */
    inner class SetFiltersResultCommand(val filtersUpdated: Boolean)
        : ViewCommand<FiltersTimingBottomSheetDialogView>("setFiltersResult", SkipStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.setFiltersResult(filtersUpdated)
        }
    }

    /**
     * CloseFiltersCommand has no fields; its apply only repeats the argument-free call.
     */
    inner class CloseFiltersCommand
        : ViewCommand<FiltersTimingBottomSheetDialogView>("closeFilters", SkipStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.closeFilters()
        }
    }

    inner class FiltersAppliedCommand
        : ViewCommand<FiltersTimingBottomSheetDialogView>("filtersApplied", SkipStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.filtersApplied()
        }
    }

    /**
     * The nullable selection fields carry an absent start or end unchanged into apply.
     */
    inner class OpenChooseDatesDialogCommand(
            val minDate: Long,
            val maxDate: Long,
            val currentSelectionStartDate: Long?,
            val currentSelectionEndDate: Long?
    ) : ViewCommand<FiltersTimingBottomSheetDialogView>("openChooseDatesDialog", SkipStrategy::class.java) {

        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.openChooseDatesDialog(minDate, maxDate, currentSelectionStartDate, currentSelectionEndDate)
        }
    }

    /**
     * ShowErrorCommand and ShowError1Command pass the same tag string. The type of the field
     * decides which Kotlin overload apply calls: String here, Int below.
     */
    inner class ShowErrorCommand(val error: String)
        : ViewCommand<FiltersTimingBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.showError(error)
        }
    }
 
    inner class ShowError1Command(val error: Int)
        : ViewCommand<FiltersTimingBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String)
        : ViewCommand<FiltersTimingBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.showMessage(message)
        }
    }
 
    /**
     * As with the errors, the Int field makes apply resolve to the Int overload of showMessage.
     */
    inner class ShowMessage1Command(val message: Int)
        : ViewCommand<FiltersTimingBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int)
        : ViewCommand<FiltersTimingBottomSheetDialogView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand
        : ViewCommand<FiltersTimingBottomSheetDialogView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.hideKeyboard()
        }
    }

    /**
     * The stored field is named view and is shadowed by the apply parameter of the same name.
     */
    inner class ShowKeyboardCommand(val view: View)
        : ViewCommand<FiltersTimingBottomSheetDialogView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            // this.view selects the stored Android View. The bare name would be the sheet view
            // parameter, which is not the type showKeyboard expects.
            view.showKeyboard(this.view)
        }
    }

    /**
     * Because ShowProgressCommand and HideProgressCommand are separate classes,
     * AddToEndSingleStrategy replaces only an earlier command of the same class.
     */
    inner class ShowProgressCommand
        : ViewCommand<FiltersTimingBottomSheetDialogView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand
        : ViewCommand<FiltersTimingBottomSheetDialogView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.hideProgress()
        }
    }

    /**
     * The navigation commands hold no state, so replaying one would only repeat the call;
     * SkipStrategy means they are never replayed.
     */
    inner class OpenMainCommand
        : ViewCommand<FiltersTimingBottomSheetDialogView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand
        : ViewCommand<FiltersTimingBottomSheetDialogView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand
        : ViewCommand<FiltersTimingBottomSheetDialogView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.openPreview()
        }
    }

    /**
     * The Uri is captured when the call is made. The three social commands differ only in which
     * view method apply calls.
     */
    inner class OpenTelegramCommand(val uri: Uri)
        : ViewCommand<FiltersTimingBottomSheetDialogView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri)
        : ViewCommand<FiltersTimingBottomSheetDialogView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri)
        : ViewCommand<FiltersTimingBottomSheetDialogView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.openFacebook(uri)
        }
    }

    /**
     * Like the other argument-free commands, VibrateCommand needs a new instance per call only to
     * pass through the strategy hooks.
     */
    inner class VibrateCommand
        : ViewCommand<FiltersTimingBottomSheetDialogView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: FiltersTimingBottomSheetDialogView) {
            view.vibrate()
        }
    }
}
