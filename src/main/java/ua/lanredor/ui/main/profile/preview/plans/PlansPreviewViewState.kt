/*
 * Records the commands a presenter sends to the events-list screen and passes them on to whichever
 * views are attached. Every override builds a command object and hands it to the shared
 * viewCommands queue through beforeApply. It returns early when no view is attached; otherwise it
 * calls the same method on each attached view and then calls afterApply. AddToEndSingle commands
 * stay queued, one per command class, and are replayed to a view that attaches later. Skip
 * commands are never stored, so they are lost when no view is attached.
 */
package ua.lanredor.ui.main.profile.preview.plans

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
 * Both views and viewCommands come from MvpViewState. views holds the currently attached screens,
 * and viewCommands is the replay queue shared by every method here.
 */
class `PlansPreviewView$$State` : MvpViewState<PlansPreviewView>(), PlansPreviewView {
    override fun showEmptyState() {
        val command = ShowEmptyStateCommand()
        // beforeApply runs before the attached-view check, so the command is queued even while no
        // view exists. Under AddToEndSingle it first drops any earlier ShowEmptyStateCommand.
        viewCommands.beforeApply(command)
        // With nothing attached the call ends here, and the queued command is replayed when a view
        // attaches.
        if (hasNotView()) return
        // Every attached view receives the call, not only the first.
        views.forEach { it.showEmptyState() }
        // afterApply lets the strategy act once the command has reached the attached views.
        viewCommands.afterApply(command)
    }

    /**
     * Queued separately from HideEmptyStateCommand, so both can sit in the queue and the one added
     * last ends up at the end. For example, show, hide, show leaves hide then show, so a new view
     * finishes in the shown state.
     */
    inner class ShowEmptyStateCommand : ViewCommand<PlansPreviewView>("showEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.showEmptyState()
    }


