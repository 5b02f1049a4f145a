/*
 * Routes every call on the search view contract through a Moxy command queue before it reaches the
 * attached views. Each override wraps its arguments in an inner command object and hands it to
 * viewCommands, so the command's strategy can update the stored queue. It then forwards the call
 * to each attached view and finishes with afterApply. AddToEndSingleStrategy commands stay in the
 * queue and are replayed to a view that attaches later, while SkipStrategy commands are never
 * stored, so they reach only the views attached at the moment of the call.
 */
package ua.lanredor.ui.main.search.city

import android.net.Uri
import android.view.View
import androidx.paging.PagingData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.response.events.PositionItem

/**
 * Implements the view interface itself, so a presenter calls it exactly as it would a real view;
 * the inherited views collection holds whatever views are attached right now and may be empty.
 */
class `EventsCitySearchView$$State` : MvpViewState<EventsCitySearchView>(), EventsCitySearchView {
    /**
     * Skip strategy: with no view attached this call is simply lost, because the command is not
     * kept for replay.
     */
    override fun showKeyboard() {
        val command: ViewCommand<EventsCitySearchView> = ShowKeyboardCommand()
        // The strategy sees the command first, so the stored queue already reflects this call even
        // when no view is attached and the method returns early.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply; for stored strategies the command still waits in the
        // queue and is applied when a view attaches.
        if (hasNotView()) {
            return
        }
        // The same call reaches every attached view, in the iteration order of the views
        // collection.
        for (view in views) {
            view.showKeyboard()
        }
        // afterApply runs only after every attached view has handled the call, giving the strategy
        // a last chance to adjust the queue once delivery is done.
        viewCommands.afterApply(command)
    }
    /**
     * Not stored, so a view that reattaches after a configuration change does not navigate up a
     * second time.
     */
    override fun navigateUp() {
        val command: ViewCommand<EventsCitySearchView> = NavigateUpCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.navigateUp()
        }
        viewCommands.afterApply(command)
    }
    /**
     * Only the newest keyword command is kept: calling with "a" and then "ab" leaves just the "ab"
     * command, so a reattached view restores the latest keyword.
     */
    override fun setSearchViewKeyword(keyword: String) {
        val command: ViewCommand<EventsCitySearchView> = SetSearchViewKeywordCommand(keyword)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setSearchViewKeyword(keyword)
        }
        viewCommands.afterApply(command)
    }
    /**
     * Only the most recent setPositions command is kept, and it holds the PagingData reference it
     * was given, so a view attached later receives that same instance again.
     */
    override fun setPositions(positions: PagingData<PositionItem>) {
        val command: ViewCommand<EventsCitySearchView> = SetPositionsCommand(positions)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setPositions(positions)
        }
        viewCommands.afterApply(command)
    }
    /**
     * Not stored, so a refresh requested while no view is attached is dropped rather than run on
     * attach.
     */
    override fun refreshCitiesSearch() {
        val command: ViewCommand<EventsCitySearchView> = RefreshCitiesSearchCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.refreshCitiesSearch()
        }
        viewCommands.afterApply(command)
    }
    /**
     * The chosen position reaches only views attached now; a view that attaches later never
     * receives this result.
     */
    override fun setPositionResult(position: SavingPosition) {
        val command: ViewCommand<EventsCitySearchView> = SetPositionResultCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setPositionResult(position)
        }
        viewCommands.afterApply(command)
    }
    /**
     * The String and Int overloads of showError become two command classes, ShowErrorCommand and
     * ShowError1Command, which share the tag showError.
     */
    override fun showError(error: String) {
        val command: ViewCommand<EventsCitySearchView> = ShowErrorCommand(error)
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
     * Skipped like the String overload, so an error raised while no view is attached is never
     * shown.
     */
    override fun showError(error: Int) {
        val command: ViewCommand<EventsCitySearchView> = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }
    override fun showMessage(message: String) {
        val command: ViewCommand<EventsCitySearchView> = ShowMessageCommand(message)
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
     * Numeric overload of showMessage, wrapped in ShowMessage1Command so the two overloads remain
     * separate command types.
     */
    override fun showMessage(message: Int) {
        val command: ViewCommand<EventsCitySearchView> = ShowMessage1Command(message)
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
     * Delivered once to the attached views; the confirmation is not replayed to a view that
     * attaches afterwards.
     */
    override fun showConfirmationMessage(message: Int) {
        val command: ViewCommand<EventsCitySearchView> = ShowConfirmationMessageCommand(message)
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
     * Not stored, so hiding the keyboard affects only the views attached right now.
     */
    override fun hideKeyboard() {
        val command: ViewCommand<EventsCitySearchView> = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }
    override fun showKeyboard(view: View) {
        val command: ViewCommand<EventsCitySearchView> = ShowKeyboard1Command(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        // The loop variable is view1 because the parameter view already holds the View being
        // forwarded.
        for (view1 in views) {
            view1.showKeyboard(view)
        }
        viewCommands.afterApply(command)
    }
    /**
     * Progress show and hide are separate command classes under AddToEndSingle. Each keeps only
     * its own latest entry, re-added at the end of the queue, so whichever was called last replays
     * last. For example, showProgress, hideProgress, showProgress leaves the queue as hide then
     * show, and a reattached view ends with progress visible.
     */
    override fun showProgress() {
        val command: ViewCommand<EventsCitySearchView> = ShowProgressCommand()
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
     * Pairs with showProgress; the replay order described there decides what a reattached view
     * shows.
     */
    override fun hideProgress() {
        val command: ViewCommand<EventsCitySearchView> = HideProgressCommand()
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
     * openMain, openAuth and openPreview are skipped, so a screen switch requested while detached
     * is not repeated on attach.
     */
    override fun openMain() {
        val command: ViewCommand<EventsCitySearchView> = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openMain()
        }
        viewCommands.afterApply(command)
    }
    override fun openAuth() {
        val command: ViewCommand<EventsCitySearchView> = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openAuth()
        }
        viewCommands.afterApply(command)
    }
    override fun openPreview() {
        val command: ViewCommand<EventsCitySearchView> = OpenPreviewCommand()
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
     * The Uri is forwarded unchanged to each view and, under SkipStrategy, is not kept in the
     * queue afterwards.
     */
    override fun openTelegram(uri: Uri) {
        val command: ViewCommand<EventsCitySearchView> = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openTelegram(uri)
        }
        viewCommands.afterApply(command)
    }
    override fun openWhatsApp(uri: Uri) {
        val command: ViewCommand<EventsCitySearchView> = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openWhatsApp(uri)
        }
        viewCommands.afterApply(command)
    }
    override fun openFacebook(uri: Uri) {
        val command: ViewCommand<EventsCitySearchView> = OpenFacebookCommand(uri)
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
     * A vibration requested with no attached view is dropped, not deferred.
     */
    override fun vibrate() {
        val command: ViewCommand<EventsCitySearchView> = VibrateCommand()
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
     * A sign-out issued while no view is attached is dropped rather than replayed.
     */
    override fun signOutUser() {
        val command: ViewCommand<EventsCitySearchView> = SignOutUserCommand()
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
     * As with progress, refreshing show and hide are stored as separate commands, and on replay
     * the one called later wins because it sits after the other in the queue.
     */
    override fun hideRefreshing() {
        val command: ViewCommand<EventsCitySearchView> = HideRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideRefreshing()
        }
        viewCommands.afterApply(command)
    }
    override fun showRefreshing() {
        val command: ViewCommand<EventsCitySearchView> = ShowRefreshingCommand()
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
     * Reaches only views attached now, so a view attached later is not scrolled to the top on
     * attach.
     */
    override fun scrollToTop() {
        val command: ViewCommand<EventsCitySearchView> = ScrollToTopCommand()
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
     * Opening the explore screen is delivered once, to attached views only, like the other open
     * methods.
     */
    override fun openExploreFragment() {
        val command: ViewCommand<EventsCitySearchView> = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openExploreFragment()
        }
        viewCommands.afterApply(command)
    }
    /**
     * Each inner command passes a tag string and a strategy class to ViewCommand; apply repeats
     * the original call on a single view and is what runs when the stored queue is replayed to a
     * newly attached view.
     */
    inner class ShowKeyboardCommand :
        ViewCommand<EventsCitySearchView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.showKeyboard()
        }
    }
    inner class NavigateUpCommand :
        ViewCommand<EventsCitySearchView>("navigateUp", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.navigateUp()
        }
    }
    /**
     * Holds the keyword so the exact string can be replayed to a later view.
     */
    inner class SetSearchViewKeywordCommand(val keyword: String) :
        ViewCommand<EventsCitySearchView>(
            "setSearchViewKeyword",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: EventsCitySearchView) {
            view.setSearchViewKeyword(keyword)
        }
    }
    /**
     * Holds a reference to the PagingData passed in, which is what a reattached view receives on
     * replay.
     */
    inner class SetPositionsCommand(val positions: PagingData<PositionItem>) :
        ViewCommand<EventsCitySearchView>(
            "setPositions",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: EventsCitySearchView) {
            view.setPositions(positions)
        }
    }
    inner class RefreshCitiesSearchCommand :
        ViewCommand<EventsCitySearchView>("refreshCitiesSearch", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.refreshCitiesSearch()
        }
    }
    inner class SetPositionResultCommand(val position: SavingPosition) :
        ViewCommand<EventsCitySearchView>("setPositionResult", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.setPositionResult(position)
        }
    }
    /**
     * The tag showError is shared with ShowError1Command; the two differ only in the argument type
     * they carry.
     */
    inner class ShowErrorCommand(val error: String) :
        ViewCommand<EventsCitySearchView>("showError", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.showError(error)
        }
    }
    inner class ShowError1Command(val error: Int) :
        ViewCommand<EventsCitySearchView>("showError", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.showError(error)
        }
    }
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<EventsCitySearchView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.showMessage(message)
        }
    }
    /**
     * Shares the tag showMessage with ShowMessageCommand and carries the Int form of the message.
     */
    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<EventsCitySearchView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.showMessage(message)
        }
    }
    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<EventsCitySearchView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.showConfirmationMessage(message)
        }
    }
    inner class HideKeyboardCommand :
        ViewCommand<EventsCitySearchView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.hideKeyboard()
        }
    }
    /**
     * This is the View overload of showKeyboard and carries the same tag as the no-argument
     * ShowKeyboardCommand.
     */
    inner class ShowKeyboard1Command(val view: View) :
        ViewCommand<EventsCitySearchView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            // The stored View property shadows the apply parameter, so this.view is needed.
            // Without it the MVP view would be passed, which does not compile against View.
            view.showKeyboard(this.view)
        }
    }
    /**
     * AddToEndSingle removes an earlier command of the same class, so a new ShowProgressCommand
     * replaces an older ShowProgressCommand but never a HideProgressCommand.
     */
    inner class ShowProgressCommand :
        ViewCommand<EventsCitySearchView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.showProgress()
        }
    }
    inner class HideProgressCommand :
        ViewCommand<EventsCitySearchView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.hideProgress()
        }
    }
    inner class OpenMainCommand :
        ViewCommand<EventsCitySearchView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.openMain()
        }
    }
    inner class OpenAuthCommand :
        ViewCommand<EventsCitySearchView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.openAuth()
        }
    }
    inner class OpenPreviewCommand :
        ViewCommand<EventsCitySearchView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.openPreview()
        }
    }
    /**
     * Holds the Uri until delivery; the three link commands differ only in which view method they
     * call.
     */
    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<EventsCitySearchView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.openTelegram(uri)
        }
    }
    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<EventsCitySearchView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.openWhatsApp(uri)
        }
    }
    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<EventsCitySearchView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.openFacebook(uri)
        }
    }
    inner class VibrateCommand :
        ViewCommand<EventsCitySearchView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.vibrate()
        }
    }
    inner class SignOutUserCommand :
        ViewCommand<EventsCitySearchView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.signOutUser()
        }
    }
    /**
     * HideRefreshingCommand and ShowRefreshingCommand are distinct classes, so storing one never
     * removes the other from the queue.
     */
    inner class HideRefreshingCommand :
        ViewCommand<EventsCitySearchView>(
            "hideRefreshing",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: EventsCitySearchView) {
            view.hideRefreshing()
        }
    }
    inner class ShowRefreshingCommand :
        ViewCommand<EventsCitySearchView>(
            "showRefreshing",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: EventsCitySearchView) {
            view.showRefreshing()
        }
    }
    inner class ScrollToTopCommand :
        ViewCommand<EventsCitySearchView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.scrollToTop()
        }
    }
    /**
     * Carries no arguments, so apply only repeats the plain call.
     */
    inner class OpenExploreFragmentCommand :
        ViewCommand<EventsCitySearchView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: EventsCitySearchView) {
            view.openExploreFragment()
        }
    }
}
