/*
 * Records and relays each call of the filters view interface, plus the inherited calls it
 * overrides, so a presenter can call it whether or not a screen is attached. Each override wraps
 * its arguments in a matching inner command and hands it to viewCommands.beforeApply, which stores
 * or ignores it according to the command's strategy. It then returns early when no view is
 * attached; otherwise it calls the same method on every attached view and runs afterApply.
 * AddToEndSingleStrategy commands stay queued and are replayed through apply() when a view
 * attaches, while SkipStrategy commands are never stored.
 */
package ua.lanredor.ui.main.dialogs.filters.filtersbottomdialog

import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.response.events.CategoryItem

class `FiltersBottomSheetDialogView$$State`
    : MvpViewState<FiltersBottomSheetDialogView>(),
        FiltersBottomSheetDialogView {
    
    // Queued under AddToEndSingleStrategy, so a list set while the sheet is detached is still
    // shown on the next attach; calling this twice leaves only the later list in the queue.
    override fun setCategories(categories: List<CategoryItem>) {
        val command =
                SetCategoriesCommand(categories)
        // beforeApply has to come before the hasNotView check: if it were moved below the early
        // return, anything sent while detached would never be queued, and nothing would be
        // replayed on attach.
        viewCommands.beforeApply(command)
        // With no attached view the call ends here, so for skipped commands it has no effect at
        // all.
        if (hasNotView()) {
            return
        }
        
        // views can hold more than one attached view; each one gets the direct method call here,
        // not command.apply, which is only used for replay.
        for (view in views) {
            view.setCategories(categories)
        }
        
        // This is where a strategy may act on the queue after delivery; it is not reached when no
        // view is attached, because of the return above.
        viewCommands.afterApply(command)
    }
    
    // Its command uses SkipStrategy, so a request to hide the keyboard made while detached is
    // dropped and never repeated.
    override fun hideKeyboard() {
        val command =
                HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.hideKeyboard()
        }
        
        viewCommands.afterApply(command)
    }
    
    // targetView may be null and is forwarded as given; because the command is skipped, the View
    // reference is not held in the queue after this call.
    override fun showKeyboard(targetView: View?) {
        val command =
                ShowKeyboardCommand(targetView)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.showKeyboard(targetView)
        }
        
        viewCommands.afterApply(command)
    }
    
    // The Int is passed through untouched, and the message is skipped, so a confirmation requested
    // while no view is attached is never shown.
    override fun showConfirmationMessage(message: Int) {
        val command =
                ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.showConfirmationMessage(message)
        }
        
        viewCommands.afterApply(command)
    }
    
    // Skipped, so a sign-out requested while detached never reaches a view and is not replayed
    // later.
    override fun signOutUser() {
        val command =
                SignOutUserCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.signOutUser()
        }
        
        viewCommands.afterApply(command)
    }
    
    // Queued, unlike notifyItemChanged. Replay follows queue order, and AddToEndSingle moves a
    // repeated command to the end. For example, setCategories(A), notifyDataChanged(),
    // setCategories(B) leaves the queue as notifyDataChanged, setCategories(B), so on reattach the
    // notify runs before the list is set.
    override fun notifyDataChanged() {
        val command =
                NotifyDataChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.notifyDataChanged()
        }
        
        viewCommands.afterApply(command)
    }
    
    // itemIndex is not range-checked here; any Int, negative or past the list end, goes straight
    // to the view. It is skipped, so an index sent while detached is lost.
    override fun notifyItemChanged(itemIndex: Int) {
        val command =
                NotifyItemChangedCommand(itemIndex)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.notifyItemChanged(itemIndex)
        }
        
        viewCommands.afterApply(command)
    }
    
    // A close request made while no view is attached is dropped and is not delivered when a view
    // attaches later.
    override fun closeFilters() {
        val command =
                CloseFiltersCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.closeFilters()
        }
        
        viewCommands.afterApply(command)
    }
    
    // Neither this nor registerReceivers is queued, so replay never registers or unregisters
    // receivers; keeping them balanced depends on each call reaching an attached view.
    override fun unregisterReceivers() {
        val command =
                UnregisterReceiversCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.unregisterReceivers()
        }
        
        viewCommands.afterApply(command)
    }
    
    // Each of the six date options has its own command class, so each keeps its own last value.
    // For example, bindTodayAppliedState(true) followed by bindWeekAppliedState(true) replays both
    // as true unless a later false is sent for one of them.
    override fun bindWeekAppliedState(isApplied: Boolean) {
        val command =
                BindWeekAppliedStateCommand(isApplied)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.bindWeekAppliedState(isApplied)
        }
        
        viewCommands.afterApply(command)
    }
    
    // Uses ShowMessageResCommand, a different class from the String variant; both are skipped, so
    // neither overload is shown after reattach.
    override fun showMessage(message: Int) {
        val command =
                ShowMessageResCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.showMessage(message)
        }
        
        viewCommands.afterApply(command)
    }
    
    // Queued like the other date flags; only the latest Boolean for the tomorrow option is kept
    // and replayed.
    override fun bindTomorrowAppliedState(isApplied: Boolean) {
        val command =
                BindTomorrowAppliedStateCommand(isApplied)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.bindTomorrowAppliedState(isApplied)
        }
        
        viewCommands.afterApply(command)
    }
    
    // Show and hide are separate queued commands, so both can sit in the queue and the later one
    // wins on replay. For example, showRefreshing, hideRefreshing, showRefreshing leaves the queue
    // as hideRefreshing, showRefreshing, so a reattached view ends up refreshing.
    override fun hideRefreshing() {
        val command =
                HideRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.hideRefreshing()
        }
        
        viewCommands.afterApply(command)
    }
    
    // Skipped, so reattaching a view never repeats a vibration.
    override fun vibrate() {
        val command =
                VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.vibrate()
        }
        
        viewCommands.afterApply(command)
    }
    
    // The Int overload is queued and replayed, unlike showError(Int), which is skipped.
    override fun displayErrorMessageView(message: Int) {
        val command =
                DisplayErrorMessageViewResCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.displayErrorMessageView(message)
        }
        
        viewCommands.afterApply(command)
    }
    
    // Skipped, so the date chooser is opened only on views attached at call time and is not opened
    // again on reattach.
    override fun openChooseDatesFragment() {
        val command =
                OpenChooseDatesFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.openChooseDatesFragment()
        }
        
        viewCommands.afterApply(command)
    }
    
    // With no attached view, no view receives this call and nothing is queued, so the change
    // notice is not sent through this path later.
    override fun sendFiltersChangedBroadcast() {
        val command =
                SendFiltersChangedBroadcastCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.sendFiltersChangedBroadcast()
        }
        
        viewCommands.afterApply(command)
    }
    
    // A scroll request while detached is dropped; it is not replayed.
    override fun scrollToTop() {
        val command =
                ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.scrollToTop()
        }
        
        viewCommands.afterApply(command)
    }
    
    // Holds the latest weekends flag for replay, separate from the week, today and tomorrow flags.
    override fun bindWeekendsAppliedState(isApplied: Boolean) {
        val command =
                BindWeekendsAppliedStateCommand(isApplied)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.bindWeekendsAppliedState(isApplied)
        }
        
        viewCommands.afterApply(command)
    }
    
    // Queued; see hideRefreshing for how the two interact during replay.
    override fun showRefreshing() {
        val command =
                ShowRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.showRefreshing()
        }
        
        viewCommands.afterApply(command)
    }
    
    // Skipped, so navigation to auth happens only on views attached now and is never repeated on
    // reattach.
    override fun openAuth() {
        val command =
                OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.openAuth()
        }
        
        viewCommands.afterApply(command)
    }
    
    // Same as openAuth: skipped, so it is not repeated after a view attaches again.
    override fun openMain() {
        val command =
                OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.openMain()
        }
        
        viewCommands.afterApply(command)
    }
    
    // The String overload takes non-null text; it is queued and replayed under its own command
    // class.
    override fun displayErrorMessageView(message: String) {
        val command =
                DisplayErrorMessageViewCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.displayErrorMessageView(message)
        }
        
        viewCommands.afterApply(command)
    }
    
    // Skipped: a view that attaches after this call does not register receivers because of it.
    override fun registerReceivers() {
        val command =
                RegisterReceiversCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.registerReceivers()
        }
        
        viewCommands.afterApply(command)
    }
    
    // Checkbox callbacks are skipped, unlike the bind…AppliedState flags, so a reattached view
    // gets no free-events state from this class's replay.
    override fun filterFreeEventsStateCallback(isChecked: Boolean) {
        val command =
                FilterFreeEventsStateCallbackCommand(isChecked)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.filterFreeEventsStateCallback(isChecked)
        }
        
        viewCommands.afterApply(command)
    }
    
    // A null message is forwarded as null; the command is skipped.
    override fun showMessage(message: String?) {
        val command =
                ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.showMessage(message)
        }
        
        viewCommands.afterApply(command)
    }
    
    // Queued together with showProgress; whichever of the two was called last ends up last in the
    // queue and decides the replayed state.
    override fun hideProgress() {
        val command =
                HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.hideProgress()
        }
        
        viewCommands.afterApply(command)
    }
    
    // Skipped like the free-events callback; its Boolean is not kept for replay.
    override fun filterOnlineEventsStateCallback(isChecked: Boolean) {
        val command =
                FilterOnlineEventsStateCallbackCommand(isChecked)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.filterOnlineEventsStateCallback(isChecked)
        }
        
        viewCommands.afterApply(command)
    }
    
    // Hide and show of the "more" button are separate queued commands; replay runs them in queue
    // order, so the one called most recently decides what a reattached view shows.
    override fun hideCategoriesMoreBtn() {
        val command =
                HideCategoriesMoreBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.hideCategoriesMoreBtn()
        }
        
        viewCommands.afterApply(command)
    }
    
    override fun showCategoriesMoreBtn() {
        val command =
                ShowCategoriesMoreBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.showCategoriesMoreBtn()
        }
        
        viewCommands.afterApply(command)
    }
    
    // Holds the latest any-time flag for replay; it is not cleared by the other date flags, since
    // each flag has its own command.
    override fun bindAnyTimeAppliedState(isApplied: Boolean) {
        val command =
                BindAnyTimeAppliedStateCommand(isApplied)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.bindAnyTimeAppliedState(isApplied)
        }
        
        viewCommands.afterApply(command)
    }
    
    // Queued; see hideProgress for how the pair resolves on replay.
    override fun showProgress() {
        val command =
                ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.showProgress()
        }
        
        viewCommands.afterApply(command)
    }
    
    // Holds the latest choose-date flag for replay, independent of openChooseDatesFragment, which
    // is skipped.
    override fun bindChooseDateAppliedState(isApplied: Boolean) {
        val command =
                BindChooseDateAppliedStateCommand(isApplied)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.bindChooseDateAppliedState(isApplied)
        }
        
        viewCommands.afterApply(command)
    }
    
    // Holds the latest today flag for replay; see bindWeekAppliedState for how the six flags
    // combine.
    override fun bindTodayAppliedState(isApplied: Boolean) {
        val command =
                BindTodayAppliedStateCommand(isApplied)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.bindTodayAppliedState(isApplied)
        }
        
        viewCommands.afterApply(command)
    }
    
    // A null message is passed through; errors sent this way are skipped, so they are not shown
    // after reattach, unlike displayErrorMessageView.
    override fun showError(message: String?) {
        val command =
                ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.showError(message)
        }
        
        viewCommands.afterApply(command)
    }
    
    // Int variant of showError with its own command class; also skipped.
    override fun showError(message: Int) {
        val command =
                ShowErrorResCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        
        for (view in views) {
            view.showError(message)
        }
        
        viewCommands.afterApply(command)
    }
    
    // Each inner command passes its constructor a tag string naming the view method and the
    // strategy class that viewCommands uses in beforeApply; apply() runs the same view call during
    // replay.
    inner class OpenAuthCommand :  ViewCommand<FiltersBottomSheetDialogView>(
        "openAuth",
        SkipStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.openAuth()
        }
    }
    inner class ScrollToTopCommand :  ViewCommand<FiltersBottomSheetDialogView>(
        "scrollToTop",
        SkipStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.scrollToTop()
        }
    }
    inner class OpenChooseDatesFragmentCommand :  ViewCommand<FiltersBottomSheetDialogView>(
        "openChooseDatesFragment",
        SkipStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.openChooseDatesFragment()
        }
    }
    inner class OpenMainCommand :  ViewCommand<FiltersBottomSheetDialogView>(
        "openMain",
        SkipStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.openMain()
        }
    }
    inner class SignOutUserCommand :  ViewCommand<FiltersBottomSheetDialogView>(
        "signOutUser",
        SkipStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.signOutUser()
        }
    }
    inner class VibrateCommand :  ViewCommand<FiltersBottomSheetDialogView>(
        "vibrate",
        SkipStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.vibrate()
        }
    }
    // Refreshing and progress commands use AddToEndSingleStrategy, while the keyboard, message,
    // error and navigation commands around them use SkipStrategy.
    inner class ShowRefreshingCommand :  ViewCommand<FiltersBottomSheetDialogView>(
        "showRefreshing",
        AddToEndSingleStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.showRefreshing()
        }
    }
    inner class HideRefreshingCommand :  ViewCommand<FiltersBottomSheetDialogView>(
        "hideRefreshing",
        AddToEndSingleStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.hideRefreshing()
        }
    }
    inner class HideProgressCommand :  ViewCommand<FiltersBottomSheetDialogView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.hideProgress()
        }
    }
    inner class ShowProgressCommand :  ViewCommand<FiltersBottomSheetDialogView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.showProgress()
        }
    }
    // Stores the possibly null target View given at call time and passes it back in apply().
    inner class ShowKeyboardCommand(
        val targetView: View?
    ) :  ViewCommand<FiltersBottomSheetDialogView>(
        "showKeyboard",
        SkipStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.showKeyboard(this.targetView)
        }
    }
    inner class HideKeyboardCommand :  ViewCommand<FiltersBottomSheetDialogView>(
        "hideKeyboard",
        SkipStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.hideKeyboard()
        }
    }
    inner class ShowConfirmationMessageCommand(
        val message: Int
    ) :  ViewCommand<FiltersBottomSheetDialogView>(
        "showConfirmationMessage",
        SkipStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.showConfirmationMessage(this.message)
        }
    }
    // Shares the "showMessage" tag with ShowMessageCommand but is a separate class carrying an
    // Int.
    inner class ShowMessageResCommand(
        val message: Int
    ) :  ViewCommand<FiltersBottomSheetDialogView>(
        "showMessage",
        SkipStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.showMessage(this.message)
        }
    }
    inner class ShowMessageCommand(
        val message: String?
    ) :  ViewCommand<FiltersBottomSheetDialogView>(
        "showMessage",
        SkipStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.showMessage(this.message)
        }
    }
    // Shares the "showError" tag with ShowErrorCommand; this one carries an Int, the other a
    // nullable String.
    inner class ShowErrorResCommand(
        val message: Int
    ) :  ViewCommand<FiltersBottomSheetDialogView>(
        "showError",
        SkipStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.showError(this.message)
        }
    }
    inner class ShowErrorCommand(
        val message: String?
    ) :  ViewCommand<FiltersBottomSheetDialogView>(
        "showError",
        SkipStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.showError(this.message)
        }
    }
    inner class UnregisterReceiversCommand :  ViewCommand<FiltersBottomSheetDialogView>(
        "unregisterReceivers",
        SkipStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.unregisterReceivers()
        }
    }
    inner class RegisterReceiversCommand :  ViewCommand<FiltersBottomSheetDialogView>(
        "registerReceivers",
        SkipStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.registerReceivers()
        }
    }
    // Holds the checkbox state from call time; being skipped, it is only applied to views attached
    // when it is created.
    inner class FilterFreeEventsStateCallbackCommand(
        val isChecked: Boolean
    ) :  ViewCommand<FiltersBottomSheetDialogView>(
        "filterFreeEventsStateCallback",
        SkipStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.filterFreeEventsStateCallback(this.isChecked)
        }
    }
    inner class FilterOnlineEventsStateCallbackCommand(
        val isChecked: Boolean
    ) :  ViewCommand<FiltersBottomSheetDialogView>(
        "filterOnlineEventsStateCallback",
        SkipStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.filterOnlineEventsStateCallback(this.isChecked)
        }
    }
    inner class HideCategoriesMoreBtnCommand :  ViewCommand<FiltersBottomSheetDialogView>(
        "hideCategoriesMoreBtn",
        AddToEndSingleStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.hideCategoriesMoreBtn()
        }
    }
    inner class ShowCategoriesMoreBtnCommand :  ViewCommand<FiltersBottomSheetDialogView>(
        "showCategoriesMoreBtn",
        AddToEndSingleStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.showCategoriesMoreBtn()
        }
    }
    // Each bind command stores the Boolean from its call, so replay reproduces exactly the flag
    // last sent for that option.
    inner class BindChooseDateAppliedStateCommand(
        val isApplied: Boolean
    ) :  ViewCommand<FiltersBottomSheetDialogView>(
        "bindChooseDateAppliedState",
        AddToEndSingleStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.bindChooseDateAppliedState(this.isApplied)
        }
    }
    inner class BindWeekendsAppliedStateCommand(
        val isApplied: Boolean
    ) :  ViewCommand<FiltersBottomSheetDialogView>(
        "bindWeekendsAppliedState",
        AddToEndSingleStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.bindWeekendsAppliedState(this.isApplied)
        }
    }
    inner class BindWeekAppliedStateCommand(
        val isApplied: Boolean
    ) :  ViewCommand<FiltersBottomSheetDialogView>(
        "bindWeekAppliedState",
        AddToEndSingleStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.bindWeekAppliedState(this.isApplied)
        }
    }
    inner class BindTomorrowAppliedStateCommand(
        val isApplied: Boolean
    ) :  ViewCommand<FiltersBottomSheetDialogView>(
        "bindTomorrowAppliedState",
        AddToEndSingleStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.bindTomorrowAppliedState(this.isApplied)
        }
    }
    inner class BindTodayAppliedStateCommand(
        val isApplied: Boolean
    ) :  ViewCommand<FiltersBottomSheetDialogView>(
        "bindTodayAppliedState",
        AddToEndSingleStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.bindTodayAppliedState(this.isApplied)
        }
    }
    inner class BindAnyTimeAppliedStateCommand(
        val isApplied: Boolean
    ) :  ViewCommand<FiltersBottomSheetDialogView>(
        "bindAnyTimeAppliedState",
        AddToEndSingleStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.bindAnyTimeAppliedState(this.isApplied)
        }
    }
    inner class CloseFiltersCommand :  ViewCommand<FiltersBottomSheetDialogView>(
        "closeFilters",
        SkipStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.closeFilters()
        }
    }
    inner class SendFiltersChangedBroadcastCommand :  ViewCommand<FiltersBottomSheetDialogView>(
        "sendFiltersChangedBroadcast",
        SkipStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.sendFiltersChangedBroadcast()
        }
    }
    // Shares the "displayErrorMessageView" tag with DisplayErrorMessageViewCommand; the two differ
    // in class and in argument type.
    inner class DisplayErrorMessageViewResCommand(
        val message: Int
    ) :  ViewCommand<FiltersBottomSheetDialogView>(
        "displayErrorMessageView",
        AddToEndSingleStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.displayErrorMessageView(this.message)
        }
    }
    // Stores the index unchanged; with SkipStrategy it is never replayed.
    inner class NotifyItemChangedCommand(
        val itemIndex: Int
    ) :  ViewCommand<FiltersBottomSheetDialogView>(
        "notifyItemChanged",
        SkipStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.notifyItemChanged(this.itemIndex)
        }
    }
    inner class DisplayErrorMessageViewCommand(
        val message: String
    ) :  ViewCommand<FiltersBottomSheetDialogView>(
        "displayErrorMessageView",
        AddToEndSingleStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.displayErrorMessageView(this.message)
        }
    }
    // Keeps the same list object it was given, not a copy, so replay hands the view that object as
    // it is at replay time.
    inner class SetCategoriesCommand(
        val categories: List<CategoryItem>
    ) :  ViewCommand<FiltersBottomSheetDialogView>(
        "setCategories",
        AddToEndSingleStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.setCategories(this.categories)
        }
    }
    // Takes no arguments; replaying it repeats the data-changed call in its place in the queue
    // order.
    inner class NotifyDataChangedCommand :  ViewCommand<FiltersBottomSheetDialogView>(
        "notifyDataChanged",
        AddToEndSingleStrategy::class.java
    ){
        
        override fun apply(view: FiltersBottomSheetDialogView) {
            view.notifyDataChanged()
        }
    }
}
