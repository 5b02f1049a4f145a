/*
 * Relays each PopularView call from a presenter to the views currently attached, and keeps a queue
 * of commands for views that attach later. Each override wraps its arguments in a matching inner
 * command and passes it to viewCommands.beforeApply, which applies that command's strategy. If any
 * view is attached, it then calls the same method on each view and finishes with afterApply. The
 * inner command classes hold the arguments and a strategy, and their apply repeats the original
 * call when the queue is replayed. AddToEndSingleStrategy commands stay queued; SkipStrategy
 * commands are never stored.
 */
package ua.lanredor.ui.main.popular

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.paging.PagingData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.interactor.FiltersInteractor

/**
 * Implements PopularView itself, so a presenter can hold this object as its view. views is the set
 * of attached PopularView instances that MvpViewState maintains.
 */
class `PopularView$$State` : MvpViewState<PopularView>(),
    PopularView {
    /**
     * The command is built and queued before the attached check, so the setup is recorded even
     * when no view exists yet and is applied once a view attaches.
     */
    override fun setUpRecyclerView(userPhoto: String) {
        val command = SetUpRecyclerViewCommand(userPhoto)
        // Here beforeApply runs AddToEndSingleStrategy: any earlier setUpRecyclerView command is
        // removed from the queue and this one is appended at the end.
        viewCommands.beforeApply(command)
        // With no attached view the method returns right after queuing, and afterApply is not
        // reached because nothing was applied.
        if (hasNotView()) {
            return
        }
        // Each attached view receives the same userPhoto in one pass over the set.
        for (view in views) {
            view.setUpRecyclerView(userPhoto)
        }
        // afterApply lets the strategy act after the call has reached the views. It runs only when
        // at least one view was present.
        viewCommands.afterApply(command)
    }

    /**
     * Inherited through BaseMvpView or BaseMainFlowView rather than declared in PopularView's own
     * body, like every override here that has no matching entry there.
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
     * showProgress and hideProgress are both AddToEndSingle and kept separately. The queue holds
     * the latest of each in the order they were last called, so show then hide replays to a new
     * view as show followed by hide, leaving progress hidden.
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
     * Under the skip strategy beforeApply leaves the queue untouched, so when hasNotView is true
     * this notification is simply lost.
     */
    override fun notifyFiltersInfoChanged() {
        val command = NotifyFiltersInfoChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.notifyFiltersInfoChanged()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Screen-opening calls like this one are skipped, so a recreated view does not reopen the
     * sheet on its own.
     */
    override fun openFiltersBottomSheetDialogFragment() {
        val command = OpenFiltersBottomSheetDialogFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openFiltersBottomSheetDialogFragment()
        }
        viewCommands.afterApply(command)
    }

    override fun openMapFragment() {
        val command = OpenMapFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openMapFragment()
        }
        viewCommands.afterApply(command)
    }

    override fun openFiltersTimingBottomSheetDialogFragment() {
        val command = OpenFiltersTimingBottomSheetDialogFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openFiltersTimingBottomSheetDialogFragment()
        }
        viewCommands.afterApply(command)
    }

    override fun openFiltersCategoriesBottomSheetDialogFragment() {
        val command = OpenFiltersCategoriesBottomSheetDialogFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openFiltersCategoriesBottomSheetDialogFragment()
        }
        viewCommands.afterApply(command)
    }

    override fun openSearchFragment() {
        val command = OpenSearchFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openSearchFragment()
        }
        viewCommands.afterApply(command)
    }

    override fun launchRateUsFlow() {
        val command = LaunchRateUsFlowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.launchRateUsFlow()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skipped like showKeyboard, so keyboard visibility is never restored from the queue.
     */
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

    /**
     * Not queued: a refresh requested while detached is not repeated when a view returns, although
     * the latest queued setEvents command still is.
     */
    override fun triggerAdapterRefresh() {
        val command = TriggerAdapterRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.triggerAdapterRefresh()
        }
        viewCommands.afterApply(command)
    }

    /**
     * All twelve arguments, including the two nullable registration fields, are copied into the
     * command and then passed unchanged to each view. A null registrationFormId or
     * registrationLink is forwarded as null.
     */
    override fun openShareEventFragment(
        eventId: String, eventTitle: String, eventImage: String,
        eventStartTime: Long, eventEndTime: Long, organizerFullName: String,
        organizerImage: String, organizerUsername: String, organizerId: String,
        isOrganizerVerified: Boolean, registrationFormId: String?, registrationLink: String?
    ) {
        // The command is built even though the call is skipped, because beforeApply and afterApply
        // both take a command object; the queue does not keep it.
        val command = OpenShareEventFragmentCommand(
            eventId, eventTitle, eventImage, eventStartTime, eventEndTime,
            organizerFullName, organizerImage, organizerUsername, organizerId,
            isOrganizerVerified, registrationFormId, registrationLink
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openShareEventFragment(
                eventId, eventTitle, eventImage, eventStartTime, eventEndTime,
                organizerFullName, organizerImage, organizerUsername, organizerId,
                isOrganizerVerified, registrationFormId, registrationLink
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Int overload is wrapped in ShowError1Command and the String overload below in
     * ShowErrorCommand. Both are skipped, so neither is queued.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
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
     * Same pairing as showError: ShowMessage1Command carries the Int and ShowMessageCommand
     * carries the String.
     */
    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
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
     * hideEmptyState does not remove a queued show command. It is appended after it, and replay
     * applies both in that order, ending hidden.
     */
    override fun hideEmptyState() {
        val command = HideEmptyStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideEmptyState()
        }
        viewCommands.afterApply(command)
    }

    override fun openCitySearchFragment() {
        val command = OpenCitySearchFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openCitySearchFragment()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Switching from the city empty state to the filters one leaves both show commands queued.
     * Replay follows the order of their last calls, so the view receives whichever was called most
     * recently last.
     */
    override fun showFiltersEmptyState() {
        val command = ShowFiltersEmptyStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFiltersEmptyState()
        }
        viewCommands.afterApply(command)
    }

    override fun showCityEmptyState() {
        val command = ShowCityEmptyStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showCityEmptyState()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A back press forwarded while no view is attached is dropped and not repeated later.
     */
    override fun onBackButtonPressed() {
        val command = OnBackButtonPressedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onBackButtonPressed()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The ImageView is held by the command only for the length of this call, because the skip
     * strategy does not add the command to the queue.
     */
    override fun openEventDetailsFragment(
        eventId: String, eventTitle: String, eventImage: String,
        organizerFullName: String, organizerImage: String, organizerUsername: String,
        organizerId: String,
        isUserInterested: Boolean,
        isOrganizerVerified: Boolean,
        eventImageView: ImageView
    ) {
        val command = OpenEventDetailsFragmentCommand(
            eventId, eventTitle, eventImage, organizerFullName,
            organizerImage, organizerUsername, organizerId,
            isUserInterested, isOrganizerVerified, eventImageView
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openEventDetailsFragment(
                eventId, eventTitle, eventImage, organizerFullName,
                organizerImage, organizerUsername, organizerId,
                isUserInterested, isOrganizerVerified, eventImageView
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skipped, so a recreated view is not scrolled by a scroll request made earlier.
     */
    override fun scrollToTopAfterContentChange() {
        val command = ScrollToTopAfterContentChangeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.scrollToTopAfterContentChange()
        }
        viewCommands.afterApply(command)
    }

    override fun showMapBtn() {
        val command = ShowMapBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMapBtn()
        }
        viewCommands.afterApply(command)
    }

    override fun showCitySearchTitle() {
        val command = ShowCitySearchTitleCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showCitySearchTitle()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replay keeps only the last city passed. If the presenter sets one city and then another, a
     * newly attached view sees only the second.
     */
    override fun setUpCitySearchWidget(currentCity: String) {
        val command = SetUpCitySearchWidgetCommand(currentCity)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setUpCitySearchWidget(currentCity)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments but is still queued once, so every newly attached view sets up the search
     * button, and repeated calls do not add duplicates.
     */
    override fun setUpSearchBtn() {
        val command = SetUpSearchBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setUpSearchBtn()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The FiltersInteractor reference stays in the queued command and is handed to every view that
     * attaches later, until a newer setUpFiltersWidget call replaces it.
     */
    override fun setUpFiltersWidget(filtersInteractor: FiltersInteractor) {
        val command = SetUpFiltersWidgetCommand(filtersInteractor)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setUpFiltersWidget(filtersInteractor)
        }
        viewCommands.afterApply(command)
    }

    /**
     * position is forwarded exactly as given. An error reported while no view is attached is not
     * redelivered.
     */
    override fun eventInterestStateError(position: Int) {
        val command = EventInterestStateErrorCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.eventInterestStateError(position)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Registration and unregistration are both skipped, so neither is replayed. Calls made while
     * no view is attached have no effect on any view.
     */
    override fun registerReceivers() {
        val command = RegisterReceiversCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.registerReceivers()
        }
        viewCommands.afterApply(command)
    }

    override fun unregisterReceivers() {
        val command = UnregisterReceiversCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.unregisterReceivers()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The PagingData is held in the queue. Each later setEvents call drops the previous one, so
     * only the newest stream reaches a newly attached view.
     */
    override fun setEvents(events: PagingData<EventItem>) {
        val command = SetEventsCommand(events)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setEvents(events)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The same HashMap instance is given to each attached view. It is not copied here and not
     * queued.
     */
    override fun eventsInterestStatesUpdated(events: HashMap<Int, EventItem>) {
        val command = EventsInterestStatesUpdatedCommand(events)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.eventsInterestStatesUpdated(events)
        }
        viewCommands.afterApply(command)
    }

    override fun onShowComplainDialog(reportedId: String) {
        val command = OnShowComplainDialogCommand(reportedId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowComplainDialog(reportedId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Starting the add and remove workers is a one-off request. A launch requested while no view
     * is attached is not performed later by this class.
     */
    override fun launchInterestAddWorker(eventId: String) {
        val command = LaunchInterestAddWorkerCommand(eventId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.launchInterestAddWorker(eventId)
        }
        viewCommands.afterApply(command)
    }

    override fun launchInterestRemoveWorker(eventId: String) {
        val command = LaunchInterestRemoveWorkerCommand(eventId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.launchInterestRemoveWorker(eventId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Permission prompts are skipped, so a recreated view does not show a permission dialog again
     * on its own.
     */
    override fun openNotificationsPermissionDialog() {
        val command = OpenNotificationsPermissionDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openNotificationsPermissionDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun askNotificationsPermission() {
        val command = AskNotificationsPermissionCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.askNotificationsPermission()
        }
        viewCommands.afterApply(command)
    }

    override fun askLocationPermission() {
        val command = AskLocationPermissionCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.askLocationPermission()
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
     * The loop variable is named popularView because the parameter view is the Android View to
     * focus. Each attached PopularView receives that same View.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (popularView in views) {
            popularView.showKeyboard(view)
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

    override fun openPreview() {
        val command = OpenPreviewCommand()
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
     * openTelegram, openWhatsApp and openFacebook each pass their Uri unchanged to every attached
     * view, and none of them is queued.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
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
        val command = OpenWhatsAppCommand(uri)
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
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openFacebook(uri)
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

    /**
     * Skipped, so a sign-out request made while no view is attached is not delivered later by this
     * state.
     */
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

    /**
     * Refreshing follows the same rule as progress. After showRefreshing and then hideRefreshing,
     * a new view replays show then hide and ends without the indicator.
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

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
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
     * Queued by AddToEndSingleStrategy, which removes any earlier SetUpRecyclerViewCommand before
     * appending this one, so at most one sits in the queue.
     */
    inner class SetUpRecyclerViewCommand(val userPhoto: String) :
        ViewCommand<PopularView>(
            "setUpRecyclerView",
            AddToEndSingleStrategy::class.java
        ) {
        /**
         * Replay calls apply on a newly attached view, repeating setUpRecyclerView with the photo
         * stored in the field.
         */
        override fun apply(view: PopularView) {
            view.setUpRecyclerView(userPhoto)
        }
    }

    inner class NotifyFiltersInfoChangedCommand : ViewCommand<PopularView>(
        "notifyFiltersInfoChanged",
        SkipStrategy::class.java
    ) {
        /**
         * For skipped commands, apply is reached only through replay of the queue, which never
         * holds them. In practice only the loop in the matching override delivers the call.
         */
        override fun apply(view: PopularView) {
            view.notifyFiltersInfoChanged()
        }
    }

    inner class OpenFiltersBottomSheetDialogFragmentCommand : ViewCommand<PopularView>(
        "openFiltersBottomSheetDialogFragment",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.openFiltersBottomSheetDialogFragment()
        }
    }

    inner class OpenMapFragmentCommand : ViewCommand<PopularView>(
        "openMapFragment",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.openMapFragment()
        }
    }

    inner class OpenFiltersTimingBottomSheetDialogFragmentCommand : ViewCommand<PopularView>(
        "openFiltersTimingBottomSheetDialogFragment",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.openFiltersTimingBottomSheetDialogFragment()
        }
    }

    inner class OpenFiltersCategoriesBottomSheetDialogFragmentCommand : ViewCommand<PopularView>(
        "openFiltersCategoriesBottomSheetDialogFragment",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.openFiltersCategoriesBottomSheetDialogFragment()
        }
    }

    inner class OpenSearchFragmentCommand : ViewCommand<PopularView>(
        "openSearchFragment",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.openSearchFragment()
        }
    }

    inner class LaunchRateUsFlowCommand : ViewCommand<PopularView>(
        "launchRateUsFlow",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.launchRateUsFlow()
        }
    }

    inner class TriggerAdapterRefreshCommand : ViewCommand<PopularView>(
        "triggerAdapterRefresh",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.triggerAdapterRefresh()
        }
    }

    /**
     * Stores every share argument as a field so apply can repeat the call with the same values, in
     * the order the interface declares them.
     */
    inner class OpenShareEventFragmentCommand(
        val eventId: String,
        val eventTitle: String,
        val eventImage: String,
        val eventStartTime: Long,
        val eventEndTime: Long,
        val organizerFullName: String,
        val organizerImage: String,
        val organizerUsername: String,
        val organizerId: String,
        val isOrganizerVerified: Boolean,
        val registrationFormId: String?,
        val registrationLink: String?
    ) : ViewCommand<PopularView>(
        "openShareEventFragment",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.openShareEventFragment(
                eventId, eventTitle, eventImage, eventStartTime, eventEndTime,
                organizerFullName, organizerImage, organizerUsername, organizerId,
                isOrganizerVerified, registrationFormId, registrationLink
            )
        }
    }

    inner class OpenCitySearchFragmentCommand : ViewCommand<PopularView>(
        "openCitySearchFragment",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.openCitySearchFragment()
        }
    }

    /**
     * One of the three AddToEndSingle empty-state commands. Because they are separate classes,
     * replay applies each one still queued, with the most recently called applied last.
     */
    inner class ShowFiltersEmptyStateCommand : ViewCommand<PopularView>(
        "showFiltersEmptyState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.showFiltersEmptyState()
        }
    }

    inner class ShowCityEmptyStateCommand : ViewCommand<PopularView>(
        "showCityEmptyState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.showCityEmptyState()
        }
    }

    inner class HideEmptyStateCommand : ViewCommand<PopularView>(
        "hideEmptyState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.hideEmptyState()
        }
    }

    inner class OnBackButtonPressedCommand : ViewCommand<PopularView>(
        "onBackButtonPressed",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.onBackButtonPressed()
        }
    }

    /**
     * eventImageView is a live view reference held as a field, and apply hands back that exact
     * instance.
     */
    inner class OpenEventDetailsFragmentCommand(
        val eventId: String, val eventTitle: String,
        val eventImage: String, val organizerFullName: String,
        val organizerImage: String, val organizerUsername: String, val organizerId: String,
        val isUserInterested: Boolean, val isOrganizerVerified: Boolean, val eventImageView: ImageView
    ) :
        ViewCommand<PopularView>(
            "openEventDetailsFragment",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PopularView) {
            view.openEventDetailsFragment(
                eventId, eventTitle, eventImage, organizerFullName,
                organizerImage, organizerUsername, organizerId,
                isUserInterested, isOrganizerVerified, eventImageView
            )
        }
    }

    inner class ScrollToTopAfterContentChangeCommand : ViewCommand<PopularView>(
        "scrollToTopAfterContentChange",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.scrollToTopAfterContentChange()
        }
    }

    inner class ShowMapBtnCommand : ViewCommand<PopularView>(
        "showMapBtn",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.showMapBtn()
        }
    }

    inner class ShowCitySearchTitleCommand : ViewCommand<PopularView>(
        "showCitySearchTitle",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.showCitySearchTitle()
        }
    }

    /**
     * currentCity is the value replayed to a later view, and each new call of
     * setUpCitySearchWidget replaces it.
     */
    inner class SetUpCitySearchWidgetCommand(val currentCity: String) : ViewCommand<PopularView>(
        "setUpCitySearchWidget",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.setUpCitySearchWidget(currentCity)
        }
    }

    inner class SetUpSearchBtnCommand : ViewCommand<PopularView>(
        "setUpSearchBtn",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.setUpSearchBtn()
        }
    }

    inner class SetUpFiltersWidgetCommand(val filtersInteractor: FiltersInteractor) :
        ViewCommand<PopularView>(
            "setUpFiltersWidget",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PopularView) {
            view.setUpFiltersWidget(filtersInteractor)
        }
    }

    inner class EventInterestStateErrorCommand(val position: Int) :
        ViewCommand<PopularView>(
            "eventInterestStateError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PopularView) {
            view.eventInterestStateError(position)
        }
    }

    inner class RegisterReceiversCommand : ViewCommand<PopularView>(
        "registerReceivers",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.registerReceivers()
        }
    }

    inner class UnregisterReceiversCommand : ViewCommand<PopularView>(
        "unregisterReceivers",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.unregisterReceivers()
        }
    }

    /**
     * The PagingData held here is the one a newly attached view is given during replay.
     */
    inner class SetEventsCommand(val events: PagingData<EventItem>) :
        ViewCommand<PopularView>(
            "setEvents",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PopularView) {
            view.setEvents(events)
        }
    }

    /**
     * The map field points at the caller's HashMap, so any change the caller makes before apply
     * runs would be visible to the view.
     */
    inner class EventsInterestStatesUpdatedCommand(val events: HashMap<Int, EventItem>) :
        ViewCommand<PopularView>(
            "eventsInterestStatesUpdated",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PopularView) {
            view.eventsInterestStatesUpdated(events)
        }
    }

    inner class OnShowComplainDialogCommand(val reportedId: String) :
        ViewCommand<PopularView>(
            "onShowComplainDialog",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PopularView) {
            view.onShowComplainDialog(reportedId)
        }
    }

    inner class LaunchInterestAddWorkerCommand(val eventId: String) :
        ViewCommand<PopularView>(
            "launchInterestAddWorker",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PopularView) {
            view.launchInterestAddWorker(eventId)
        }
    }

    inner class LaunchInterestRemoveWorkerCommand(val eventId: String) :
        ViewCommand<PopularView>(
            "launchInterestRemoveWorker",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PopularView) {
            view.launchInterestRemoveWorker(eventId)
        }
    }

    inner class OpenNotificationsPermissionDialogCommand : ViewCommand<PopularView>(
        "openNotificationsPermissionDialog",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.openNotificationsPermissionDialog()
        }
    }

    inner class AskNotificationsPermissionCommand : ViewCommand<PopularView>(
        "askNotificationsPermission",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.askNotificationsPermission()
        }
    }

    inner class AskLocationPermissionCommand : ViewCommand<PopularView>(
        "askLocationPermission",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.askLocationPermission()
        }
    }

    inner class ShowErrorCommand(val error: String) :
        ViewCommand<PopularView>(
            "showError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PopularView) {
            view.showError(error)
        }
    }

    /**
     * The 1 suffix separates the Int overload's command class from the String one. Both carry the
     * method name showError.
     */
    inner class ShowError1Command(val error: Int) :
        ViewCommand<PopularView>(
            "showError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PopularView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<PopularView>(
            "showMessage",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PopularView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<PopularView>(
            "showMessage",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PopularView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<PopularView>(
            "showConfirmationMessage", SkipStrategy::class.java
        ) {
        override fun apply(view: PopularView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<PopularView>(
        "hideKeyboard",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.hideKeyboard()
        }
    }

    /**
     * The field view holds the Android View, while apply's parameter view is the PopularView.
     * this.view selects the field, which the parameter would otherwise shadow.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<PopularView>(
        "showKeyboard",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * Queued with AddToEndSingleStrategy, as are the refreshing commands, unlike the other
     * base-interface commands here. Progress visibility is therefore restored when a view
     * reattaches.
     */
    inner class ShowProgressCommand : ViewCommand<PopularView>(
        "showProgress", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.showProgress()
        }
    }

    /**
     * Kept apart from ShowProgressCommand, so queuing a hide does not remove an earlier show; it
     * is only placed after it.
     */
    inner class HideProgressCommand : ViewCommand<PopularView>(
        "hideProgress", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand :
        ViewCommand<PopularView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: PopularView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand : ViewCommand<PopularView>(
        "openAuth",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<PopularView>(
        "openPreview", SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.openPreview()
        }
    }

    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<PopularView>(
            "openTelegram",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PopularView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<PopularView>(
            "openWhatsApp",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PopularView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<PopularView>(
            "openFacebook",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PopularView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand : ViewCommand<PopularView>(
        "vibrate",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.vibrate()
        }
    }

    inner class SignOutUserCommand :
        ViewCommand<PopularView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: PopularView) {
            view.signOutUser()
        }
    }

    /**
     * apply calls hideRefreshing on the view being restored, after any showRefreshing that was
     * queued earlier.
     */
    inner class HideRefreshingCommand : ViewCommand<PopularView>(
        "hideRefreshing",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.hideRefreshing()
        }
    }

    inner class ShowRefreshingCommand : ViewCommand<PopularView>(
        "showRefreshing",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.showRefreshing()
        }
    }

    /**
     * Skipped, unlike the refreshing commands beside it, so scrolling is never part of a replay.
     */
    inner class ScrollToTopCommand :
        ViewCommand<PopularView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: PopularView) {
            view.scrollToTop()
        }
    }

    /**
     * The last of the skipped navigation commands. Opening the explore screen happens only for
     * views attached at the moment of the call.
     */
    inner class OpenExploreFragmentCommand : ViewCommand<PopularView>(
        "openExploreFragment",
        SkipStrategy::class.java
    ) {
        override fun apply(view: PopularView) {
            view.openExploreFragment()
        }
    }
}
