/*
 * Records each call made on the screen's view state as a Moxy ViewCommand and forwards it to every
 * attached CreatedEventsView. Each override builds a command, lets that command's strategy update
 * the stored queue through viewCommands.beforeApply, and returns early when no view is attached.
 * Otherwise it calls the same method on each view and then runs afterApply. AddToEndSingleStrategy
 * commands stay in the queue, one per command class, so a view that attaches later is brought up
 * to date by replaying them through apply. SkipStrategy commands are never stored, so they reach
 * only views attached when the call is made.
 */
package ua.lanredor.ui.main.profile.preview.created

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.paging.PagingData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.response.events.EventItem

// Moxy resolves the view state class by this exact name
class `CreatedEventsView$$State` : MvpViewState<CreatedEventsView>(), CreatedEventsView {
    /**
     * Every override below follows this template: build a command that holds the arguments, update
     * the stored queue, stop if nothing is attached, otherwise call each view, then notify the
     * strategy. With AddToEndSingleStrategy, a newer count replaces the older command, so the
     * queue never holds two counts.
     */
    override fun updateEventsTitleCount(count: Int) {
        val command = UpdateEventsTitleCountCommand(count)
        // This runs before the hasNotView check so the queue is updated even when no view is
        // attached; moving it below would lose the call for views that attach later.
        viewCommands.beforeApply(command)
        // hasNotView is true when the views set is empty. The command then lives only in the
        // queue, or nowhere at all for SkipStrategy commands.
        if (hasNotView()) return
        // The loop covers every attached view, because one Moxy view state can hold several views.
        for (view in views) { view.updateEventsTitleCount(count) }
        // The early return above skips afterApply, so it runs only after at least one view has
        // received the call.
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide use different command classes, so AddToEndSingleStrategy keeps one of each.
     * The queue still ends with whichever was called last, and that is the state a replay leaves
     * on screen.
     */
    override fun showEmptyState() {
        val command = ShowEmptyStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showEmptyState() }
        viewCommands.afterApply(command)
    }

