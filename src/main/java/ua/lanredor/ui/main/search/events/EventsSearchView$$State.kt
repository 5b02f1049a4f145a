/*
 * Records the UI calls a presenter makes to an events-search screen and forwards them, following
 * the Moxy view-state pattern. Each interface method builds a command object and hands it to the
 * inherited command queue. If any views are attached, it then calls the same method directly on
 * each of them. Commands declared with AddToEndSingleStrategy stay queued, so a view that attaches
 * later is brought up to date by replaying their apply methods. SkipStrategy commands reach only
 * the views attached at the moment of the call, and the class keeps no state of its own beyond the
 * queue and view set it inherits from MvpViewState.
 */
package ua.lanredor.ui.main.search.events

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.paging.PagingData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.response.events.EventItem

/**
 * Implements EventsSearchView so a presenter can call it as if it were the screen; real views
 * receive calls only through the loops below or through command replay.
 */
class `EventsSearchView$$State` : MvpViewState<EventsSearchView>(), EventsSearchView {
    /**
     * Carries the count so a replayed command shows the same number; with AddToEndSingleStrategy
     * only the most recent command with this tag stays queued, so calls with 3 and then 7 leave a
     * single command holding 7.
     */
    inner class UpdateEventsTitleCountCommand(val count: Int) : ViewCommand<EventsSearchView>(
        "updateEventsTitleCount",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * Called by the library when it replays the queue to a newly attached view.
         */
        override fun apply(view: EventsSearchView) {
            view.updateEventsTitleCount(count)
        }
    }

    override fun updateEventsTitleCount(count: Int) {
        val command = UpdateEventsTitleCountCommand(count)
        // beforeApply has to run before the view check so the command is queued even when nothing
        // is attached; if the two steps were swapped, a count set while the screen is detached
        // would be lost.
        viewCommands.beforeApply(command)

        // With no attached view the method stops here, leaving the queued command to be replayed
        // later and skipping afterApply.
        if (hasNotView()) {
            return
        }

        // Calls the view method directly rather than command.apply; both reach the same method
        // with the same argument.
        for (view in views) {
            view.updateEventsTitleCount(count)
        }

        // Lets the strategy act once delivery is done; an AddToEndSingleStrategy command remains
        // in the queue afterwards.
        viewCommands.afterApply(command)
    }

