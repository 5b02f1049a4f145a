/*
 * Records each call a presenter makes on DetailedView and forwards it to the attached views, so
 * the screen can be rebuilt after a view is detached and attached again. Each override follows the
 * same path: it wraps its arguments in a ViewCommand, hands it to viewCommands.beforeApply,
 * returns early if no view is attached, and otherwise calls the same method on each view in views
 * before calling afterApply. The inner command classes decide what survives. Commands built with
 * AddToEndSingleStrategy stay in the shared queue, replacing an earlier command of the same class,
 * and are replayed in queue order on the next attach. Commands built with SkipStrategy never enter
 * the queue, so they are lost when no view is attached.
 */
package ua.lanredor.ui.main.detailed

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.paging.PagingData
import com.google.android.gms.maps.model.LatLng
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.entity.response.events.EventItem

/**
 * Implements DetailedView by delegation through MvpViewState, whose views set and viewCommands
 * queue are shared by all overrides below. Show and hide pairs are separate command classes, so
 * both can sit in the queue at once, and their relative order there decides what a reattached view
 * ends up showing.
 */
class `DetailedView$$State` : MvpViewState<DetailedView>(), DetailedView {
    /**
     * Resource-id overload of showError. It uses ShowError1Command, which shares the tag
     * "showError" with the String overload's command but is a distinct class. Both use
     * SkipStrategy, so an error raised while no view is attached is dropped and never shown later.
     */
    override fun showError(errorRes: Int) {
        val command = ShowError1Command(errorRes)
        // beforeApply lets the command's strategy edit the queue before delivery. For SkipStrategy
        // the queue is left untouched. For AddToEndSingleStrategy the previous command of the same
        // class is removed and this one is appended.
        viewCommands.beforeApply(command)
        // With no attached view the method stops here. A queued command waits for the next attach,
        // while a skipped one is gone. afterApply is not reached on this path.
        if (hasNotView()) {
            return
        }
        // views can hold more than one view; each receives the same arguments, in the set's
        // iteration order.
        for (view in views) {
            view.showError(errorRes)
        }
        // afterApply runs only after delivery to the attached views. Neither SkipStrategy nor
        // AddToEndSingleStrategy changes the queue at this step, so queued commands remain for
        // replay.
        viewCommands.afterApply(command)
    }

    /**
     * Resource-id message. Like the String overload it is not queued, so it appears only if a view
     * is attached at the moment of the call.
     */
    override fun showMessage(messageRes: Int) {
        val command = ShowMessage1Command(messageRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(messageRes)
        }
        viewCommands.afterApply(command)
    }

    /**
     * String overload of showError. ShowErrorCommand carries the raw text instead of a resource id
     * and is likewise not kept for replay.
     */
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

    /**
     * Text message with SkipStrategy; nothing is stored, so a later attach does not repeat it.
     */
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
     * The animation is not queued, so reattaching never replays it. Only queued button-state
     * commands such as showUserInterestedBtn are redrawn on a new view.
     */
    override fun animateUserInterestedBtn() {
        val command = AnimateUserInterestedBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.animateUserInterestedBtn()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Counterpart of animateUserInterestedBtn with the same SkipStrategy; an animation requested
     * while no view is attached simply does not run.
     */
    override fun animateUserNotInterestedBtn() {
        val command = AnimateUserNotInterestedBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.animateUserNotInterestedBtn()
        }
        viewCommands.afterApply(command)
    }

