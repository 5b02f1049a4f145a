/*
 * Passes EventLocationPickerView calls to the views attached at the time and keeps a command queue
 * for views that attach later. Each override wraps its arguments in a ViewCommand, lets the queue
 * react through beforeApply, calls the same method on every attached view, then calls afterApply.
 * Each inner command class records a method name and strategy and replays its one call through
 * apply. SkipStrategy commands are never kept. AddToEndSingleStrategy commands stay queued, one
 * per command class, and are replayed in queue order to a view that attaches.
 */
package ua.lanredor.ui.main.eventcreation.locationpicker

import android.location.Location
import android.net.Uri
import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.request.events.SavingPosition

/**
 * Overrides both this screen's methods and the ones inherited from the base view interfaces.
 * Without an override here, a call to an inherited method would never reach the attached views or
 * the queue.
 */
class `EventLocationPickerView$$State` : MvpViewState<EventLocationPickerView>(), EventLocationPickerView {

    /**
     * Every override follows the same four steps. It builds the command, updates the queue,
     * returns early when no view is attached, and otherwise delivers the call and lets the
     * strategy finish. For this SkipStrategy command, a location reported while detached is lost.
     */
    override fun locationChanged(location: Location) {
        val command = LocationChangedCommand(location)
        // The queue is updated before the attachment check, so a queued strategy keeps the command
        // even when the method returns early below.
        viewCommands.beforeApply(command)

        // With no view attached, delivery and afterApply are both skipped, and the queue entry
        // from beforeApply is the only effect. Under SkipStrategy that leaves nothing at all.
        if (hasNotView()) return

        // Each attached view receives the same argument object. None of them gets a copy.
        views.forEach { it.locationChanged(location) }

        // Called only after every view has run the call, so the strategy can tidy the queue once
        // delivery is done.
        viewCommands.afterApply(command)
    }

    override fun displayChosenAddress(address: String) {
        val command = DisplayChosenAddressCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.displayChosenAddress(address) }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation uses SkipStrategy, so calling it while detached does nothing. It is never
     * replayed later, which would otherwise navigate again.
     */
    override fun navigateUp() {
        val command = NavigateUpCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.navigateUp() }