    inner class ShowStartTypingStateCommand : ViewCommand<EventsSearchView>(
        "showStartTypingState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.showStartTypingState()
        }
    }

    /**
     * Show and hide use distinct tags, so both can sit in the queue at once. Each call first
     * removes its own earlier entry and then appends to the end, so the queue order matches call
     * order. For example, show, hide, show leaves hide then show queued, and a replaying view ends
     * up shown.
     */
    override fun showStartTypingState() {
        val command = ShowStartTypingStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showStartTypingState()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Pairs with ShowStartTypingStateCommand; the two tags interleave in the queue as described
     * for showStartTypingState.
     */
    inner class HideStartTypingStateCommand : ViewCommand<EventsSearchView>(
        "hideStartTypingState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.hideStartTypingState()
        }
    }

    override fun hideStartTypingState() {
        val command = HideStartTypingStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideStartTypingState()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowEmptyStateCommand : ViewCommand<EventsSearchView>(
        "showEmptyState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.showEmptyState()
        }
    }

    /**
     * The empty-state pair behaves like the start-typing pair: whichever of show and hide was
     * called last sits later in the queue and wins on replay.
     */
    override fun showEmptyState() {
        val command = ShowEmptyStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEmptyState()
        }

        viewCommands.afterApply(command)
    }

    inner class HideEmptyStateCommand : ViewCommand<EventsSearchView>(
        "hideEmptyState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.hideEmptyState()
        }
    }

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

    /**
     * SkipStrategy keeps this out of the queue, so a refresh requested while no view is attached
     * is dropped rather than replayed later.
     */
    inner class RefreshEventsSearchCommand : ViewCommand<EventsSearchView>(
        "refreshEventsSearch",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.refreshEventsSearch()
        }
    }

    override fun refreshEventsSearch() {
        val command = RefreshEventsSearchCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.refreshEventsSearch()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds a PagingData instance; AddToEndSingleStrategy replaces any earlier setEvents command,
     * so a reattached view receives only the most recent paging data.
     */
    inner class SetEventsCommand(val events: PagingData<EventItem>) : ViewCommand<EventsSearchView>(
        "setEvents",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.setEvents(events)
        }
    }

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
     * Bundles all ten openEvent arguments, including an ImageView, for a single delivery; under
     * SkipStrategy it is never queued and so is never replayed to a later view.
     */
    inner class OpenEventCommand(
        val eventId: String,
        val eventTitle: String,
        val eventImage: String,
        val organizerFullName: String,
        val organizerImage: String,
        val organizerUsername: String,
        val organizerId: String,
        val isUserInterested: Boolean,
        val isOrganizerVerified: Boolean,
        val eventImageView: ImageView
    ) : ViewCommand<EventsSearchView>(
        "openEvent",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.openEvent(
                eventId,
                eventTitle,
                eventImage,
                organizerFullName,
                organizerImage,
                organizerUsername,
                organizerId,
                isUserInterested,
                isOrganizerVerified,
                eventImageView,
            )
        }
    }

    override fun openEvent(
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
        val command = OpenEventCommand(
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

        // Forwards the arguments in the order the interface declares them; swapping two of the
        // same-typed String arguments here would still compile but would pass the wrong values.
        for (view in views) {
            view.openEvent(
                eventId,
                eventTitle,
                eventImage,
                organizerFullName,
                organizerImage,
                organizerUsername,
                organizerId,
                isUserInterested,
                isOrganizerVerified,
                eventImageView,
            )
        }

        viewCommands.afterApply(command)
    }

    /**
     * String variant of showError; with SkipStrategy it reaches only the views attached at the
     * time of the call.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<EventsSearchView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.showError(error)
        }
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

    /**
     * The Int overload of showError gets its own class with a 1 suffix but shares the "showError"
     * tag. Both variants use SkipStrategy and so queue nothing, which means the shared tag never
     * makes one replace the other.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<EventsSearchView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.showError(error)
        }
    }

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

    inner class ShowMessageCommand(val message: String) : ViewCommand<EventsSearchView>(
        "showMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.showMessage(message)
        }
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
     * Int overload of showMessage, sharing the "showMessage" tag with the String version in the
     * same harmless way as ShowError1Command.
     */
    inner class ShowMessage1Command(val message: Int) : ViewCommand<EventsSearchView>(
        "showMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.showMessage(message)
        }
    }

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

    /**
     * A confirmation is delivered once to attached views and is not shown again when a view
     * reattaches.
     */
    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<EventsSearchView>(
        "showConfirmationMessage",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.showConfirmationMessage(message)
        }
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

    inner class HideKeyboardCommand : ViewCommand<EventsSearchView>(
        "hideKeyboard",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.hideKeyboard()
        }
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

    /**
     * The constructor property is named view, and inside apply that name is shadowed by the
     * EventsSearchView parameter, so the call there needs this.view.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<EventsSearchView>(
        "showKeyboard",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.showKeyboard(this.view)
        }
    }

    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // The loop variable is view1 because view already names the Android View argument being
        // forwarded.
        for (view1 in views) {
            view1.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress uses AddToEndSingleStrategy with separate show and hide tags, so, as with the
     * start-typing pair, the later of the two calls sits later in the queue and decides the state
     * after replay.
     */
    inner class ShowProgressCommand : ViewCommand<EventsSearchView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.showProgress()
        }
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

    inner class HideProgressCommand : ViewCommand<EventsSearchView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.hideProgress()
        }
    }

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
     * This and the following open* navigation methods use SkipStrategy, so navigation happens once
     * for attached views and is not repeated when a view attaches again.
     */
    inner class OpenMainCommand : ViewCommand<EventsSearchView>(
        "openMain",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.openMain()
        }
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

    inner class OpenAuthCommand : ViewCommand<EventsSearchView>(
        "openAuth",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.openAuth()
        }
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

    inner class OpenPreviewCommand : ViewCommand<EventsSearchView>(
        "openPreview",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.openPreview()
        }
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
     * Passes the Uri unchanged to each attached view; the openWhatsApp and openFacebook methods
     * below follow the same pattern.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<EventsSearchView>(
        "openTelegram",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.openTelegram(uri)
        }
    }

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

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<EventsSearchView>(
        "openWhatsApp",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.openWhatsApp(uri)
        }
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

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<EventsSearchView>(
        "openFacebook",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.openFacebook(uri)
        }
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

    /**
     * One-shot effect under SkipStrategy; a vibration requested while no view is attached does not
     * happen later.
     */
    inner class VibrateCommand : ViewCommand<EventsSearchView>(
        "vibrate",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.vibrate()
        }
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
     * Sign-out is delivered only to attached views; with no view attached the request is not
     * stored.
     */
    inner class SignOutUserCommand : ViewCommand<EventsSearchView>(
        "signOutUser",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.signOutUser()
        }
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

    inner class HideRefreshingCommand : ViewCommand<EventsSearchView>(
        "hideRefreshing",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.hideRefreshing()
        }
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

    /**
     * The refreshing pair uses two AddToEndSingleStrategy tags, so a view replaying the queue ends
     * up in whichever refreshing state was set last.
     */
    inner class ShowRefreshingCommand : ViewCommand<EventsSearchView>(
        "showRefreshing",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.showRefreshing()
        }
    }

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
     * A scroll requested while detached is dropped, so a view that reattaches is not scrolled to
     * the top.
     */
    inner class ScrollToTopCommand : ViewCommand<EventsSearchView>(
        "scrollToTop",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.scrollToTop()
        }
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
     * Skip-strategy navigation like openMain; the command is never queued for replay.
     */
    inner class OpenExploreFragmentCommand : ViewCommand<EventsSearchView>(
        "openExploreFragment",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EventsSearchView) {
            view.openExploreFragment()
        }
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
}