    override fun updateEventsTitleCount(count: Int) {
        // Each call carries its own count, and a later call replaces the queued one. After counts
        // 3 then 5, a newly attached view receives only 5.
        val command = UpdateEventsTitleCountCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateEventsTitleCount(count) }
        viewCommands.afterApply(command)
    }

    inner class UpdateEventsTitleCountCommand(val count: Int) : ViewCommand<PlansPreviewView>("updateEventsTitleCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.updateEventsTitleCount(count)
    }


    /**
     * Mirrors showEmptyState: only the latest hide command is kept, placed after any show command
     * that came before it.
     */
    override fun hideEmptyState() {
        val command = HideEmptyStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideEmptyState() }
        viewCommands.afterApply(command)
    }

    inner class HideEmptyStateCommand : ViewCommand<PlansPreviewView>("hideEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.hideEmptyState()
    }


    /**
     * Delivered only to views attached at the moment of the call, with the ImageView passed
     * through unchanged. If no view is attached, the request is dropped rather than replayed.
     */
    override fun openEvent(eventId: String, eventTitle: String, eventImage: String, organizerFullName: String, organizerImage: String, organizerUsername: String, organizerId: String, isUserInterested: Boolean, isOrganizerVerified: Boolean, eventImageView: ImageView) {
        val command = OpenEventCommand(eventId, eventTitle, eventImage, organizerFullName, organizerImage, organizerUsername, organizerId, isUserInterested, isOrganizerVerified, eventImageView)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openEvent(eventId, eventTitle, eventImage, organizerFullName, organizerImage, organizerUsername, organizerId, isUserInterested, isOrganizerVerified, eventImageView) }
        viewCommands.afterApply(command)
    }

    /**
     * The fields mirror the ten parameters in order, so apply can repeat the exact call. Under
     * SkipStrategy the object is not kept in the queue.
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
    ) : ViewCommand<PlansPreviewView>("openEvent", SkipStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.openEvent(eventId, eventTitle, eventImage, organizerFullName, organizerImage, organizerUsername, organizerId, isUserInterested, isOrganizerVerified, eventImageView)
    }


    /**
     * Skip strategy: a refresh requested while no view is attached does not happen later.
     */
    override fun triggerAdapterRefresh() {
        val command = TriggerAdapterRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.triggerAdapterRefresh() }
        viewCommands.afterApply(command)
    }

    inner class TriggerAdapterRefreshCommand : ViewCommand<PlansPreviewView>("triggerAdapterRefresh", SkipStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.triggerAdapterRefresh()
    }


    /**
     * The PagingData is held by the single queued SetEventsCommand, so a view that attaches later
     * is handed the most recent PagingData object.
     */
    override fun setEvents(events: PagingData<EventItem>) {
        val command = SetEventsCommand(events)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setEvents(events) }
        viewCommands.afterApply(command)
    }

    inner class SetEventsCommand(val events: PagingData<EventItem>) : ViewCommand<PlansPreviewView>("setEvents", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.setEvents(events)
    }


    /**
     * The overrides inherited from the base view interfaces follow the same pattern. This one
     * takes text; the next takes an Int.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<PlansPreviewView>("showError", SkipStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.showError(error)
    }


    /**
     * Int overload. Its command class has a numeric suffix because the name ShowErrorCommand is
     * already taken, while the tag stays showError.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowError1Command(val error: Int) : ViewCommand<PlansPreviewView>("showError", SkipStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.showError(error)
    }


    /**
     * String message; like the error variants, it reaches only the views attached now.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<PlansPreviewView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.showMessage(message)
    }


    /**
     * Int overload, paired with ShowMessage1Command under the same tag, showMessage.
     */
    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val message: Int) : ViewCommand<PlansPreviewView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.showMessage(message)
    }


    /**
     * Skip strategy, so a confirmation requested with no view attached is not shown later.
     */
    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showConfirmationMessage(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<PlansPreviewView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.showConfirmationMessage(message)
    }


    /**
     * Not queued; nothing happens when no view is attached.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideKeyboard() }
        viewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand : ViewCommand<PlansPreviewView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.hideKeyboard()
    }


    /**
     * The View parameter names the widget to act on, and the command stores it under the same
     * name.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showKeyboard(view) }
        viewCommands.afterApply(command)
    }

    inner class ShowKeyboardCommand(val view: View) : ViewCommand<PlansPreviewView>("showKeyboard", SkipStrategy::class.java) {
        /**
         * this.view is needed because the apply parameter is also named view. Without the
         * qualifier the call would pass the screen instead of the stored widget, which is not an
         * Android View, and would not compile.
         */
        override fun apply(view: PlansPreviewView) = view.showKeyboard(this.view)
    }


    /**
     * Showing and hiding progress are separate queued commands. After show then hide, a reattached
     * view gets show then hide and ends hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<PlansPreviewView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.showProgress()
    }


    /**
     * Only the latest HideProgressCommand stays queued, at the end of the queue.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<PlansPreviewView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.hideProgress()
    }


    /**
     * The navigation commands from here on use Skip, so they reach only the views attached at call
     * time.
     */
    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMain() }
        viewCommands.afterApply(command)
    }

    inner class OpenMainCommand : ViewCommand<PlansPreviewView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.openMain()
    }


    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openAuth() }
        viewCommands.afterApply(command)
    }

    inner class OpenAuthCommand : ViewCommand<PlansPreviewView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.openAuth()
    }


    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openPreview() }
        viewCommands.afterApply(command)
    }

    inner class OpenPreviewCommand : ViewCommand<PlansPreviewView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.openPreview()
    }


    /**
     * The Uri is handed to each attached view as given; no check is made here.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openTelegram(uri) }
        viewCommands.afterApply(command)
    }

    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<PlansPreviewView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.openTelegram(uri)
    }


    /**
     * Same delivery as openTelegram; only the view method called differs.
     */
    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openWhatsApp(uri) }
        viewCommands.afterApply(command)
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<PlansPreviewView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.openWhatsApp(uri)
    }


    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFacebook(uri) }
        viewCommands.afterApply(command)
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<PlansPreviewView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.openFacebook(uri)
    }


    /**
     * Skipped when no view is attached, so no delayed vibration fires when a view reattaches.
     */
    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.vibrate() }
        viewCommands.afterApply(command)
    }

    inner class VibrateCommand : ViewCommand<PlansPreviewView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.vibrate()
    }


    /**
     * Delivered once to the attached views; a view that attaches after this call is not told to
     * sign out.
     */
    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.signOutUser() }
        viewCommands.afterApply(command)
    }

    inner class SignOutUserCommand : ViewCommand<PlansPreviewView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.signOutUser()
    }


    /**
     * The refresh indicator commands are queued, and the hide and show commands each keep only
     * their latest copy. Whichever was called last decides the final state on replay.
     */
    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideRefreshing() }
        viewCommands.afterApply(command)
    }

    inner class HideRefreshingCommand : ViewCommand<PlansPreviewView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.hideRefreshing()
    }


    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showRefreshing() }
        viewCommands.afterApply(command)
    }

    inner class ShowRefreshingCommand : ViewCommand<PlansPreviewView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.showRefreshing()
    }


    /**
     * Scrolling applies only to the attached list and is not replayed.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.scrollToTop() }
        viewCommands.afterApply(command)
    }

    inner class ScrollToTopCommand : ViewCommand<PlansPreviewView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.scrollToTop()
    }


    /**
     * Not replayed: if the screen is detached when this is called, this call never opens the
     * explore screen.
     */
    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openExploreFragment() }
        viewCommands.afterApply(command)
    }

    inner class OpenExploreFragmentCommand : ViewCommand<PlansPreviewView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: PlansPreviewView) = view.openExploreFragment()
    }
}
