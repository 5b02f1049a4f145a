/*
 * Passes every call on the category filter view contract to the attached views while keeping a
 * replayable command history through Moxy's MvpViewState. Each method wraps its arguments in a
 * ViewCommand tagged with the method name and a strategy, and passes it to
 * viewCommands.beforeApply. It then stops early when no view is attached, calls the method on each
 * attached view, and finally runs afterApply. AddToEndSingleStrategy commands stay in the history,
 * replacing an earlier command of the same class, so a view that attaches later gets the latest
 * category, count, error, progress and refreshing calls re-run through apply. SkipStrategy
 * commands are never stored and are lost when no view is attached.
 */
package ua.lanredor.ui.main.filters.categories

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.response.events.CategoryItem

/**
 * Implements the view interface itself, so a presenter can treat it as its view; each call is sent
 * to every entry of the views collection inherited from MvpViewState, which may hold more than one
 * view.
 */
class `FiltersCategoriesBottomSheetDialogView$$State` :
    MvpViewState<FiltersCategoriesBottomSheetDialogView>(), FiltersCategoriesBottomSheetDialogView {
    /**
     * A one-shot signal: with SkipStrategy it is never stored, so filtersApplied fired while the
     * sheet is detached never reaches it.
     */
    inner class FiltersAppliedCommand :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("filtersApplied", SkipStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.filtersApplied()
        }
    }

    /**
     * beforeApply runs before the view check so the history is updated even with no view attached;
     * for this Skip command that step stores nothing.
     */
    override fun filtersApplied() {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = FiltersAppliedCommand()
        viewCommands.beforeApply(command)
        // With no attached view the method returns here, so afterApply runs only when at least one
        // view received the call.
        if (hasNotView()) {
            return
        }
        // Views receive the call in the iteration order of the views collection.
        for (view in views) {
            view.filtersApplied()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps a reference to the list it was given, not a copy, and apply hands that same object to
     * a view that attaches later.
     */
    inner class SetCategoriesCommand(val categories: List<CategoryItem>) :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("setCategories", AddToEndSingleStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.setCategories(categories)
        }
    }

    /**
     * Only the latest list is kept: two setCategories calls while detached replay just the second
     * list once a view attaches.
     */
    override fun setCategories(categories: List<CategoryItem>) {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = SetCategoriesCommand(categories)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setCategories(categories)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries the changed item's index; as a Skip command it is never replayed, so a reattached
     * view gets only the stored setCategories list.
     */
    inner class NotifyItemChangedCommand(val itemIndex: Int) :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("notifyItemChanged", SkipStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.notifyItemChanged(itemIndex)
        }
    }

    /**
     * While detached the change notice is dropped: notifyItemChanged(3) with no view attached
     * leaves nothing in the history.
     */
    override fun notifyItemChanged(itemIndex: Int) {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = NotifyItemChangedCommand(itemIndex)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.notifyItemChanged(itemIndex)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps only the latest count: updateChosenCategoriesAmount(2) followed by
     * updateChosenCategoriesAmount(5) while detached replays just 5.
     */
    inner class UpdateChosenCategoriesAmountCommand(val amount: Int) :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>(
            "updateChosenCategoriesAmount",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.updateChosenCategoriesAmount(amount)
        }
    }

    /**
     * Same flow as the other methods; the stored command replaces any earlier
     * UpdateChosenCategoriesAmountCommand already in the history.
     */
    override fun updateChosenCategoriesAmount(amount: Int) {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = UpdateChosenCategoriesAmountCommand(amount)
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
     * This is a separate class from UpdateChosenCategoriesAmountCommand, so storing one never
     * removes the other. Example: amount(3), then categoriesNotChosen, then amount(0) gives the
     * history [notChosen, amount 0], and a new view sees them in that order.
     */
    inner class CategoriesNotChosenCommand :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("categoriesNotChosen", AddToEndSingleStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.categoriesNotChosen()
        }
    }

    /**
     * Stored even when no view is attached, so a view that attaches later is still told that
     * nothing is chosen.
     */
    override fun categoriesNotChosen() {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = CategoriesNotChosenCommand()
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
     * Int overload. Both overloads use the tag displayErrorMessageView, but they are different
     * command classes, so each keeps its own latest entry in the history.
     */
    inner class DisplayErrorMessageViewCommand(val message: Int) :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("displayErrorMessageView", AddToEndSingleStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.displayErrorMessageView(message)
        }
    }

    /**
     * Example: displayErrorMessageView(5) and then displayErrorMessageView("Timeout") while
     * detached leaves both commands stored, and both are replayed in that order.
     */
    override fun displayErrorMessageView(message: Int) {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = DisplayErrorMessageViewCommand(message)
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
     * The 1 suffix keeps this String overload's command class apart from the Int one; the tag is
     * the same for both.
     */
    inner class DisplayErrorMessageView1Command(val message: String) :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("displayErrorMessageView", AddToEndSingleStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.displayErrorMessageView(message)
        }
    }

    /**
     * Replaces only an earlier String error command; an Int error command already stored stays in
     * place.
     */
    override fun displayErrorMessageView(message: String) {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = DisplayErrorMessageView1Command(message)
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
     * The flag is delivered only to views attached now; a detached sheet misses both true and
     * false results.
     */
    inner class SetFiltersResultCommand(val filtersUpdated: Boolean) :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("setFiltersResult", SkipStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.setFiltersResult(filtersUpdated)
        }
    }

    /**
     * Because of SkipStrategy, beforeApply and afterApply leave the history unchanged, and the
     * call's only effect is the loop below.
     */
    override fun setFiltersResult(filtersUpdated: Boolean) {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = SetFiltersResultCommand(filtersUpdated)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setFiltersResult(filtersUpdated)
        }
        viewCommands.afterApply(command)
    }

    /**
     * String overload of showError; a Skip command, so an error raised while detached is not shown
     * later.
     */
    inner class ShowErrorCommand(val error: String) :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.showError(error)
        }
    }

    /**
     * Unlike displayErrorMessageView, this error path keeps no history and reaches only views
     * attached now.
     */
    override fun showError(error: String) {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Int overload of showError, again kept apart from the String one by the 1 suffix.
     */
    inner class ShowError1Command(val error: Int) :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.showError(error)
        }
    }

    override fun showError(error: Int) {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * String message sent once to the attached views and never replayed.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = ShowMessageCommand(message)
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
     * Int overload of showMessage; the 1 suffix separates its class from the String command.
     */
    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.showMessage(message)
        }
    }

    override fun showMessage(message: Int) {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = ShowMessage1Command(message)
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
     * Takes only an Int message and, as a Skip command, is never kept for a later view.
     */
    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.showConfirmationMessage(message)
        }
    }

    override fun showConfirmationMessage(message: Int) {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = ShowConfirmationMessageCommand(message)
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
     * A keyboard command that is useful only at the moment it is issued, so it is skipped rather
     * than stored.
     */
    inner class HideKeyboardCommand :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.hideKeyboard()
        }
    }

    override fun hideKeyboard() {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = HideKeyboardCommand()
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
     * Holds a reference to an Android View; since the command is never stored, that reference is
     * not kept past this call.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.showKeyboard(view)
        }
    }

    override fun showKeyboard(view: View) {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        // The loop variable is named mvpView so the android View parameter stays visible inside
        // the loop; naming it view would shadow the parameter and pass the MVP view where a View
        // is required.
        for (mvpView in views) {
            mvpView.showKeyboard(view)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are separate classes, so storing one does not remove the
     * other. Example: show, hide, show while detached gives the history [hide, show], and replay
     * ends with progress shown.
     */
    inner class ShowProgressCommand :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.showProgress()
        }
    }

    /**
     * Replaces only an earlier ShowProgressCommand, moving the newest one to the end of the
     * history.
     */
    override fun showProgress() {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = ShowProgressCommand()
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
     * Stored like showProgress, so a view attaching after loading ends is still told to hide its
     * progress indicator.
     */
    inner class HideProgressCommand :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.hideProgress()
        }
    }

    /**
     * Replay order follows the latest call of each pair: show, then hide, while detached replays
     * show and then hide.
     */
    override fun hideProgress() {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = HideProgressCommand()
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
     * Navigation command: skipped, so a navigation request made while no view is attached is
     * dropped, not delayed.
     */
    inner class OpenMainCommand :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("openMain", SkipStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.openMain()
        }
    }

    /**
     * Only views attached at call time act on this request.
     */
    override fun openMain() {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = OpenMainCommand()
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
     * Same Skip handling as openMain; nothing is queued for a later view.
     */
    inner class OpenAuthCommand :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("openAuth", SkipStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.openAuth()
        }
    }

    override fun openAuth() {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openAuth()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skip command with no arguments, delivered once to the views attached now.
     */
    inner class OpenPreviewCommand :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("openPreview", SkipStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.openPreview()
        }
    }

    override fun openPreview() {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = OpenPreviewCommand()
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
     * Carries a Uri reference; it is used only during this call because the command is not stored.
     */
    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.openTelegram(uri)
        }
    }

    override fun openTelegram(uri: Uri) {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openTelegram(uri)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same pattern as OpenTelegramCommand with its own tag; the Uri is passed through unchanged.
     */
    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.openWhatsApp(uri)
        }
    }

    override fun openWhatsApp(uri: Uri) {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openWhatsApp(uri)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skip command holding a Uri, delivered only to views attached at call time.
     */
    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.openFacebook(uri)
        }
    }

    override fun openFacebook(uri: Uri) {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = OpenFacebookCommand(uri)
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
     * A Skip command, so a vibrate request while detached never fires later.
     */
    inner class VibrateCommand :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("vibrate", SkipStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.vibrate()
        }
    }

    override fun vibrate() {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = VibrateCommand()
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
     * Delivered once to each attached view; if no view is attached, signOutUser has no effect
     * here.
     */
    inner class SignOutUserCommand :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.signOutUser()
        }
    }

    override fun signOutUser() {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = SignOutUserCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.signOutUser()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showRefreshing and hideRefreshing are separate stored classes, so both can remain, and their
     * replay order matches the order of their latest calls.
     */
    inner class HideRefreshingCommand :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.hideRefreshing()
        }
    }

    /**
     * Example: showRefreshing and then hideRefreshing while detached replays both, ending with the
     * refresh indicator hidden.
     */
    override fun hideRefreshing() {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = HideRefreshingCommand()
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
     * Replaces only an earlier ShowRefreshingCommand; a stored HideRefreshingCommand stays in
     * place.
     */
    inner class ShowRefreshingCommand :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.showRefreshing()
        }
    }

    override fun showRefreshing() {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = ShowRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showRefreshing()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skip command: a scroll request made while detached does not move the list when a view
     * attaches.
     */
    inner class ScrollToTopCommand :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.scrollToTop()
        }
    }

    override fun scrollToTop() {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = ScrollToTopCommand()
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
     * Skip command for navigation, delivered only to views attached at call time.
     */
    inner class OpenExploreFragmentCommand :
        ViewCommand<FiltersCategoriesBottomSheetDialogView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(viewCommand: FiltersCategoriesBottomSheetDialogView) {
            viewCommand.openExploreFragment()
        }
    }

    /**
     * Follows the same before-apply, view-check, loop and after-apply order as every other method
     * here.
     */
    override fun openExploreFragment() {
        val command: ViewCommand<FiltersCategoriesBottomSheetDialogView> = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openExploreFragment()
        }
        viewCommands.afterApply(command)
    }
}