    /**
     * clearMap is not queued, and neither is showEventLocationCoordinates. A reattached view
     * therefore receives neither the clear nor the coordinates through replay.
     */
    override fun clearMap() {
        val command = ClearMapCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.clearMap()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A click reaction with SkipStrategy. The description text travels with the call, but nothing
     * is kept once the attached views have handled it.
     */
    override fun descriptionMoreBtnClick(description: String) {
        val command = DescriptionMoreBtnClickCommand(description)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.descriptionMoreBtnClick(description)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued alongside its counterpart enablePullToRefresh. For example, the calls disable,
     * enable, disable leave the queue as enable then disable, because the second disable replaces
     * the first. Replay therefore ends disabled.
     */
    override fun disablePullToRefresh() {
        val command = DisablePullToRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.disablePullToRefresh()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued, and no method in this class removes DisplayCancelledLabelCommand except a newer
     * command of the same class. Once called, it is replayed on every later attach.
     */
    override fun displayCancelledLabel() {
        val command = DisplayCancelledLabelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.displayCancelledLabel()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same persistence as displayCancelledLabel: no hide counterpart exists here, so the passed
     * label is restored on each reattach.
     */
    override fun displayPassedLabel() {
        val command = DisplayPassedLabelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.displayPassedLabel()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Paired with hideUnlistedLabel. For example, display, then hide, then display leaves hide
     * followed by display in the queue, so replay ends with the label shown.
     */
    override fun displayUnlistedLabel() {
        val command = DisplayUnlistedLabelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.displayUnlistedLabel()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The latest enable replaces any earlier enable in the queue. Its position relative to a
     * queued disable decides the final pull-to-refresh state after replay.
     */
    override fun enablePullToRefresh() {
        val command = EnablePullToRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.enablePullToRefresh()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Paired with showActionButtonsWrapper. Whichever of the two was called last sits later in the
     * queue and wins when the view is rebuilt.
     */
    override fun hideActionButtonsWrapper() {
        val command = HideActionButtonsWrapperCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideActionButtonsWrapper()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Paired with showBuyTicket. Both are separate queued classes, so replay applies them in the
     * order of their most recent calls.
     */
    override fun hideBuyTicket() {
        val command = HideBuyTicketCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideBuyTicket()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued opposite showCategories. The categories themselves come from setEventCategories,
     * which is queued separately and replayed independently.
     */
    override fun hideCategories() {
        val command = HideCategoriesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideCategories()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Menu visibility is queued, so a recreated view gets the complaint item hidden again on
     * attach, unless a later showComplaintMenuItem follows it in the queue.
     */
    override fun hideComplaintMenuItem() {
        val command = HideComplaintMenuItemCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideComplaintMenuItem()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued opposite showEventLocationWrapper; the last of the two in queue order decides
     * visibility after replay.
     */
    override fun hideEventLocationWrapper() {
        val command = HideEventLocationWrapperCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideEventLocationWrapper()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued opposite showEventStatisticsMenuItem, with the same last-in-queue-wins rule.
     */
    override fun hideEventStatisticsMenuItem() {
        val command = HideEventStatisticsMenuItemCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideEventStatisticsMenuItem()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each of the five interested slots has its own show and hide classes, so the queue can hold
     * up to one show and one hide per slot. Each slot is restored independently.
     */
    override fun hideFifthInterested() {
        val command = HideFifthInterestedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideFifthInterested()
        }
        viewCommands.afterApply(command)
    }

    /**
     * First slot's hide command; it replaces only an earlier HideFirstInterestedCommand and does
     * not affect the other four slots.
     */
    override fun hideFirstInterested() {
        val command = HideFirstInterestedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideFirstInterested()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Fourth slot's hide; same per-slot queuing as the other slots.
     */
    override fun hideFourthInterested() {
        val command = HideFourthInterestedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideFourthInterested()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued opposite showHappeningNowLabel; replay order follows the most recent call of each.
     */
    override fun hideHappeningNowLabel() {
        val command = HideHappeningNowLabelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideHappeningNowLabel()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keyboard hiding is not queued, so a call made while detached has no effect on the next
     * attached view.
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
     * Queued opposite showOrganizerEventsPreview. The events for that preview come from
     * setOrganizerEvents, which is queued separately.
     */
    override fun hideOrganizerEventsPreview() {
        val command = HideOrganizerEventsPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideOrganizerEventsPreview()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Worked example of replay order: showProgress then hideProgress queues both, so replay ends
     * hidden. A further showProgress removes the old show and appends a new one, giving hide then
     * show, so replay ends with progress visible.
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
     * Queued opposite showRefreshing with the same ordering rule as the progress pair.
     */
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

    /**
     * Queued opposite showScheduleBtn; the later of the two in the queue decides the button's
     * visibility after replay.
     */
    override fun hideScheduleBtn() {
        val command = HideScheduleBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideScheduleBtn()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Second slot's hide; independent of the other interested slots.
     */
    override fun hideSecondInterested() {
        val command = HideSecondInterestedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideSecondInterested()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued opposite showSimilarEvents. The list data itself comes from setSimilarEvents, which
     * is queued on its own.
     */
    override fun hideSimilarEvents() {
        val command = HideSimilarEventsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideSimilarEvents()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Third slot's hide; independent of the other slots.
     */
    override fun hideThirdInterested() {
        val command = HideThirdInterestedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideThirdInterested()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Undoes displayUnlistedLabel. Both are queued, so the later call wins on replay.
     */
    override fun hideUnlistedLabel() {
        val command = HideUnlistedLabelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideUnlistedLabel()
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy means the view's action for this event id runs only if a view is attached now.
     * A call made while detached does nothing and is not retried.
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

    /**
     * Same delivery rule as launchInterestAddWorker: with no attached view, the removal request
     * for this event id is lost.
     */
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
     * Opens the complaint dialog for reportedId only on currently attached views; it is not
     * queued, so a dialog is not reopened by replay.
     */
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
     * Navigation commands such as this one use SkipStrategy. They fire once, on attached views
     * only, and are never repeated when a view is recreated.
     */
    override fun openAttendeesFragment(eventId: String, attendeesCount: Int, organizerId: String) {
        val command = OpenAttendeesFragmentCommand(eventId, attendeesCount, organizerId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openAttendeesFragment(eventId, attendeesCount, organizerId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Not queued; the auth screen opens only if a view is attached at call time.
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

    /**
     * city and cityUniqueCode may be null and are passed to the view unchanged. category and
     * categoryUniqueCode are never null in this signature.
     */
    override fun openCategoryEventsSearch(
        category: String,
        categoryUniqueCode: String,
        city: String?,
        cityUniqueCode: String?
    ) {
        val command = OpenCategoryEventsSearchCommand(category, categoryUniqueCode, city, cityUniqueCode)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openCategoryEventsSearch(category, categoryUniqueCode, city, cityUniqueCode)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The SavingEvent is handed to the attached views and not retained, because the command uses
     * SkipStrategy.
     */
    override fun openChangeEventPreviewFragment(currentEvent: SavingEvent) {
        val command = OpenChangeEventPreviewFragmentCommand(currentEvent)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openChangeEventPreviewFragment(currentEvent)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Nine positional arguments go into the command and then to each view. They are in the same
     * order in both places, so reordering one call without the other would swap values of the same
     * type.
     */
    override fun openCreatedEventFragment(
        eventId: String,
        eventTitle: String,
        eventImage: String,
        organizerFullName: String,
        organizerImage: String,
        organizerUsername: String,
        organizerId: String,
        isUserInterested: Boolean,
        isOrganizerVerified: Boolean
    ) {
        // The constructor parameters are positional and several share the type String. The order
        // here has to match OpenCreatedEventFragmentCommand's declaration exactly.
        val command = OpenCreatedEventFragmentCommand(
            eventId,
            eventTitle,
            eventImage,
            organizerFullName,
            organizerImage,
            organizerUsername,
            organizerId,
            isUserInterested,
            isOrganizerVerified
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openCreatedEventFragment(
                eventId,
                eventTitle,
                eventImage,
                organizerFullName,
                organizerImage,
                organizerUsername,
                organizerId,
                isUserInterested,
                isOrganizerVerified
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * Passes both eventId and the SavingEvent. It is not queued, so an edit screen is never
     * reopened by replay.
     */
    override fun openEditEventFragment(eventId: String, currentEvent: SavingEvent) {
        val command = OpenEditEventFragmentCommand(eventId, currentEvent)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openEditEventFragment(eventId, currentEvent)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries an ImageView from the current view hierarchy. With SkipStrategy the command is not
     * stored, so that ImageView is not held in the queue after delivery.
     */
    override fun openEventDetailsFragment(
        eventId: String,
        eventTitle: String,
        eventImage: String,
        organizerFullName: String,
        organizerImage: String,
        organizerUsername: String,
        organizerId: String,
        isUserInterested: Boolean,
        isOrganizerVerified: Boolean,
        eventImageView: ImageView
    ) {
        val command = OpenEventDetailsFragmentCommand(
            eventId,
            eventTitle,
            eventImage,
            organizerFullName,
            organizerImage,
            organizerUsername,
            organizerId,
            isUserInterested,
            isOrganizerVerified,
            eventImageView
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openEventDetailsFragment(
                eventId,
                eventTitle,
                eventImage,
                organizerFullName,
                organizerImage,
                organizerUsername,
                organizerId,
                isUserInterested,
                isOrganizerVerified,
                eventImageView
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * Takes latitude and longitude as separate Double values, unlike showEventLocationCoordinates,
     * which takes a LatLng. It is not queued.
     */
    override fun openEventLocation(latitude: Double, longitude: Double, eventTitle: String) {
        val command = OpenEventLocationCommand(latitude, longitude, eventTitle)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openEventLocation(latitude, longitude, eventTitle)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Opens statistics for the given SavingEvent on attached views only.
     */
    override fun openEventStatisticsFragment(currentEvent: SavingEvent) {
        val command = OpenEventStatisticsFragmentCommand(currentEvent)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openEventStatisticsFragment(currentEvent)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot navigation; a call while detached is dropped.
     */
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
     * The Uri is built by the caller and forwarded unchanged; it is not queued.
     */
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

    /**
     * Not queued; when no view is attached, nothing navigates.
     */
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
     * userId is forwarded unchanged. With SkipStrategy, the screen is not reopened on reattach.
     */
    override fun openOrganizerCreatedEventsFragment(userId: String) {
        val command = OpenOrganizerCreatedEventsFragmentCommand(userId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openOrganizerCreatedEventsFragment(userId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot; dropped if no view is attached.
     */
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
     * userId is forwarded unchanged. The command uses SkipStrategy, so this profile screen is not
     * reopened on reattach.
     */
    override fun openProfileFragment(userId: String) {
        val command = OpenProfileFragmentCommand(userId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openProfileFragment(userId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Passes eventId and eventTitle; this command uses SkipStrategy like the other open calls.
     */
    override fun openScheduleFragment(eventId: String, eventTitle: String) {
        val command = OpenScheduleFragmentCommand(eventId, eventTitle)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openScheduleFragment(eventId, eventTitle)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Twelve positional arguments. Start and end times are Long, and registrationFormId and
     * registrationLink may be null. The same order is repeated in the command constructor and in
     * the view call.
     */
    override fun openShareEventFragment(
        eventId: String,
        eventTitle: String,
        eventImage: String,
        eventStartTime: Long,
        eventEndTime: Long,
        organizerFullName: String,
        organizerImage: String,
        organizerUsername: String,
        organizerId: String,
        isOrganizerVerified: Boolean,
        registrationFormId: String?,
        registrationLink: String?
    ) {
        val command = OpenShareEventFragmentCommand(
            eventId,
            eventTitle,
            eventImage,
            eventStartTime,
            eventEndTime,
            organizerFullName,
            organizerImage,
            organizerUsername,
            organizerId,
            isOrganizerVerified,
            registrationFormId,
            registrationLink
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openShareEventFragment(
                eventId,
                eventTitle,
                eventImage,
                eventStartTime,
                eventEndTime,
                organizerFullName,
                organizerImage,
                organizerUsername,
                organizerId,
                isOrganizerVerified,
                registrationFormId,
                registrationLink
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same handling as openFacebook: the Uri is forwarded once to the attached views.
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

    /**
     * The link string is forwarded without checks; it is not queued.
     */
    override fun openTicketLinkPage(link: String) {
        val command = OpenTicketLinkPageCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openTicketLinkPage(link)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Uri is forwarded once to the attached views and not stored.
     */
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

    /**
     * Position and afterError are forwarded unchanged. With SkipStrategy, a change reported while
     * detached is not replayed; only the queued PagingData from setOrganizerEvents reaches a new
     * view.
     */
    override fun organizerEventInterestStateChanged(position: Int, afterError: Boolean) {
        val command = OrganizerEventInterestStateChangedCommand(position, afterError)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.organizerEventInterestStateChanged(position, afterError)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Not queued, so registration happens only on views attached at call time. A reattached view
     * does not get it through replay.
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

    /**
     * Queued. Only the most recent call is kept, and it is replayed in its queue position relative
     * to the slot show and hide commands.
     */
    override fun removeUserIdsFromInterestImages() {
        val command = RemoveUserIdsFromInterestImagesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.removeUserIdsFromInterestImages()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued with AddToEndSingleStrategy, so only the last userId survives. For example, removing
     * "a" and then "b" leaves only the removal of "b" for replay.
     */
    override fun removeUserInterestedPhoto(userId: String) {
        val command = RemoveUserInterestedPhotoCommand(userId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.removeUserInterestedPhoto(userId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The EventItem is delivered once to the attached views; nothing is saved if no view is
     * attached.
     */
    override fun saveEventToCalendar(event: EventItem) {
        val command = SaveEventToCalendarCommand(event)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.saveEventToCalendar(event)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Scrolling is one-shot and is not repeated on reattach.
     */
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
     * Queued, so a recreated view has this listener set again during replay.
     */
    override fun setAttendeesClickListener() {
        val command = SetAttendeesClickListenerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setAttendeesClickListener()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued like the other listener setters; replay binds it again on a new view.
     */
    override fun setChangeEventClickListener() {
        val command = SetChangeEventClickListenerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setChangeEventClickListener()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The list object is kept in the queue and handed again to each newly attached view. Only the
     * most recent list is kept.
     */
    override fun setEventCategories(categories: List<CategoryItem>) {
        val command = SetEventCategoriesCommand(categories)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setEventCategories(categories)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Listener setup that is queued and replayed on reattach.
     */
    override fun setHostnameProfileClick() {
        val command = SetHostnameProfileClickCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setHostnameProfileClick()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued; replay sets the interest listener again on a recreated view.
     */
    override fun setInterestClickListener() {
        val command = SetInterestClickListenerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setInterestClickListener()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The same PagingData instance is kept in the queue and passed again on each reattach. A newer
     * call replaces it.
     */
    override fun setOrganizerEvents(events: PagingData<EventItem>) {
        val command = SetOrganizerEventsCommand(events)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setOrganizerEvents(events)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Like setOrganizerEvents: the latest PagingData is retained and redelivered to a newly
     * attached view.
     */
    override fun setSimilarEvents(events: PagingData<EventItem>) {
        val command = SetSimilarEventsCommand(events)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setSimilarEvents(events)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued, so the description with its more button is restored on reattach.
     * descriptionMoreBtnClick, by contrast, is not.
     */
    override fun setUpEventDescriptionWithMoreBtn(description: String) {
        val command = SetUpEventDescriptionWithMoreBtnCommand(description)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setUpEventDescriptionWithMoreBtn(description)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The userPhoto value is kept and replayed, so a recreated view sets up its adapter with the
     * last value passed.
     */
    override fun setUpSimilarEventsAdapter(userPhoto: String) {
        val command = SetUpSimilarEventsAdapterCommand(userPhoto)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setUpSimilarEventsAdapter(userPhoto)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Counterpart of hideActionButtonsWrapper; the later of the two in the queue wins.
     */
    override fun showActionButtonsWrapper() {
        val command = ShowActionButtonsWrapperCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showActionButtonsWrapper()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest count is kept: showAttendingCount(3) followed by showAttendingCount(4)
     * leaves just 4 to be replayed.
     */
    override fun showAttendingCount(count: Int) {
        val command = ShowAttendingCountCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAttendingCount(count)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Counterpart of hideBuyTicket under the same last-in-queue rule.
     */
    override fun showBuyTicket() {
        val command = ShowBuyTicketCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBuyTicket()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Counterpart of hideCategories.
     */
    override fun showCategories() {
        val command = ShowCategoriesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showCategories()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued, and there is no hide method for this button in this class, so once shown it is
     * restored on every reattach.
     */
    override fun showChangeEventBtn() {
        val command = ShowChangeEventBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showChangeEventBtn()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued with no hide counterpart here; it is replayed on each attach.
     */
    override fun showChangeEventCreationPreviewBtn() {
        val command = ShowChangeEventCreationPreviewBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showChangeEventCreationPreviewBtn()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Counterpart of hideComplaintMenuItem.
     */
    override fun showComplaintMenuItem() {
        val command = ShowComplaintMenuItemCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showComplaintMenuItem()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Takes a resource id. It is not queued, so the message is lost if no view is attached.
     */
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
     * Queued with no hide counterpart in this class.
     */
    override fun showCreateEventBtn() {
        val command = ShowCreateEventBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showCreateEventBtn()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Date and time are separate strings, and only the latest pair is kept for replay.
     */
    override fun showDates(date: String, time: String) {
        val command = ShowDatesCommand(date, time)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDates(date, time)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The latest image string is retained and shown again on reattach.
     */
    override fun showEventImage(image: String) {
        val command = ShowEventImageCommand(image)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showEventImage(image)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued, so the address text is restored on reattach. ShowEventLocationOnlineCommand is a
     * different class, so both can sit in the queue, and replay applies them in queue order.
     */
    override fun showEventLocationAddress(address: String) {
        val command = ShowEventLocationAddressCommand(address)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showEventLocationAddress(address)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Not queued, unlike the address and online variants, so coordinates shown while detached
     * never reach the view.
     */
    override fun showEventLocationCoordinates(latLng: LatLng, eventTitle: String) {
        val command = ShowEventLocationCoordinatesCommand(latLng, eventTitle)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showEventLocationCoordinates(latLng, eventTitle)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued, and independent of showEventLocationAddress; see that method for how the two
     * interact on replay.
     */
    override fun showEventLocationOnline() {
        val command = ShowEventLocationOnlineCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showEventLocationOnline()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Counterpart of hideEventLocationWrapper.
     */
    override fun showEventLocationWrapper() {
        val command = ShowEventLocationWrapperCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showEventLocationWrapper()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Counterpart of hideEventStatisticsMenuItem.
     */
    override fun showEventStatisticsMenuItem() {
        val command = ShowEventStatisticsMenuItemCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showEventStatisticsMenuItem()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The latest title is retained for replay.
     */
    override fun showEventTitle(title: String) {
        val command = ShowEventTitleCommand(title)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showEventTitle(title)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Fifth slot: image and userId are queued together, and a newer call for this slot replaces
     * the older one.
     */
    override fun showFifthInterested(image: String, userId: String) {
        val command = ShowFifthInterestedCommand(image, userId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFifthInterested(image, userId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * First slot's show; the last image and userId pair for this slot is replayed.
     */
    override fun showFirstInterested(image: String, userId: String) {
        val command = ShowFirstInterestedCommand(image, userId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFirstInterested(image, userId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Fourth slot's show, using the same per-slot replacement rule.
     */
    override fun showFourthInterested(image: String, userId: String) {
        val command = ShowFourthInterestedCommand(image, userId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFourthInterested(image, userId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued, so the expanded description is restored on reattach, placed in the queue relative to
     * setUpEventDescriptionWithMoreBtn.
     */
    override fun showFullDescription(description: String) {
        val command = ShowFullDescriptionCommand(description)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFullDescription(description)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Counterpart of hideHappeningNowLabel.
     */
    override fun showHappeningNowLabel() {
        val command = ShowHappeningNowLabelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showHappeningNowLabel()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The allowed minimum and maximum are forwarded as given. The error is shown only to attached
     * views and is not stored.
     */
    override fun showIncorrectCurrencyServicePriceError(minValue: Double, maxValue: Double) {
        val command = ShowIncorrectCurrencyServicePriceErrorCommand(minValue, maxValue)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showIncorrectCurrencyServicePriceError(minValue, maxValue)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued with no hide counterpart here.
     */
    override fun showJoinEventBtn() {
        val command = ShowJoinEventBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showJoinEventBtn()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The parameter is itself named view, so the loop variable is view2 to keep the argument
     * reachable inside the loop.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        // Each attached view receives the same View instance from the argument, not itself.
        for (view2 in views) {
            view2.showKeyboard(view)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Counterpart of hideOrganizerEventsPreview.
     */
    override fun showOrganizerEventsPreview() {
        val command = ShowOrganizerEventsPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOrganizerEventsPreview()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The latest image is kept for replay.
     */
    override fun showOrganizerImage(image: String) {
        val command = ShowOrganizerImageCommand(image)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOrganizerImage(image)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The name and the verified flag are queued together; only the latest pair survives.
     */
    override fun showOrganizerName(name: String, isVerified: Boolean) {
        val command = ShowOrganizerNameCommand(name, isVerified)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOrganizerName(name, isVerified)
        }
        viewCommands.afterApply(command)
    }

    /**
     * See hideProgress for how the order of the two decides the replayed state.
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
     * Counterpart of hideRefreshing, using the same ordering rule.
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

    /**
     * Queued with no hide counterpart in this class.
     */
    override fun showRegisterBtn() {
        val command = ShowRegisterBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showRegisterBtn()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued and replayed on attach; no method here cancels it except a newer call of the same
     * kind.
     */
    override fun showRegistrationNotNeeded() {
        val command = ShowRegistrationNotNeededCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showRegistrationNotNeeded()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Counterpart of hideScheduleBtn.
     */
    override fun showScheduleBtn() {
        val command = ShowScheduleBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showScheduleBtn()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Second slot's show; it replaces only the earlier ShowSecondInterestedCommand.
     */
    override fun showSecondInterested(image: String, userId: String) {
        val command = ShowSecondInterestedCommand(image, userId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showSecondInterested(image, userId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued with no hide counterpart here.
     */
    override fun showShareBtn() {
        val command = ShowShareBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showShareBtn()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Counterpart of hideSimilarEvents.
     */
    override fun showSimilarEvents() {
        val command = ShowSimilarEventsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showSimilarEvents()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Third slot's show, using the same per-slot rule.
     */
    override fun showThirdInterested(image: String, userId: String) {
        val command = ShowThirdInterestedCommand(image, userId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showThirdInterested(image, userId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The price string is passed as formatted by the caller, and the latest value is replayed.
     */
    override fun showTicketPrice(price: String) {
        val command = ShowTicketPriceCommand(price)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showTicketPrice(price)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued, so it is restored on reattach.
     */
    override fun showTicketRegistration() {
        val command = ShowTicketRegistrationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showTicketRegistration()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued. ShowUserNotInterestedBtnCommand is a separate class, so the more recent of the two
     * in the queue decides which button a new view shows.
     */
    override fun showUserInterestedBtn() {
        val command = ShowUserInterestedBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showUserInterestedBtn()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the last photo and userId pair is kept; earlier calls are dropped from the queue, not
     * accumulated.
     */
    override fun showUserInterestedPhoto(photo: String, userId: String) {
        val command = ShowUserInterestedPhotoCommand(photo, userId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showUserInterestedPhoto(photo, userId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The price is queued with the button state, and a newer call replaces it.
     */
    override fun showUserInterestedPriceBtn(price: String) {
        val command = ShowUserInterestedPriceBtnCommand(price)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showUserInterestedPriceBtn(price)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Another queued button variant, independent of showUserInterestedBtn in the queue.
     */
    override fun showUserInterestedRegisterBtn() {
        val command = ShowUserInterestedRegisterBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showUserInterestedRegisterBtn()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Counterpart of showUserInterestedBtn; queue order decides which one replay leaves visible.
     */
    override fun showUserNotInterestedBtn() {
        val command = ShowUserNotInterestedBtnCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showUserNotInterestedBtn()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Not queued, so sign-out reaches only views attached at call time.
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
     * Same delivery rule as organizerEventInterestStateChanged, applied to the similar-events list
     * set by setSimilarEvents.
     */
    override fun similarEventInterestStateChanged(position: Int, afterError: Boolean) {
        val command = SimilarEventInterestStateChangedCommand(position, afterError)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.similarEventInterestStateChanged(position, afterError)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Not queued, like registerReceivers; with no attached view, nothing is unregistered through
     * this call.
     */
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
     * One-shot effect that is never replayed.
     */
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
     * Each command stores its arguments as vals so that apply can repeat the exact call later. The
     * first constructor argument is the tag and the second is the strategy class that beforeApply
     * consults.
     */
    inner class ShowOrganizerEventsPreviewCommand :
        ViewCommand<DetailedView>("showOrganizerEventsPreview", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showOrganizerEventsPreview()
        }
    }

    inner class HideOrganizerEventsPreviewCommand :
        ViewCommand<DetailedView>("hideOrganizerEventsPreview", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.hideOrganizerEventsPreview()
        }
    }

    /**
     * Built with SkipStrategy, so its position and afterError values exist only for the immediate
     * delivery.
     */
    inner class OrganizerEventInterestStateChangedCommand(val position: Int, val afterError: Boolean) :
        ViewCommand<DetailedView>("organizerEventInterestStateChanged", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.organizerEventInterestStateChanged(position, afterError)
        }
    }

    /**
     * Holds the PagingData reference for as long as the command stays in the queue.
     */
    inner class SetOrganizerEventsCommand(val events: PagingData<EventItem>) :
        ViewCommand<DetailedView>("setOrganizerEvents", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.setOrganizerEvents(events)
        }
    }

    inner class SetUpSimilarEventsAdapterCommand(val userPhoto: String) :
        ViewCommand<DetailedView>("setUpSimilarEventsAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.setUpSimilarEventsAdapter(userPhoto)
        }
    }

    inner class ShowSimilarEventsCommand :
        ViewCommand<DetailedView>("showSimilarEvents", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showSimilarEvents()
        }
    }

    inner class HideSimilarEventsCommand :
        ViewCommand<DetailedView>("hideSimilarEvents", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.hideSimilarEvents()
        }
    }

    inner class SimilarEventInterestStateChangedCommand(val position: Int, val afterError: Boolean) :
        ViewCommand<DetailedView>("similarEventInterestStateChanged", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.similarEventInterestStateChanged(position, afterError)
        }
    }

    inner class SetSimilarEventsCommand(val events: PagingData<EventItem>) :
        ViewCommand<DetailedView>("setSimilarEvents", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.setSimilarEvents(events)
        }
    }

    /**
     * Typical queued command: apply replays the stored image on a reattached view.
     */
    inner class ShowEventImageCommand(val image: String) :
        ViewCommand<DetailedView>("showEventImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showEventImage(image)
        }
    }

    inner class SetEventCategoriesCommand(val categories: List<CategoryItem>) :
        ViewCommand<DetailedView>("setEventCategories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.setEventCategories(categories)
        }
    }

    inner class ShowEventTitleCommand(val title: String) :
        ViewCommand<DetailedView>("showEventTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showEventTitle(title)
        }
    }

    inner class SetUpEventDescriptionWithMoreBtnCommand(val description: String) :
        ViewCommand<DetailedView>("setUpEventDescriptionWithMoreBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.setUpEventDescriptionWithMoreBtn(description)
        }
    }

    /**
     * SkipStrategy keeps this click reaction out of the queue, unlike ShowFullDescriptionCommand
     * below.
     */
    inner class DescriptionMoreBtnClickCommand(val description: String) :
        ViewCommand<DetailedView>("descriptionMoreBtnClick", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.descriptionMoreBtnClick(description)
        }
    }

    inner class ShowFullDescriptionCommand(val description: String) :
        ViewCommand<DetailedView>("showFullDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showFullDescription(description)
        }
    }

    /**
     * Stores both values so that replay restores the name and the verification mark together.
     */
    inner class ShowOrganizerNameCommand(val name: String, val isVerified: Boolean) :
        ViewCommand<DetailedView>("showOrganizerName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showOrganizerName(name, isVerified)
        }
    }

    inner class ShowOrganizerImageCommand(val image: String) :
        ViewCommand<DetailedView>("showOrganizerImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showOrganizerImage(image)
        }
    }

    /**
     * Not queued; the stored coordinates are used only once.
     */
    inner class OpenEventLocationCommand(val latitude: Double, val longitude: Double, val eventTitle: String) :
        ViewCommand<DetailedView>("openEventLocation", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.openEventLocation(latitude, longitude, eventTitle)
        }
    }

    /**
     * Queued; no hide command for this label exists in this class.
     */
    inner class DisplayCancelledLabelCommand :
        ViewCommand<DetailedView>("displayCancelledLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.displayCancelledLabel()
        }
    }

    inner class ShowChangeEventBtnCommand :
        ViewCommand<DetailedView>("showChangeEventBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showChangeEventBtn()
        }
    }

    inner class ShowCreateEventBtnCommand :
        ViewCommand<DetailedView>("showCreateEventBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showCreateEventBtn()
        }
    }

    inner class ShowChangeEventCreationPreviewBtnCommand :
        ViewCommand<DetailedView>("showChangeEventCreationPreviewBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showChangeEventCreationPreviewBtn()
        }
    }

    inner class ShowShareBtnCommand :
        ViewCommand<DetailedView>("showShareBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showShareBtn()
        }
    }

    inner class ShowJoinEventBtnCommand :
        ViewCommand<DetailedView>("showJoinEventBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showJoinEventBtn()
        }
    }

    inner class OpenChangeEventPreviewFragmentCommand(val currentEvent: SavingEvent) :
        ViewCommand<DetailedView>("openChangeEventPreviewFragment", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.openChangeEventPreviewFragment(currentEvent)
        }
    }

    inner class OpenEditEventFragmentCommand(val eventId: String, val currentEvent: SavingEvent) :
        ViewCommand<DetailedView>("openEditEventFragment", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.openEditEventFragment(eventId, currentEvent)
        }
    }

    inner class DisplayUnlistedLabelCommand :
        ViewCommand<DetailedView>("displayUnlistedLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.displayUnlistedLabel()
        }
    }

    inner class HideUnlistedLabelCommand :
        ViewCommand<DetailedView>("hideUnlistedLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.hideUnlistedLabel()
        }
    }

    inner class DisplayPassedLabelCommand :
        ViewCommand<DetailedView>("displayPassedLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.displayPassedLabel()
        }
    }

    /**
     * Queued button state, replayed in order with the other interested-button commands.
     */
    inner class ShowUserInterestedBtnCommand :
        ViewCommand<DetailedView>("showUserInterestedBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showUserInterestedBtn()
        }
    }

    inner class ShowUserInterestedPriceBtnCommand(val price: String) :
        ViewCommand<DetailedView>("showUserInterestedPriceBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showUserInterestedPriceBtn(price)
        }
    }

    inner class ShowUserInterestedRegisterBtnCommand :
        ViewCommand<DetailedView>("showUserInterestedRegisterBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showUserInterestedRegisterBtn()
        }
    }

    inner class ShowUserNotInterestedBtnCommand :
        ViewCommand<DetailedView>("showUserNotInterestedBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showUserNotInterestedBtn()
        }
    }

    inner class AnimateUserInterestedBtnCommand :
        ViewCommand<DetailedView>("animateUserInterestedBtn", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.animateUserInterestedBtn()
        }
    }

    inner class AnimateUserNotInterestedBtnCommand :
        ViewCommand<DetailedView>("animateUserNotInterestedBtn", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.animateUserNotInterestedBtn()
        }
    }

    inner class SetAttendeesClickListenerCommand :
        ViewCommand<DetailedView>("setAttendeesClickListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.setAttendeesClickListener()
        }
    }

    /**
     * SkipStrategy means the three stored arguments are used once and then discarded.
     */
    inner class OpenAttendeesFragmentCommand(val eventId: String, val attendeesCount: Int, val organizerId: String) :
        ViewCommand<DetailedView>("openAttendeesFragment", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.openAttendeesFragment(eventId, attendeesCount, organizerId)
        }
    }

    inner class RemoveUserIdsFromInterestImagesCommand :
        ViewCommand<DetailedView>("removeUserIdsFromInterestImages", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.removeUserIdsFromInterestImages()
        }
    }

    inner class SaveEventToCalendarCommand(val event: EventItem) :
        ViewCommand<DetailedView>("saveEventToCalendar", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.saveEventToCalendar(event)
        }
    }

    inner class OpenOrganizerCreatedEventsFragmentCommand(val userId: String) :
        ViewCommand<DetailedView>("openOrganizerCreatedEventsFragment", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.openOrganizerCreatedEventsFragment(userId)
        }
    }

    inner class SetInterestClickListenerCommand :
        ViewCommand<DetailedView>("setInterestClickListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.setInterestClickListener()
        }
    }

    inner class SetChangeEventClickListenerCommand :
        ViewCommand<DetailedView>("setChangeEventClickListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.setChangeEventClickListener()
        }
    }

    inner class ShowDatesCommand(val date: String, val time: String) :
        ViewCommand<DetailedView>("showDates", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showDates(date, time)
        }
    }

    inner class HideComplaintMenuItemCommand :
        ViewCommand<DetailedView>("hideComplaintMenuItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.hideComplaintMenuItem()
        }
    }

    inner class ShowComplaintMenuItemCommand :
        ViewCommand<DetailedView>("showComplaintMenuItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showComplaintMenuItem()
        }
    }

    inner class ShowScheduleBtnCommand :
        ViewCommand<DetailedView>("showScheduleBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showScheduleBtn()
        }
    }

    inner class HideScheduleBtnCommand :
        ViewCommand<DetailedView>("hideScheduleBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.hideScheduleBtn()
        }
    }

    inner class OpenScheduleFragmentCommand(val eventId: String, val eventTitle: String) :
        ViewCommand<DetailedView>("openScheduleFragment", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.openScheduleFragment(eventId, eventTitle)
        }
    }

    /**
     * The stored photo and userId are replayed; a newer command of this class replaces this one.
     */
    inner class ShowUserInterestedPhotoCommand(val photo: String, val userId: String) :
        ViewCommand<DetailedView>("showUserInterestedPhoto", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showUserInterestedPhoto(photo, userId)
        }
    }

    /**
     * Only the latest removal is retained, because AddToEndSingleStrategy drops the earlier
     * command of this class.
     */
    inner class RemoveUserInterestedPhotoCommand(val userId: String) :
        ViewCommand<DetailedView>("removeUserInterestedPhoto", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.removeUserInterestedPhoto(userId)
        }
    }

    inner class HideCategoriesCommand :
        ViewCommand<DetailedView>("hideCategories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.hideCategories()
        }
    }

    inner class ShowCategoriesCommand :
        ViewCommand<DetailedView>("showCategories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showCategories()
        }
    }

    inner class HideEventLocationWrapperCommand :
        ViewCommand<DetailedView>("hideEventLocationWrapper", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.hideEventLocationWrapper()
        }
    }

    inner class ShowEventLocationWrapperCommand :
        ViewCommand<DetailedView>("showEventLocationWrapper", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showEventLocationWrapper()
        }
    }

    /**
     * SkipStrategy: the LatLng is not retained after delivery.
     */
    inner class ShowEventLocationCoordinatesCommand(val latLng: LatLng, val eventTitle: String) :
        ViewCommand<DetailedView>("showEventLocationCoordinates", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showEventLocationCoordinates(latLng, eventTitle)
        }
    }

    inner class ShowEventLocationAddressCommand(val address: String) :
        ViewCommand<DetailedView>("showEventLocationAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showEventLocationAddress(address)
        }
    }

    inner class ShowEventLocationOnlineCommand :
        ViewCommand<DetailedView>("showEventLocationOnline", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showEventLocationOnline()
        }
    }

    inner class ShowTicketPriceCommand(val price: String) :
        ViewCommand<DetailedView>("showTicketPrice", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showTicketPrice(price)
        }
    }

    inner class ShowTicketRegistrationCommand :
        ViewCommand<DetailedView>("showTicketRegistration", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showTicketRegistration()
        }
    }

    inner class ShowRegisterBtnCommand :
        ViewCommand<DetailedView>("showRegisterBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showRegisterBtn()
        }
    }

    inner class ShowBuyTicketCommand :
        ViewCommand<DetailedView>("showBuyTicket", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showBuyTicket()
        }
    }

    inner class HideBuyTicketCommand :
        ViewCommand<DetailedView>("hideBuyTicket", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.hideBuyTicket()
        }
    }

    inner class ShowRegistrationNotNeededCommand :
        ViewCommand<DetailedView>("showRegistrationNotNeeded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showRegistrationNotNeeded()
        }
    }

    /**
     * The first of five per-slot commands, each a separate class and so queued independently.
     */
    inner class ShowFirstInterestedCommand(val image: String, val userId: String) :
        ViewCommand<DetailedView>("showFirstInterested", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showFirstInterested(image, userId)
        }
    }

    inner class ShowSecondInterestedCommand(val image: String, val userId: String) :
        ViewCommand<DetailedView>("showSecondInterested", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showSecondInterested(image, userId)
        }
    }

    inner class ShowThirdInterestedCommand(val image: String, val userId: String) :
        ViewCommand<DetailedView>("showThirdInterested", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showThirdInterested(image, userId)
        }
    }

    inner class ShowFourthInterestedCommand(val image: String, val userId: String) :
        ViewCommand<DetailedView>("showFourthInterested", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showFourthInterested(image, userId)
        }
    }

    inner class ShowFifthInterestedCommand(val image: String, val userId: String) :
        ViewCommand<DetailedView>("showFifthInterested", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showFifthInterested(image, userId)
        }
    }

    /**
     * Retains the count so the latest value is replayed.
     */
    inner class ShowAttendingCountCommand(val count: Int) :
        ViewCommand<DetailedView>("showAttendingCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showAttendingCount(count)
        }
    }

    inner class OpenTicketLinkPageCommand(val link: String) :
        ViewCommand<DetailedView>("openTicketLinkPage", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.openTicketLinkPage(link)
        }
    }

    inner class ShowHappeningNowLabelCommand :
        ViewCommand<DetailedView>("showHappeningNowLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showHappeningNowLabel()
        }
    }

    inner class HideHappeningNowLabelCommand :
        ViewCommand<DetailedView>("hideHappeningNowLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.hideHappeningNowLabel()
        }
    }

    /**
     * Holds an ImageView, but with SkipStrategy it is never stored in the queue.
     */
    inner class OpenEventDetailsFragmentCommand(val eventId: String, val eventTitle: String, val eventImage: String, val organizerFullName: String, val organizerImage: String, val organizerUsername: String, val organizerId: String, val isUserInterested: Boolean, val isOrganizerVerified: Boolean, val eventImageView: ImageView) :
        ViewCommand<DetailedView>("openEventDetailsFragment", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.openEventDetailsFragment(eventId, eventTitle, eventImage, organizerFullName, organizerImage, organizerUsername, organizerId, isUserInterested, isOrganizerVerified, eventImageView)
        }
    }

    /**
     * The nullable registration fields are stored and passed through as they are.
     */
    inner class OpenShareEventFragmentCommand(val eventId: String, val eventTitle: String, val eventImage: String, val eventStartTime: Long, val eventEndTime: Long, val organizerFullName: String, val organizerImage: String, val organizerUsername: String, val organizerId: String, val isOrganizerVerified: Boolean, val registrationFormId: String?, val registrationLink: String?) :
        ViewCommand<DetailedView>("openShareEventFragment", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.openShareEventFragment(eventId, eventTitle, eventImage, eventStartTime, eventEndTime, organizerFullName, organizerImage, organizerUsername, organizerId, isOrganizerVerified, registrationFormId, registrationLink)
        }
    }

    inner class OpenEventStatisticsFragmentCommand(val currentEvent: SavingEvent) :
        ViewCommand<DetailedView>("openEventStatisticsFragment", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.openEventStatisticsFragment(currentEvent)
        }
    }

    inner class HideEventStatisticsMenuItemCommand :
        ViewCommand<DetailedView>("hideEventStatisticsMenuItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.hideEventStatisticsMenuItem()
        }
    }

    inner class ShowEventStatisticsMenuItemCommand :
        ViewCommand<DetailedView>("showEventStatisticsMenuItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showEventStatisticsMenuItem()
        }
    }

    inner class HideFirstInterestedCommand :
        ViewCommand<DetailedView>("hideFirstInterested", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.hideFirstInterested()
        }
    }

    inner class HideSecondInterestedCommand :
        ViewCommand<DetailedView>("hideSecondInterested", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.hideSecondInterested()
        }
    }

    inner class HideThirdInterestedCommand :
        ViewCommand<DetailedView>("hideThirdInterested", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.hideThirdInterested()
        }
    }

    inner class HideFourthInterestedCommand :
        ViewCommand<DetailedView>("hideFourthInterested", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.hideFourthInterested()
        }
    }

    inner class HideFifthInterestedCommand :
        ViewCommand<DetailedView>("hideFifthInterested", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.hideFifthInterested()
        }
    }

    inner class SetHostnameProfileClickCommand :
        ViewCommand<DetailedView>("setHostnameProfileClick", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.setHostnameProfileClick()
        }
    }

    inner class OpenProfileFragmentCommand(val userId: String) :
        ViewCommand<DetailedView>("openProfileFragment", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.openProfileFragment(userId)
        }
    }

    inner class DisablePullToRefreshCommand :
        ViewCommand<DetailedView>("disablePullToRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.disablePullToRefresh()
        }
    }

    inner class EnablePullToRefreshCommand :
        ViewCommand<DetailedView>("enablePullToRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.enablePullToRefresh()
        }
    }

    inner class HideActionButtonsWrapperCommand :
        ViewCommand<DetailedView>("hideActionButtonsWrapper", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.hideActionButtonsWrapper()
        }
    }

    inner class ShowActionButtonsWrapperCommand :
        ViewCommand<DetailedView>("showActionButtonsWrapper", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showActionButtonsWrapper()
        }
    }

    /**
     * Nine stored values in the same order as the openCreatedEventFragment parameters.
     */
    inner class OpenCreatedEventFragmentCommand(val eventId: String, val eventTitle: String, val eventImage: String, val organizerFullName: String, val organizerImage: String, val organizerUsername: String, val organizerId: String, val isUserInterested: Boolean, val isOrganizerVerified: Boolean) :
        ViewCommand<DetailedView>("openCreatedEventFragment", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.openCreatedEventFragment(eventId, eventTitle, eventImage, organizerFullName, organizerImage, organizerUsername, organizerId, isUserInterested, isOrganizerVerified)
        }
    }

    /**
     * The nullable city values are stored and forwarded without defaults.
     */
    inner class OpenCategoryEventsSearchCommand(val category: String, val categoryUniqueCode: String, val city: String?, val cityUniqueCode: String?) :
        ViewCommand<DetailedView>("openCategoryEventsSearch", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.openCategoryEventsSearch(category, categoryUniqueCode, city, cityUniqueCode)
        }
    }

    /**
     * Not queued, so this registration is never replayed on a new view.
     */
    inner class RegisterReceiversCommand :
        ViewCommand<DetailedView>("registerReceivers", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.registerReceivers()
        }
    }

    inner class UnregisterReceiversCommand :
        ViewCommand<DetailedView>("unregisterReceivers", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.unregisterReceivers()
        }
    }

    inner class OnShowComplainDialogCommand(val reportedId: String) :
        ViewCommand<DetailedView>("onShowComplainDialog", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.onShowComplainDialog(reportedId)
        }
    }

    inner class LaunchInterestAddWorkerCommand(val eventId: String) :
        ViewCommand<DetailedView>("launchInterestAddWorker", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.launchInterestAddWorker(eventId)
        }
    }

    inner class LaunchInterestRemoveWorkerCommand(val eventId: String) :
        ViewCommand<DetailedView>("launchInterestRemoveWorker", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.launchInterestRemoveWorker(eventId)
        }
    }

    inner class ClearMapCommand :
        ViewCommand<DetailedView>("clearMap", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.clearMap()
        }
    }

    inner class ShowIncorrectCurrencyServicePriceErrorCommand(val minValue: Double, val maxValue: Double) :
        ViewCommand<DetailedView>("showIncorrectCurrencyServicePriceError", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showIncorrectCurrencyServicePriceError(minValue, maxValue)
        }
    }

    /**
     * Shares the tag "showError" with ShowError1Command; the two are told apart by class and
     * argument type.
     */
    inner class ShowErrorCommand(val error: String) :
        ViewCommand<DetailedView>("showError", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showError(error)
        }
    }

    /**
     * The Int variant for resource ids, used by showError(errorRes).
     */
    inner class ShowError1Command(val error: Int) :
        ViewCommand<DetailedView>("showError", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<DetailedView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showMessage(message)
        }
    }

    /**
     * The Int variant of showMessage, stored only for immediate delivery.
     */
    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<DetailedView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<DetailedView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<DetailedView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.hideKeyboard()
        }
    }

    /**
     * The constructor property view holds an Android View, which differs from the DetailedView
     * passed into apply.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<DetailedView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            // this.view refers to the stored Android View; the bare name view inside apply would
            // be the DetailedView parameter.
            view.showKeyboard(this.view)
        }
    }

    /**
     * Queued; see hideProgress for a worked example of how this command and HideProgressCommand
     * order themselves.
     */
    inner class ShowProgressCommand :
        ViewCommand<DetailedView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showProgress()
        }
    }

    /**
     * Queued opposite ShowProgressCommand; replay applies whichever is later in the queue last.
     */
    inner class HideProgressCommand :
        ViewCommand<DetailedView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand :
        ViewCommand<DetailedView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<DetailedView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand :
        ViewCommand<DetailedView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.openPreview()
        }
    }

    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<DetailedView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<DetailedView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<DetailedView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand :
        ViewCommand<DetailedView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.vibrate()
        }
    }

    inner class SignOutUserCommand :
        ViewCommand<DetailedView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.signOutUser()
        }
    }

    /**
     * Queued opposite ShowRefreshingCommand under the same ordering rule.
     */
    inner class HideRefreshingCommand :
        ViewCommand<DetailedView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.hideRefreshing()
        }
    }

    /**
     * Queued; a newer call removes the older copy and moves the command to the end of the queue.
     */
    inner class ShowRefreshingCommand :
        ViewCommand<DetailedView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.showRefreshing()
        }
    }

    /**
     * Not queued, so scrolling happens only on views attached at call time.
     */
    inner class ScrollToTopCommand :
        ViewCommand<DetailedView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.scrollToTop()
        }
    }

    /**
     * SkipStrategy: the navigation runs once on attached views and is not replayed.
     */
    inner class OpenExploreFragmentCommand :
        ViewCommand<DetailedView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: DetailedView) {
            view.openExploreFragment()
        }
    }
}
