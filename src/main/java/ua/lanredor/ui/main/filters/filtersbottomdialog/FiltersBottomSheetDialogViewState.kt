/*
 * Stands between the presenter and the filters bottom sheet. Every view method builds a command
 * object, passes it to the command queue, then forwards the call to each attached view. The queue
 * keeps or drops each command according to the strategy class named in the command's constructor.
 * Kept commands are applied again, in queue order, to a view that attaches later. Besides this
 * screen's own methods, the class implements the methods inherited from the two base view
 * interfaces in the same way, and every override keeps the same order: build, beforeApply, return
 * if no view, forward, afterApply.
 */
package ua.lanredor.ui.main.filters.filtersbottomdialog

import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.response.events.CategoryItem

/**
 * Declares no fields of its own. The queue (viewCommands) and the attached views (views) both come
 * from MvpViewState, and every override shares them.
 */
class `FiltersBottomSheetDialogView$$State` : MvpViewState<FiltersBottomSheetDialogView>(),
    FiltersBottomSheetDialogView {

    /**
     * beforeApply runs before the view check, so under AddToEndSingleStrategy the command is
     * queued even when no view is attached, and a later view receives the newest list. Moving the
     * check above beforeApply would lose such calls.
     */
    override fun setCategories(categories: List<CategoryItem>) {
        val setCategoriesCommand = SetCategoriesCommand(categories)
        viewCommands.beforeApply(setCategoriesCommand)

        // With no view attached the method returns before afterApply. The command was already
        // handed to the queue by beforeApply.
        if (hasNotView()) {
            return
        }

        // Each attached view receives the same arguments, in the iteration order of views.
        views.forEach {
            it.setCategories(categories)
        }

        // afterApply runs only after every attached view has been called, so the strategy sees the
        // command after it was delivered.
        viewCommands.afterApply(setCategoriesCommand)
    }

    /**
     * Takes no arguments. Repeated calls collapse into one queued command, because
     * AddToEndSingleStrategy removes the earlier command of this class before appending the new
     * one, so replay causes one full refresh.
     */
    override fun notifyDataChanged() {
        val notifyDataChangedCommand = NotifyDataChangedCommand()
        viewCommands.beforeApply(notifyDataChangedCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.notifyDataChanged()
        }

        viewCommands.afterApply(notifyDataChangedCommand)
    }

    /**
     * SkipStrategy means beforeApply does not keep this command. If no view is attached at call
     * time, the index is dropped and never replayed.
     */
    override fun notifyItemChanged(itemIndex: Int) {
        val notifyItemChangedCommand = NotifyItemChangedCommand(itemIndex)
        viewCommands.beforeApply(notifyItemChangedCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.notifyItemChanged(itemIndex)
        }

        viewCommands.afterApply(notifyItemChangedCommand)
    }

    /**
     * The String overload is stored as DisplayErrorMessageViewCommand, and the Int overload below
     * is stored as a different command class. A later call of the same overload replaces its own
     * earlier queued message.
     */
    override fun displayErrorMessageView(message: String) {
        val displayErrorMessageViewCommand = DisplayErrorMessageViewCommand(message)
        viewCommands.beforeApply(displayErrorMessageViewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.displayErrorMessageView(message)
        }

        viewCommands.afterApply(displayErrorMessageViewCommand)
    }

    /**
     * Same flow as the String overload, built with DisplayErrorMessageView1Command and forwarded
     * with the Int argument.
     */
    override fun displayErrorMessageView(message: Int) {
        val displayErrorMessageView1Command = DisplayErrorMessageView1Command(message)
        viewCommands.beforeApply(displayErrorMessageView1Command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.displayErrorMessageView(message)
        }

        viewCommands.afterApply(displayErrorMessageView1Command)
    }

    /**
     * Skipped by the queue, so the result flag reaches only views attached right now. With none
     * attached, the value is dropped.
     */
    override fun setFiltersResult(filtersUpdated: Boolean) {
        val setFiltersResultCommand = SetFiltersResultCommand(filtersUpdated)
        viewCommands.beforeApply(setFiltersResultCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setFiltersResult(filtersUpdated)
        }

        viewCommands.afterApply(setFiltersResultCommand)
    }

    /**
     * Not replayed. A view that attaches after a close requested with no view attached will not
     * close because of that request.
     */
    override fun closeFilters() {
        val closeFiltersCommand = CloseFiltersCommand()
        viewCommands.beforeApply(closeFiltersCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.closeFilters()
        }

        viewCommands.afterApply(closeFiltersCommand)
    }

    /**
     * Each of the six bind...AppliedState methods has its own command class, so the queue holds at
     * most one entry per filter, carrying its latest flag. Example: bindTodayAppliedState(true)
     * then bindTodayAppliedState(false) leaves only the false entry, and a reattached view sees
     * false.
     */
    override fun bindAnyTimeAppliedState(isApplied: Boolean) {
        val bindAnyTimeAppliedStateCommand = BindAnyTimeAppliedStateCommand(isApplied)
        viewCommands.beforeApply(bindAnyTimeAppliedStateCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.bindAnyTimeAppliedState(isApplied)
        }

        viewCommands.afterApply(bindAnyTimeAppliedStateCommand)
    }

    override fun bindTodayAppliedState(isApplied: Boolean) {
        val bindTodayAppliedStateCommand = BindTodayAppliedStateCommand(isApplied)
        viewCommands.beforeApply(bindTodayAppliedStateCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.bindTodayAppliedState(isApplied)
        }

        viewCommands.afterApply(bindTodayAppliedStateCommand)
    }

    override fun bindTomorrowAppliedState(isApplied: Boolean) {
        val bindTomorrowAppliedStateCommand = BindTomorrowAppliedStateCommand(isApplied)
        viewCommands.beforeApply(bindTomorrowAppliedStateCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.bindTomorrowAppliedState(isApplied)
        }

        viewCommands.afterApply(bindTomorrowAppliedStateCommand)
    }

    override fun bindWeekAppliedState(isApplied: Boolean) {
        val bindWeekAppliedStateCommand = BindWeekAppliedStateCommand(isApplied)
        viewCommands.beforeApply(bindWeekAppliedStateCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.bindWeekAppliedState(isApplied)
        }

        viewCommands.afterApply(bindWeekAppliedStateCommand)
    }

    override fun bindWeekendsAppliedState(isApplied: Boolean) {
        val bindWeekendsAppliedStateCommand = BindWeekendsAppliedStateCommand(isApplied)
        viewCommands.beforeApply(bindWeekendsAppliedStateCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.bindWeekendsAppliedState(isApplied)
        }

        viewCommands.afterApply(bindWeekendsAppliedStateCommand)
    }

    override fun bindChooseDateAppliedState(isApplied: Boolean) {
        val bindChooseDateAppliedStateCommand = BindChooseDateAppliedStateCommand(isApplied)
        viewCommands.beforeApply(bindChooseDateAppliedStateCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.bindChooseDateAppliedState(isApplied)
        }

        viewCommands.afterApply(bindChooseDateAppliedStateCommand)
    }

    /**
     * The four values are captured in the command. Because it is skipped, the dialog opens only on
     * views attached at call time, and a view attaching later does not reopen it.
     */
    override fun openChooseDatesDialog(
        minDate: Long,
        maxDate: Long,
        currentSelectionStartDate: Long?,
        currentSelectionEndDate: Long?
    ) {
        val openChooseDatesDialogCommand = OpenChooseDatesDialogCommand(
            minDate, maxDate, currentSelectionStartDate, currentSelectionEndDate
        )
        viewCommands.beforeApply(openChooseDatesDialogCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openChooseDatesDialog(minDate, maxDate, currentSelectionStartDate, currentSelectionEndDate)
        }

        viewCommands.afterApply(openChooseDatesDialogCommand)
    }

    /**
     * Show and hide use different command classes, so both can sit in the queue, and replay
     * applies them in queue order. Example: show, hide, show leaves [hide, show], since the second
     * show removes the first and appends, so a reattached view ends with the button shown.
     */
    override fun showCategoriesMoreBtn() {
        val showCategoriesMoreBtnCommand = ShowCategoriesMoreBtnCommand()
        viewCommands.beforeApply(showCategoriesMoreBtnCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showCategoriesMoreBtn()
        }

        viewCommands.afterApply(showCategoriesMoreBtnCommand)
    }

    /**
     * Paired with showCategoriesMoreBtn. Whichever of the two was called last sits later in the
     * queue and decides the button's state on replay.
     */
    override fun hideCategoriesMoreBtn() {
        val hideCategoriesMoreBtnCommand = HideCategoriesMoreBtnCommand()
        viewCommands.beforeApply(hideCategoriesMoreBtnCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideCategoriesMoreBtn()
        }

        viewCommands.afterApply(hideCategoriesMoreBtnCommand)
    }

    /**
     * Skipped: the checkbox callback reaches only views attached at call time and is never
     * replayed.
     */
    override fun filterOnlineEventsStateCallback(isChecked: Boolean) {
        val filterOnlineEventsStateCallbackCommand = FilterOnlineEventsStateCallbackCommand(isChecked)
        viewCommands.beforeApply(filterOnlineEventsStateCallbackCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.filterOnlineEventsStateCallback(isChecked)
        }

        viewCommands.afterApply(filterOnlineEventsStateCallbackCommand)
    }

    /**
     * Same flow as the online-events callback, also skipped by the queue.
     */
    override fun filterFreeEventsStateCallback(isChecked: Boolean) {
        val filterFreeEventsStateCallbackCommand = FilterFreeEventsStateCallbackCommand(isChecked)
        viewCommands.beforeApply(filterFreeEventsStateCallbackCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.filterFreeEventsStateCallback(isChecked)
        }

        viewCommands.afterApply(filterFreeEventsStateCallbackCommand)
    }

    /**
     * Inherited from a base view interface, and here its commands use SkipStrategy. An error sent
     * with no view attached is lost, whereas displayErrorMessageView is kept for replay.
     */
    override fun showError(error: String) {
        val showErrorCommand = ShowErrorCommand(error)
        viewCommands.beforeApply(showErrorCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(showErrorCommand)
    }

    /**
     * Int overload of showError with the same skipped behaviour, built with its own command class
     * ShowError1Command.
     */
    override fun showError(error: Int) {
        val showError1Command = ShowError1Command(error)
        viewCommands.beforeApply(showError1Command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(showError1Command)
    }

    /**
     * Messages are skipped like errors, in both overloads.
     */
    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        viewCommands.beforeApply(showMessageCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(showMessageCommand)
    }

    override fun showMessage(message: Int) {
        val showMessage1Command = ShowMessage1Command(message)
        viewCommands.beforeApply(showMessage1Command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(showMessage1Command)
    }

    /**
     * Only the Int form exists for confirmation messages. It is skipped, so it appears only on
     * currently attached views.
     */
    override fun showConfirmationMessage(message: Int) {
        val showConfirmationMessageCommand = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(showConfirmationMessageCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showConfirmationMessage(message)
        }

        viewCommands.afterApply(showConfirmationMessageCommand)
    }

    override fun hideKeyboard() {
        val hideKeyboardCommand = HideKeyboardCommand()
        viewCommands.beforeApply(hideKeyboardCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideKeyboard()
        }

        viewCommands.afterApply(hideKeyboardCommand)
    }

    /**
     * The Android View is held by the command only while this call delivers it. SkipStrategy does
     * not add the command to the queue.
     */
    override fun showKeyboard(view: View) {
        val showKeyboardCommand = ShowKeyboardCommand(view)
        viewCommands.beforeApply(showKeyboardCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showKeyboard(view)
        }

        viewCommands.afterApply(showKeyboardCommand)
    }

    /**
     * Progress is kept for replay. As with the categories button, whichever of show or hide was
     * called last sits later in the queue and decides the state of a reattached view.
     */
    override fun showProgress() {
        val showProgressCommand = ShowProgressCommand()
        viewCommands.beforeApply(showProgressCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(showProgressCommand)
    }

    override fun hideProgress() {
        val hideProgressCommand = HideProgressCommand()
        viewCommands.beforeApply(hideProgressCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(hideProgressCommand)
    }

    /**
     * The navigation calls here are all skipped: openMain, openAuth, openPreview,
     * openExploreFragment and the three Uri openers. A navigation requested while no view is
     * attached is never performed later.
     */
    override fun openMain() {
        val openMainCommand = OpenMainCommand()
        viewCommands.beforeApply(openMainCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openMain()
        }

        viewCommands.afterApply(openMainCommand)
    }

    override fun openAuth() {
        val openAuthCommand = OpenAuthCommand()
        viewCommands.beforeApply(openAuthCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openAuth()
        }

        viewCommands.afterApply(openAuthCommand)
    }

    override fun openPreview() {
        val openPreviewCommand = OpenPreviewCommand()
        viewCommands.beforeApply(openPreviewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openPreview()
        }

        viewCommands.afterApply(openPreviewCommand)
    }

    /**
     * The Uri is passed unchanged to each attached view.
     */
    override fun openTelegram(uri: Uri) {
        val openTelegramCommand = OpenTelegramCommand(uri)
        viewCommands.beforeApply(openTelegramCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openTelegram(uri)
        }

        viewCommands.afterApply(openTelegramCommand)
    }

    override fun openWhatsApp(uri: Uri) {
        val openWhatsAppCommand = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(openWhatsAppCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openWhatsApp(uri)
        }

        viewCommands.afterApply(openWhatsAppCommand)
    }

    override fun openFacebook(uri: Uri) {
        val openFacebookCommand = OpenFacebookCommand(uri)
        viewCommands.beforeApply(openFacebookCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openFacebook(uri)
        }

        viewCommands.afterApply(openFacebookCommand)
    }

    /**
     * Skipped, so nothing happens if no view is attached at call time.
     */
    override fun vibrate() {
        val vibrateCommand = VibrateCommand()
        viewCommands.beforeApply(vibrateCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.vibrate()
        }

        viewCommands.afterApply(vibrateCommand)
    }

    /**
     * Skipped like the navigation calls, so sign-out reaches only views attached at call time.
     */
    override fun signOutUser() {
        val signOutUserCommand = SignOutUserCommand()
        viewCommands.beforeApply(signOutUserCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.signOutUser()
        }

        viewCommands.afterApply(signOutUserCommand)
    }

    /**
     * Refreshing is kept for replay like progress. Show and hide are separate classes, so the
     * later of the two in the queue wins when a view reattaches.
     */
    override fun hideRefreshing() {
        val hideRefreshingCommand = HideRefreshingCommand()
        viewCommands.beforeApply(hideRefreshingCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideRefreshing()
        }

        viewCommands.afterApply(hideRefreshingCommand)
    }

    override fun showRefreshing() {
        val showRefreshingCommand = ShowRefreshingCommand()
        viewCommands.beforeApply(showRefreshingCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showRefreshing()
        }

        viewCommands.afterApply(showRefreshingCommand)
    }

    /**
     * Skipped, so a scroll requested with no view attached is not repeated after reattach.
     */
    override fun scrollToTop() {
        val scrollToTopCommand = ScrollToTopCommand()
        viewCommands.beforeApply(scrollToTopCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.scrollToTop()
        }

        viewCommands.afterApply(scrollToTopCommand)
    }

    override fun openExploreFragment() {
        val openExploreFragmentCommand = OpenExploreFragmentCommand()
        viewCommands.beforeApply(openExploreFragmentCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openExploreFragment()
        }

        viewCommands.afterApply(openExploreFragmentCommand)
    }

    /**
     * Each command names its tag and strategy class in the constructor, and the queue reads the
     * strategy to decide storage. The overrides above call the views directly, so apply is what
     * the queue uses to replay a stored command on a view.
     */
    inner class NotifyDataChangedCommand : ViewCommand<FiltersBottomSheetDialogView>("notifyDataChanged", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.notifyDataChanged()
        }
    }

    /**
     * Holds the list passed to setCategories, and apply hands that same list to a view during
     * replay.
     */
    inner class SetCategoriesCommand(val categories: List<CategoryItem>) : ViewCommand<FiltersBottomSheetDialogView>("setCategories", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.setCategories(categories)
        }
    }

    /**
     * Carries the String message that a reattached view receives through apply.
     */
    inner class DisplayErrorMessageViewCommand(val message: String) : ViewCommand<FiltersBottomSheetDialogView>("displayErrorMessageView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.displayErrorMessageView(message)
        }
    }

    /**
     * Its SkipStrategy matches the interface annotation, so this command never reaches the stored
     * queue.
     */
    inner class NotifyItemChangedCommand(val itemIndex: Int) : ViewCommand<FiltersBottomSheetDialogView>("notifyItemChanged", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.notifyItemChanged(itemIndex)
        }
    }

    /**
     * Differs from DisplayErrorMessageViewCommand in class and argument type but shares its tag
     * text.
     */
    inner class DisplayErrorMessageView1Command(val message: Int) : ViewCommand<FiltersBottomSheetDialogView>("displayErrorMessageView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.displayErrorMessageView(message)
        }
    }

    /**
     * Skipped, so apply runs only if the queue is asked to deliver it at call time.
     */
    inner class SetFiltersResultCommand(val filtersUpdated: Boolean) : ViewCommand<FiltersBottomSheetDialogView>("setFiltersResult", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.setFiltersResult(filtersUpdated)
        }
    }

    inner class CloseFiltersCommand : ViewCommand<FiltersBottomSheetDialogView>("closeFilters", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.closeFilters()
        }
    }

    /**
     * Stores one filter flag. A newer command of this class removes the older one from the queue.
     */
    inner class BindAnyTimeAppliedStateCommand(val isApplied: Boolean) : ViewCommand<FiltersBottomSheetDialogView>("bindAnyTimeAppliedState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.bindAnyTimeAppliedState(isApplied)
        }
    }

    inner class BindTodayAppliedStateCommand(val isApplied: Boolean) : ViewCommand<FiltersBottomSheetDialogView>("bindTodayAppliedState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.bindTodayAppliedState(isApplied)
        }
    }

    inner class BindTomorrowAppliedStateCommand(val isApplied: Boolean) : ViewCommand<FiltersBottomSheetDialogView>("bindTomorrowAppliedState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.bindTomorrowAppliedState(isApplied)
        }
    }

    inner class BindWeekAppliedStateCommand(val isApplied: Boolean) : ViewCommand<FiltersBottomSheetDialogView>("bindWeekAppliedState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.bindWeekAppliedState(isApplied)
        }
    }

    inner class BindWeekendsAppliedStateCommand(val isApplied: Boolean) : ViewCommand<FiltersBottomSheetDialogView>("bindWeekendsAppliedState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.bindWeekendsAppliedState(isApplied)
        }
    }

    inner class BindChooseDateAppliedStateCommand(val isApplied: Boolean) : ViewCommand<FiltersBottomSheetDialogView>("bindChooseDateAppliedState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.bindChooseDateAppliedState(isApplied)
        }
    }

    /**
     * Keeps the nullable selection values exactly as received, so apply passes null through when
     * no selection was given.
     */
    inner class OpenChooseDatesDialogCommand(
        val minDate: Long,
        val maxDate: Long,
        val currentSelectionStartDate: Long?,
        val currentSelectionEndDate: Long?
    ) : ViewCommand<FiltersBottomSheetDialogView>("openChooseDatesDialog", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.openChooseDatesDialog(minDate, maxDate, currentSelectionStartDate, currentSelectionEndDate)
        }
    }

    /**
     * Carries no data, so its queue position alone decides whether the button ends shown or hidden
     * after replay.
     */
    inner class ShowCategoriesMoreBtnCommand : ViewCommand<FiltersBottomSheetDialogView>("showCategoriesMoreBtn", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.showCategoriesMoreBtn()
        }
    }

    inner class HideCategoriesMoreBtnCommand : ViewCommand<FiltersBottomSheetDialogView>("hideCategoriesMoreBtn", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.hideCategoriesMoreBtn()
        }
    }

    /**
     * Holds the checked flag for the online-events callback and is skipped by the queue.
     */
    inner class FilterOnlineEventsStateCallbackCommand(val isChecked: Boolean) : ViewCommand<FiltersBottomSheetDialogView>("filterOnlineEventsStateCallback", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.filterOnlineEventsStateCallback(isChecked)
        }
    }

    inner class FilterFreeEventsStateCallbackCommand(val isChecked: Boolean) : ViewCommand<FiltersBottomSheetDialogView>("filterFreeEventsStateCallback", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.filterFreeEventsStateCallback(isChecked)
        }
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<FiltersBottomSheetDialogView>("showError", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.showError(error)
        }
    }

    /**
     * The Int counterpart of ShowErrorCommand: a different class with the same tag text.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<FiltersBottomSheetDialogView>("showError", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<FiltersBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<FiltersBottomSheetDialogView>("showMessage", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<FiltersBottomSheetDialogView>("showConfirmationMessage", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<FiltersBottomSheetDialogView>("hideKeyboard", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.hideKeyboard()
        }
    }

    /**
     * The property named view shadows apply's parameter of the same name.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<FiltersBottomSheetDialogView>("showKeyboard", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            // this.view selects the stored Android View. Plain view would refer to the screen
            // parameter, whose type does not match showKeyboard.
            view.showKeyboard(this.view)
        }
    }

    /**
     * ShowProgressCommand, HideProgressCommand, ShowRefreshingCommand and HideRefreshingCommand
     * are the only base-interface commands here that are kept. The other inherited commands use
     * SkipStrategy.
     */
    inner class ShowProgressCommand : ViewCommand<FiltersBottomSheetDialogView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<FiltersBottomSheetDialogView>("hideProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand : ViewCommand<FiltersBottomSheetDialogView>("openMain", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand : ViewCommand<FiltersBottomSheetDialogView>("openAuth", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<FiltersBottomSheetDialogView>("openPreview", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.openPreview()
        }
    }

    /**
     * The Uri stays in the command only for the delivery made at call time, since the command is
     * skipped.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<FiltersBottomSheetDialogView>("openTelegram", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<FiltersBottomSheetDialogView>("openWhatsApp", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<FiltersBottomSheetDialogView>("openFacebook", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand : ViewCommand<FiltersBottomSheetDialogView>("vibrate", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.vibrate()
        }
    }

    inner class SignOutUserCommand : ViewCommand<FiltersBottomSheetDialogView>("signOutUser", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.signOutUser()
        }
    }

    inner class HideRefreshingCommand : ViewCommand<FiltersBottomSheetDialogView>("hideRefreshing", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.hideRefreshing()
        }
    }

    /**
     * Kept alongside HideRefreshingCommand, and the one appended later decides the refreshing
     * state on replay.
     */
    inner class ShowRefreshingCommand : ViewCommand<FiltersBottomSheetDialogView>("showRefreshing", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.showRefreshing()
        }
    }

    inner class ScrollToTopCommand : ViewCommand<FiltersBottomSheetDialogView>("scrollToTop", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.scrollToTop()
        }
    }

    /**
     * Skipped like the other navigation commands, so a reattached view is not sent to the explore
     * screen again.
     */
    inner class OpenExploreFragmentCommand : ViewCommand<FiltersBottomSheetDialogView>("openExploreFragment", SkipStrategy::class.java) {

        override fun apply(view: FiltersBottomSheetDialogView) {
            view.openExploreFragment()
        }
    }
}
