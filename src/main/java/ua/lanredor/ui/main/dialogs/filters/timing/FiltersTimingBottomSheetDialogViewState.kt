/*
 * Buffers calls aimed at the timing filter sheet view and forwards them, so a presenter can call
 * it whether or not a real view is attached. Every method wraps its arguments in a command object
 * and lets the shared command queue apply the command's strategy. It then returns early if no view
 * is attached, or else invokes the same method on each attached view before the after-apply hook.
 * Inner command classes hold the arguments and a tag, and can replay the call on a given view.
 * Skip commands are never stored, while add-to-end-single commands stay queued and are replayed to
 * a view that attaches later.
 */
package ua.lanredor.ui.main.dialogs.filters.timing

import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Extends MvpViewState, which owns the views set and the viewCommands queue used below. It
 * implements the view interface itself, so the presenter can hold this object in place of a real
 * view. That covers both the methods inherited from BaseMvpView and the six timing-filter ones.
 */
class `FiltersTimingBottomSheetDialogView$$State` : MvpViewState<FiltersTimingBottomSheetDialogView>(),
    FiltersTimingBottomSheetDialogView {

    /**
     * beforeApply must run before the hasNotView check. Otherwise an add-to-end-single command
     * like this one would not be queued while the sheet is detached, and its progress state would
     * be missing when a view attaches.
     */
    override fun showProgress() {
        ShowProgressCommand().apply {
            viewCommands.beforeApply(this)
            // Returning here also skips afterApply, so with no view the command lives on only in
            // the queue, and only if its strategy kept it there.
            if (hasNotView()) return
            views.forEach{ view -> view.showProgress() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Queued like showProgress, so a view that attaches later receives the hide as well.
     */
    override fun hideProgress() {
        HideProgressCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach{ view -> view.hideProgress() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Navigation uses a skip command, so if no view is attached when this is called, the request
     * is lost rather than replayed later.
     */
    override fun openAuth() {
        OpenAuthCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach{ view -> view.openAuth() }
            viewCommands.afterApply(this)
        }
    }

    override fun openMain() {
        OpenMainCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach{ view -> view.openMain() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Skip command: only views attached right now vibrate.
     */
    override fun vibrate() {
        VibrateCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach{ view -> view.vibrate() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The two showMessage overloads use separate command classes: ShowMessageCommand for text and
     * ShowMessage1Command for a resource id. Both carry the tag showMessage.
     */
    override fun showMessage(message: String) {
        ShowMessageCommand(message).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach{ view -> view.showMessage(message) }
            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(messageResId: Int) {
        ShowMessage1Command(messageResId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach{ view -> view.showMessage(messageResId) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * As with showMessage, the String and resource-id overloads get distinct command classes that
     * share the tag showError.
     */
    override fun showError(errorMessage: String) {
        ShowErrorCommand(errorMessage).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach{ view -> view.showError(errorMessage) }
            viewCommands.afterApply(this)
        }
    }

    override fun showError(errorResId: Int) {
        ShowError1Command(errorResId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach{ view -> view.showError(errorResId) }
            viewCommands.afterApply(this)
        }
    }

    override fun showConfirmationMessage(messageResId: Int) {
        ShowConfirmationMessageCommand(messageResId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach{ view -> view.showConfirmationMessage(messageResId) }
            viewCommands.afterApply(this)
        }
    }

    override fun hideKeyboard() {
        HideKeyboardCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach{ view -> view.hideKeyboard() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The lambda parameter is named e because view already names the Android View argument, which
     * must be passed through unchanged to each attached dialog view.
     */
    override fun showKeyboard(view: View?) {
        ShowKeyboardCommand(view).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach{ e -> e.showKeyboard(view) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Skip command: only views attached at this moment close, and the call is not replayed when a
     * view attaches later.
     */
    override fun closeFilters() {
        CloseFiltersCommand().apply{
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach{ view -> view.closeFilters() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Skip command, so opening the date chooser happens only on views attached now.
     */
    override fun openChooseDatesFragment() {
        OpenChooseDatesFragmentCommand().apply{
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach{ view -> view.openChooseDatesFragment() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Skip command like closeFilters, so a view that attaches afterwards never receives it.
     */
    override fun filtersApplied() {
        FiltersAppliedCommand().apply{
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach{ view -> view.filtersApplied() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Each bind method uses an add-to-end-single command, so the queue keeps only the latest
     * command of that class. For example, calling with true and then false leaves one queued
     * command holding false for a later view.
     */
    override fun bindChooseDateAppliedState(isApplied: Boolean) {
        BindChooseDateAppliedStateCommand(isApplied).apply{
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach{ view -> view.bindChooseDateAppliedState(isApplied) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Same pattern as bindChooseDateAppliedState: only the latest weekends flag stays queued.
     */
    override fun bindWeekendsAppliedState(isApplied: Boolean) {
        BindWeekendsAppliedStateCommand(isApplied).apply{
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach{ view -> view.bindWeekendsAppliedState(isApplied) }
            viewCommands.afterApply(this)
        }
    }

    override fun bindWeekAppliedState(isApplied: Boolean) {
        BindWeekAppliedStateCommand(isApplied).apply{
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach{ view -> view.bindWeekAppliedState(isApplied) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Same pattern: only the latest tomorrow flag stays queued.
     */
    override fun bindTomorrowAppliedState(isApplied: Boolean) {
        BindTomorrowAppliedStateCommand(isApplied).apply{
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach{ view -> view.bindTomorrowAppliedState(isApplied) }
            viewCommands.afterApply(this)
        }
    }

    override fun bindTodayAppliedState(isApplied: Boolean) {
        BindTodayAppliedStateCommand(isApplied).apply{
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach{ view -> view.bindTodayAppliedState(isApplied) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Nothing in this class makes the six flags exclusive of one another. Keeping them consistent
     * rests with the caller that sends them.
     */
    override fun bindAnyTimeAppliedState(isApplied: Boolean) {
        BindAnyTimeAppliedStateCommand(isApplied).apply{
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach{ view -> view.bindAnyTimeAppliedState(isApplied) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Each command passes its tag and strategy class to ViewCommand. Its apply method replays the
     * call on one view, which is how queued commands reach a view when it attaches.
     */
    inner class VibrateCommand : ViewCommand<FiltersTimingBottomSheetDialogView>("vibrate", SkipStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.vibrate()
        }
    }

    inner class OpenAuthCommand : ViewCommand<FiltersTimingBottomSheetDialogView>("openAuth", SkipStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.openAuth()
        }
    }

    inner class OpenMainCommand : ViewCommand<FiltersTimingBottomSheetDialogView>("openMain", SkipStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.openMain()
        }
    }

    /**
     * Add-to-end-single, so a queued hide stays in the state and is applied to a newly attached
     * view.
     */
    inner class HideProgressCommand : ViewCommand<FiltersTimingBottomSheetDialogView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.hideProgress()
        }
    }

    /**
     * Add-to-end-single, so a pending show is replayed to a view that attaches while progress is
     * still shown.
     */
    inner class ShowProgressCommand : ViewCommand<FiltersTimingBottomSheetDialogView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.showProgress()
        }
    }

    /**
     * Holds the Android View reference for as long as the command object exists. As a skip
     * command, it is not stored in the queue.
     */
    inner class ShowKeyboardCommand(
            val view: View?) : ViewCommand<FiltersTimingBottomSheetDialogView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.showKeyboard(view)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<FiltersTimingBottomSheetDialogView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.hideKeyboard()
        }
    }

    inner class ShowConfirmationMessageCommand(
            val messageResId: Int) : ViewCommand<FiltersTimingBottomSheetDialogView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.showConfirmationMessage(messageResId)
        }
    }

    /**
     * The 1 suffix separates this resource-id variant from ShowMessageCommand. Both use the tag
     * showMessage, so the tag alone does not tell them apart.
     */
    inner class ShowMessage1Command(
            val messageResId: Int) : ViewCommand<FiltersTimingBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.showMessage(messageResId)
        }
    }

    inner class ShowMessageCommand(
            val message: String) : ViewCommand<FiltersTimingBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.showMessage(message)
        }
    }

    /**
     * Resource-id variant of ShowErrorCommand, sharing its showError tag.
     */
    inner class ShowError1Command(
            val errorResId: Int) : ViewCommand<FiltersTimingBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.showError(errorResId)
        }
    }

    inner class ShowErrorCommand(
            val errorMessage: String) : ViewCommand<FiltersTimingBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.showError(errorMessage)
        }
    }

    /**
     * Skip strategy, matching the closeFilters annotation on the view interface.
     */
    inner class CloseFiltersCommand : ViewCommand<FiltersTimingBottomSheetDialogView>("closeFilters",
            SkipStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.closeFilters()
        }
    }

    inner class OpenChooseDatesFragmentCommand : ViewCommand<FiltersTimingBottomSheetDialogView>("openChooseDatesFragment",
            SkipStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.openChooseDatesFragment()
        }
    }

    /**
     * Skip strategy, matching the filtersApplied annotation on the view interface.
     */
    inner class FiltersAppliedCommand : ViewCommand<FiltersTimingBottomSheetDialogView>("filtersApplied",
            SkipStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.filtersApplied()
        }
    }

    /**
     * The six bind commands differ only in their tag and the method they call. Each stores the
     * isApplied value given at creation and replays it unchanged.
     */
    inner class BindChooseDateAppliedStateCommand(
            val isApplied: Boolean) : ViewCommand<FiltersTimingBottomSheetDialogView>("bindChooseDateAppliedState",
            AddToEndSingleStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.bindChooseDateAppliedState(isApplied)
        }
    }

    inner class BindWeekendsAppliedStateCommand(
            val isApplied: Boolean) : ViewCommand<FiltersTimingBottomSheetDialogView>("bindWeekendsAppliedState",
            AddToEndSingleStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.bindWeekendsAppliedState(isApplied)
        }
    }

    inner class BindWeekAppliedStateCommand(
            val isApplied: Boolean) : ViewCommand<FiltersTimingBottomSheetDialogView>("bindWeekAppliedState",
            AddToEndSingleStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.bindWeekAppliedState(isApplied)
        }
    }

    inner class BindTomorrowAppliedStateCommand(
            val isApplied: Boolean) : ViewCommand<FiltersTimingBottomSheetDialogView>("bindTomorrowAppliedState",
            AddToEndSingleStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.bindTomorrowAppliedState(isApplied)
        }
    }

    inner class BindTodayAppliedStateCommand(
            val isApplied: Boolean) : ViewCommand<FiltersTimingBottomSheetDialogView>("bindTodayAppliedState",
            AddToEndSingleStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.bindTodayAppliedState(isApplied)
        }
    }

    /**
     * A new option flag would need its own interface method, an override above, and a command
     * class like this one, all with the same tag and strategy.
     */
    inner class BindAnyTimeAppliedStateCommand(
            val isApplied: Boolean) : ViewCommand<FiltersTimingBottomSheetDialogView>("bindAnyTimeAppliedState",
            AddToEndSingleStrategy::class.java) {
        override fun apply(dialogView: FiltersTimingBottomSheetDialogView) {
            dialogView.bindAnyTimeAppliedState(isApplied)
        }
    }

}