    override fun hideEmptyState() {
        val command = HideEmptyStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.hideEmptyState() }
        viewCommands.afterApply(command)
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
        eventImageView: ImageView,
    ) {
        // The command holds the ImageView reference only until this method returns, because
        // SkipStrategy does not add the command to the queue.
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
            eventImageView,
        )
        viewCommands.beforeApply(command)
        // With no view attached, an openEvent call is dropped outright, since SkipStrategy stored
        // nothing in beforeApply.
        if (hasNotView()) return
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
     * This is also SkipStrategy: a refresh request made while no view is attached is lost rather
     * than run when a view attaches.
     */
    override fun triggerAdapterRefresh() {
        val command = TriggerAdapterRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.triggerAdapterRefresh() }
        viewCommands.afterApply(command)
    }

    /**
     * The latest PagingData replaces any earlier SetEventsCommand in the queue, so a view that
     * attaches later receives only the most recent stream.
     */
    override fun setEvents(data: PagingData<EventItem>) {
        val command = SetEventsCommand(data)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.setEvents(data) }
        viewCommands.afterApply(command)
    }

    /**
     * The Int and String overloads of showError use separate command classes; the Int form maps to
     * ShowError1Command.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * This is the same split as showError: Int goes to ShowMessage1Command and String goes to
     * ShowMessageCommand.
     */
    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showConfirmationMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.hideKeyboard() }
        viewCommands.afterApply(command)
    }

    /**
     * The loop variable is named view_ because the parameter view, the View passed to
     * showKeyboard, would otherwise be shadowed by each CreatedEventsView.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view_ in views) { view_.showKeyboard(view) }
        viewCommands.afterApply(command)
    }

    /**
     * Worked case for the paired AddToEndSingle commands: calling showProgress, hideProgress, then
     * showProgress leaves the queue as Hide then Show, because the second Show removes the first.
     * A replay therefore ends with progress shown.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showProgress() }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.hideProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * From here on the navigation commands (main, auth, preview and the social apps) use
     * SkipStrategy, so none of them repeats when a view reattaches.
     */
    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.openMain() }
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.openAuth() }
        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.openPreview() }
        viewCommands.afterApply(command)
    }

    /**
     * The Uri is handed to the view unchanged; the WhatsApp and Facebook methods below follow the
     * same pattern.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.openTelegram(uri) }
        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.openWhatsApp(uri) }
        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.openFacebook(uri) }
        viewCommands.afterApply(command)
    }

    /**
     * vibrate and signOutUser are one-shot SkipStrategy commands, so a call made with no view
     * attached has no effect.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.vibrate() }
        viewCommands.afterApply(command)
    }

    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.signOutUser() }
        viewCommands.afterApply(command)
    }

    /**
     * hideRefreshing and showRefreshing follow the same replace-by-class rule as the progress
     * pair, so a replay restores the last refresh indicator state.
     */
    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.hideRefreshing() }
        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showRefreshing() }
        viewCommands.afterApply(command)
    }

    /**
     * scrollToTop and openExploreFragment are dropped when no view is attached and are never
     * replayed.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.scrollToTop() }
        viewCommands.afterApply(command)
    }

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.openExploreFragment() }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores its arguments in fields so that apply can repeat the call on a
     * view that attaches after the original call. The first constructor argument is the command's
     * tag, and the second names the strategy class Moxy applies to it.
     */
    inner class UpdateEventsTitleCountCommand(val count: Int) : ViewCommand<CreatedEventsView>("updateEventsTitleCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.updateEventsTitleCount(count) }
    }

    /**
     * This command needs no fields, because the class itself is what AddToEndSingleStrategy
     * compares when it removes an older entry.
     */
    inner class ShowEmptyStateCommand : ViewCommand<CreatedEventsView>("showEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.showEmptyState() }
    }

    inner class HideEmptyStateCommand : ViewCommand<CreatedEventsView>("hideEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.hideEmptyState() }
    }

    /**
     * Holds every openEvent argument, including the live ImageView, and apply passes them back in
     * the order the interface declares.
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
        val eventImageView: ImageView,
    ) : ViewCommand<CreatedEventsView>("openEvent", SkipStrategy::class.java) {
        override fun apply(view: CreatedEventsView) {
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

    inner class TriggerAdapterRefreshCommand : ViewCommand<CreatedEventsView>("triggerAdapterRefresh", SkipStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.triggerAdapterRefresh() }
    }

    /**
     * Keeps the PagingData reference for as long as this command sits in the queue.
     */
    inner class SetEventsCommand(val events: PagingData<EventItem>) : ViewCommand<CreatedEventsView>("setEvents", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.setEvents(events) }
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<CreatedEventsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.showError(error) }
    }

    /**
     * Shares the showError tag with ShowErrorCommand; the tag makes no difference here because
     * SkipStrategy stores neither command.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<CreatedEventsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.showError(error) }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<CreatedEventsView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.showMessage(message) }
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<CreatedEventsView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.showMessage(message) }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<CreatedEventsView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.showConfirmationMessage(message) }
    }

    inner class HideKeyboardCommand : ViewCommand<CreatedEventsView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.hideKeyboard() }
    }

    /**
     * Inside apply the parameter view shadows the field, so this.view is needed to pass the stored
     * View rather than the CreatedEventsView.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<CreatedEventsView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.showKeyboard(this.view) }
    }

    /**
     * ShowProgressCommand and HideProgressCommand are distinct classes, so each survives the
     * other's AddToEndSingle cleanup.
     */
    inner class ShowProgressCommand : ViewCommand<CreatedEventsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.showProgress() }
    }

    inner class HideProgressCommand : ViewCommand<CreatedEventsView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.hideProgress() }
    }

    inner class OpenMainCommand : ViewCommand<CreatedEventsView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.openMain() }
    }

    inner class OpenAuthCommand : ViewCommand<CreatedEventsView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.openAuth() }
    }

    inner class OpenPreviewCommand : ViewCommand<CreatedEventsView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.openPreview() }
    }

    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<CreatedEventsView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.openTelegram(uri) }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<CreatedEventsView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.openWhatsApp(uri) }
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<CreatedEventsView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.openFacebook(uri) }
    }

    inner class VibrateCommand : ViewCommand<CreatedEventsView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.vibrate() }
    }

    inner class SignOutUserCommand : ViewCommand<CreatedEventsView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.signOutUser() }
    }

    inner class HideRefreshingCommand : ViewCommand<CreatedEventsView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.hideRefreshing() }
    }

    inner class ShowRefreshingCommand : ViewCommand<CreatedEventsView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.showRefreshing() }
    }

    inner class ScrollToTopCommand : ViewCommand<CreatedEventsView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.scrollToTop() }
    }

    /**
     * Like the other SkipStrategy commands, this one's apply only forwards the call to the view
     * and keeps no state.
     */
    inner class OpenExploreFragmentCommand : ViewCommand<CreatedEventsView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: CreatedEventsView) { view.openExploreFragment() }
    }
}
