/*
 * Passes each call a presenter makes on FiltersCategoriesBottomSheetDialogView to every attached
 * view. It also keeps, in Moxy's command queue, the commands that must be replayed to a view that
 * attaches later. Each method wraps its arguments in a matching inner command and hands it to
 * viewCommands.beforeApply, so the command's strategy can update the queue. It stops there if no
 * view is attached; otherwise it calls the same method on each view and finishes with afterApply.
 * Commands using AddToEndSingleStrategy stay queued for replay, while those using SkipStrategy are
 * never stored and reach only the views attached at call time.
 */
package ua.lanredor.ui.main.dialogs.filters.categories

import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import ua.lanredor.entity.response.events.CategoryItem

/**
 * The views set and the viewCommands queue both come from MvpViewState. Every override below
 * follows the same four steps, so whether a call survives detachment is decided by the strategy
 * class named in its command, not by the method body.
 */
class `FiltersCategoriesBottomSheetDialogView$$State` : MvpViewState<FiltersCategoriesBottomSheetDialogView>(),
        FiltersCategoriesBottomSheetDialogView {
    /**
     * For example, notifyItemChanged(3) made while the dialog has no view is lost:
     * NotifyItemChangedCommand uses SkipStrategy, so beforeApply stores nothing and the early
     * return skips delivery.
     */
    override fun notifyItemChanged(itemIndex: Int) {
        val command = NotifyItemChangedCommand(itemIndex)
        // beforeApply runs before the view check, so the queue is updated even when no view is
        // attached; moving it below the return would lose the state a reattached view needs.
        viewCommands.beforeApply(command)
        // With no view attached, both the loop and afterApply are skipped, and a queued command
        // waits for the next view to attach.
        if (hasNotView()) {
            return
        }
        // Delivers the call directly to each attached view; this call does not read the queue.
        for (view in views) {
            view.notifyItemChanged(itemIndex)
        }
        // afterApply gives the strategy a chance to adjust the queue once every attached view has
        // run the command.
        viewCommands.afterApply(command)
    }

    override fun categoriesNotChosen() {
        val command = CategoriesNotChosenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.categoriesNotChosen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Int overload maps to DisplayErrorMessageViewCommand, and the String overload below maps
     * to DisplayErrorMessageView1Command. Both commands carry the tag "displayErrorMessageView"
     * but are separate classes.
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
     * showRefreshing and hideRefreshing use separate command classes, each with
     * AddToEndSingleStrategy, so a reattached view can receive both in the order they were queued.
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
     * hideProgress and showProgress follow the same pattern as the refreshing pair: each is a
     * separate AddToEndSingleStrategy command replayed to a new view.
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
     * keyboardView may be null and is passed unchanged to every view. Its command uses
     * SkipStrategy, so the View reference is not kept in the queue.
     */
    override fun showKeyboard(keyboardView: View?) {
        val command = ShowKeyboardCommand(keyboardView)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showKeyboard(keyboardView)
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
     * The Int and String overloads of showMessage, like those of showError, use different command
     * classes that share one tag. Both use SkipStrategy, so neither kind is replayed.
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

    override fun showError(messageId: Int) {
        val command = ShowError1Command(messageId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(messageId)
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
     * SetCategoriesCommand stores this list reference without copying it. A replay therefore shows
     * the list object's contents at replay time, not at call time.
     */
    override fun setCategories(list: List<CategoryItem>) {
        val command = SetCategoriesCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setCategories(list)
        }
        viewCommands.afterApply(command)
    }

    /**
     * On replay a new view receives the amount queued by AddToEndSingleStrategy; with calls of 2
     * and then 5, the view that attaches afterwards is shown 5.
     */
    override fun updateChosenCategoriesAmount(amount: Int) {
        val command = UpdateChosenCategoriesAmountCommand(amount)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateChosenCategoriesAmount(amount)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The broadcast and filtersApplied commands use SkipStrategy, so a recreated view never
     * repeats them.
     */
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
    /**
     * In each command class, the string passed to ViewCommand is the command's tag and the class
     * argument is its strategy. apply makes the call on one view when the queue is replayed.
     */
    inner class ScrollToTopCommand(

    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.scrollToTop()
        }
    }
    inner class ShowRefreshingCommand(

    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.showRefreshing()
        }
    }
    inner class HideRefreshingCommand(

    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.hideRefreshing()
        }
    }
    inner class SignOutUserCommand(

    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.signOutUser()
        }
    }
    inner class VibrateCommand(

    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.vibrate()
        }
    }
    inner class OpenAuthCommand(

    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.openAuth()
        }
    }
    inner class OpenMainCommand(

    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.openMain()
        }
    }
    inner class HideProgressCommand(

    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.hideProgress()
        }
    }
    inner class ShowProgressCommand(

    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.showProgress()
        }
    }
    /**
     * The only command with a nullable argument; it keeps the View only for the lifetime of the
     * command object.
     */
    inner class ShowKeyboardCommand(
            val keyboardView: View?
    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.showKeyboard(keyboardView)
        }
    }
    inner class HideKeyboardCommand(

    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.hideKeyboard()
        }
    }
    inner class ShowConfirmationMessageCommand(
            val messageId: Int
    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.showConfirmationMessage(messageId)
        }
    }
    /**
     * Shares the tag "showMessage" with ShowMessageCommand below; the number suffix only separates
     * the Int overload's class from the String overload's class.
     */
    inner class ShowMessage1Command(
            val messageId: Int
    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.showMessage(messageId)
        }
    }
    inner class ShowMessageCommand(
            val message: String
    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.showMessage(message)
        }
    }
    /**
     * Shares the tag "showError" with ShowErrorCommand, on the same pattern as the showMessage
     * pair.
     */
    inner class ShowError1Command(
            val messageId: Int
    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.showError(messageId)
        }
    }
    inner class ShowErrorCommand(
            val message: String
    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.showError(message)
        }
    }
    /**
     * Holds the String message; DisplayErrorMessageViewCommand below holds the Int version under
     * the same tag.
     */
    inner class DisplayErrorMessageView1Command(
            val message: String
    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("displayErrorMessageView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.displayErrorMessageView(message)
        }
    }
    inner class DisplayErrorMessageViewCommand(
            val message: Int
    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("displayErrorMessageView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.displayErrorMessageView(message)
        }
    }
    inner class CategoriesNotChosenCommand(

    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("categoriesNotChosen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.categoriesNotChosen()
        }
    }
    /**
     * amount is passed through unchanged; nothing here checks its range, so a negative or zero
     * value reaches the view as is.
     */
    inner class UpdateChosenCategoriesAmountCommand(
            val amount: Int
    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("updateChosenCategoriesAmount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.updateChosenCategoriesAmount(amount)
        }
    }
    /**
     * itemIndex is passed through unchecked; an index outside the view's list is left for the view
     * to handle.
     */
    inner class NotifyItemChangedCommand(
            val itemIndex: Int
    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("notifyItemChanged", SkipStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.notifyItemChanged(itemIndex)
        }
    }
    /**
     * Holds the list for replay to any view attached after the call.
     */
    inner class SetCategoriesCommand(
            val list: List<CategoryItem>
    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("setCategories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.setCategories(list)
        }
    }
    inner class SendFiltersChangedBroadcastCommand(

    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("sendFiltersChangedBroadcast", SkipStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.sendFiltersChangedBroadcast()
        }
    }
    inner class FiltersAppliedCommand(

    ) : ViewCommand<FiltersCategoriesBottomSheetDialogView>("filtersApplied", SkipStrategy::class.java) {
        override fun apply(view: FiltersCategoriesBottomSheetDialogView) {
            view.filtersApplied()
        }
    }
}