        viewCommands.afterApply(command)
    }

    override fun setChosenLocationResult(position: SavingPosition) {
        val command = SetChosenLocationResultCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setChosenLocationResult(position) }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops any earlier ShowSaveProgressCommand before adding this one.
     * Because the hide command is a different class, both can sit in the queue. Example: show,
     * hide, show while detached leaves the queue as hide, show, so a view that attaches is left
     * showing progress.
     */
    override fun showSaveProgress() {
        val command = ShowSaveProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSaveProgress() }

        viewCommands.afterApply(command)
    }

    /**
     * Queued with the same strategy as showSaveProgress. Calling show then hide while detached
     * replays as show then hide, and the view ends with progress hidden.
     */
    override fun hideSaveProgress() {
        val command = HideSaveProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideSaveProgress() }

        viewCommands.afterApply(command)
    }

    /**
     * The clear and search icon commands are separate classes, so each keeps its own latest entry.
     * The one added last is replayed last and decides which icon ends up visible.
     */
    override fun showClearIcon() {
        val command = ShowClearIconCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showClearIcon() }

        viewCommands.afterApply(command)
    }

    override fun showSearchIcon() {
        val command = ShowSearchIconCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSearchIcon() }

        viewCommands.afterApply(command)
    }

    override fun showKeyboard() {
        val command = ShowKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showKeyboard() }

        viewCommands.afterApply(command)
    }

    override fun clearSearchField() {
        val command = ClearSearchFieldCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.clearSearchField() }

        viewCommands.afterApply(command)
    }

    /**
     * Inherited from a base view interface. The strategy is set by ShowErrorCommand below, and it
     * is skipped: an error raised while detached is never shown.
     */
    override fun showError(error: String){
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    /**
     * Queued with AddToEndSingleStrategy, so it behaves like showSaveProgress, paired with
     * HideProgressCommand.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMain() }

        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openAuth() }

        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openPreview() }

        viewCommands.afterApply(command)
    }

    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openTelegram(uri) }

        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openWhatsApp(uri) }

        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openFacebook(uri) }

        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.vibrate() }

        viewCommands.afterApply(command)
    }

    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.signOutUser() }

        viewCommands.afterApply(command)
    }

    /**
     * The refreshing pair is also queued, one entry per command class, and replays in the order
     * the calls were made.
     */
    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideRefreshing() }

        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showRefreshing() }

        viewCommands.afterApply(command)
    }

    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.scrollToTop() }

        viewCommands.afterApply(command)
    }

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openExploreFragment() }

        viewCommands.afterApply(command)
    }

    /**
     * This Int overload needs its own command class, ShowError1Command, because a command holds
     * one typed argument. It still passes the "showError" name to its ViewCommand.
     */
    override fun showError(error: Int){
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String){
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int){
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(message: Int){
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showConfirmationMessage(message) }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard(){
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.hideKeyboard() }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the passed View inside the command. Since the command is skipped and never queued, the
     * reference is not held past this call.
     */
    override fun showKeyboard(view: View){
        val command = ShowKeyboard1Command(view)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showKeyboard(view) }

        viewCommands.afterApply(command)
    }

    /**
     * The location is stored in the command, and apply passes that same stored object to each
     * view.
     */
    inner class LocationChangedCommand(val location: Location) : ViewCommand<EventLocationPickerView>("locationChanged", SkipStrategy::class.java) {
        override fun apply(view: EventLocationPickerView) = view.locationChanged(location)
    }

    inner class DisplayChosenAddressCommand(val address: String) : ViewCommand<EventLocationPickerView>("displayChosenAddress", SkipStrategy::class.java) {
        override fun apply(view: EventLocationPickerView) = view.displayChosenAddress(address)
    }

    inner class NavigateUpCommand : ViewCommand<EventLocationPickerView>("navigateUp", SkipStrategy::class.java) {
        override fun apply(view: EventLocationPickerView) = view.navigateUp()
    }

    inner class SetChosenLocationResultCommand(val position: SavingPosition) : ViewCommand<EventLocationPickerView>("setChosenLocationResult", SkipStrategy::class.java) {
        override fun apply(view: EventLocationPickerView) = view.setChosenLocationResult(position)
    }

    /**
     * The strategy class given here, not the interface annotation, decides how the queue treats
     * this call. The two must be kept in step by hand.
     */
    inner class ShowSaveProgressCommand : ViewCommand<EventLocationPickerView>("showSaveProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventLocationPickerView) = view.showSaveProgress()
    }

    inner class HideSaveProgressCommand : ViewCommand<EventLocationPickerView>("hideSaveProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventLocationPickerView) = view.hideSaveProgress()
    }

    inner class ShowClearIconCommand : ViewCommand<EventLocationPickerView>("showClearIcon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventLocationPickerView) = view.showClearIcon()
    }

    inner class ShowSearchIconCommand : ViewCommand<EventLocationPickerView>("showSearchIcon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventLocationPickerView) = view.showSearchIcon()
    }

    inner class ShowKeyboardCommand : ViewCommand<EventLocationPickerView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: EventLocationPickerView) = view.showKeyboard()
    }

    inner class ClearSearchFieldCommand : ViewCommand<EventLocationPickerView>("clearSearchField", SkipStrategy::class.java) {
        override fun apply(view: EventLocationPickerView) = view.clearSearchField()
    }

    /**
     * This command and ShowError1Command both pass "showError" to their ViewCommand. Any
     * replacement by AddToEndSingleStrategy goes by command class, so the two overloads never
     * replace each other.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<EventLocationPickerView>("showError", SkipStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.showError(error)
    }

    inner class ShowError1Command(val error: Int) : ViewCommand<EventLocationPickerView>("showError", SkipStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.showError(error)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<EventLocationPickerView>("showMessage", SkipStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.showMessage(message)
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<EventLocationPickerView>("showMessage", SkipStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.showMessage(message)
    }

    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<EventLocationPickerView>("showConfirmationMessage", SkipStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.showConfirmationMessage(message)
    }

    inner class HideKeyboardCommand : ViewCommand<EventLocationPickerView>("hideKeyboard", SkipStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.hideKeyboard()
    }

    /**
     * The stored field and the apply parameter are both named view, so this.view is needed to pass
     * the stored View. The bare name refers to the EventLocationPickerView parameter.
     */
    inner class ShowKeyboard1Command(val view: View) : ViewCommand<EventLocationPickerView>("showKeyboard", SkipStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.showKeyboard(this.view)
    }

    inner class ShowProgressCommand : ViewCommand<EventLocationPickerView>("showProgress", AddToEndSingleStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.showProgress()
    }

    inner class HideProgressCommand : ViewCommand<EventLocationPickerView>("hideProgress", AddToEndSingleStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.hideProgress()
    }

    inner class OpenMainCommand : ViewCommand<EventLocationPickerView>("openMain", SkipStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.openMain()
    }

    inner class OpenAuthCommand : ViewCommand<EventLocationPickerView>("openAuth", SkipStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.openAuth()
    }

    inner class OpenPreviewCommand : ViewCommand<EventLocationPickerView>("openPreview", SkipStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.openPreview()
    }

    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<EventLocationPickerView>("openTelegram", SkipStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.openTelegram(uri)
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<EventLocationPickerView>("openWhatsApp", SkipStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.openWhatsApp(uri)
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<EventLocationPickerView>("openFacebook", SkipStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.openFacebook(uri)
    }

    inner class VibrateCommand : ViewCommand<EventLocationPickerView>("vibrate", SkipStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.vibrate()
    }

    inner class SignOutUserCommand : ViewCommand<EventLocationPickerView>("signOutUser", SkipStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.signOutUser()
    }

    /**
     * Queued like the other show and hide pairs, one entry per class.
     */
    inner class HideRefreshingCommand : ViewCommand<EventLocationPickerView>("hideRefreshing", AddToEndSingleStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.hideRefreshing()
    }

    inner class ShowRefreshingCommand : ViewCommand<EventLocationPickerView>("showRefreshing", AddToEndSingleStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.showRefreshing()
    }

    inner class ScrollToTopCommand : ViewCommand<EventLocationPickerView>("scrollToTop", SkipStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.scrollToTop()
    }

    /**
     * Skipped like the other navigation commands, so it is never replayed to a view that attaches
     * later.
     */
    inner class OpenExploreFragmentCommand : ViewCommand<EventLocationPickerView>("openExploreFragment", SkipStrategy::class.java){
        override fun apply(view: EventLocationPickerView) = view.openExploreFragment()
    }
}
