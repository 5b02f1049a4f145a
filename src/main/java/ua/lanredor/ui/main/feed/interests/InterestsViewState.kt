/*
 * Implements InterestsView by turning each call into a ViewCommand and passing it to run. Calls
 * that describe screen state (progress, refreshing, empty state, events) use per-method Single
 * classes under AddToEndSingleStrategy, so only the latest of each is kept for replay. One-shot
 * calls (errors, messages, navigation, keyboard, vibration, scrolling, refresh triggers) use Skip
 * and reach only the views attached at that moment.
 */
package ua.lanredor.ui.main.feed.interests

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
 * Records each call as a command and forwards it to the attached views; commands kept by their
 * strategy are replayed to views that attach later.
 */
class `InterestsView$$State` : MvpViewState<InterestsView>(), InterestsView {

    /**
     * beforeApply runs first so the strategy can store the command even while no view is attached.
     * With no view, delivery and afterApply are both skipped, and a kept command waits for the
     * next view to attach.
     */
    private fun run(command: ViewCommand<InterestsView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    /** Skipped commands are never kept, so one class serves them all. */
    private inner class Skip(tag: String, val call: (InterestsView) -> Unit) :
        ViewCommand<InterestsView>(tag, SkipStrategy::class.java) {
        override fun apply(view: InterestsView) = call(view)
    }

    /** AddToEndSingle replaces the kept command of the same class, so each method has its own. */
    private abstract inner class Single(tag: String, val call: (InterestsView) -> Unit) :
        ViewCommand<InterestsView>(tag, AddToEndSingleStrategy::class.java) {
        /**
         * Abstract so Single is never built directly: each kept command comes from a named
         * subclass, and that subclass's class is what replacement compares.
         */
        override fun apply(view: InterestsView) = call(view)
    }

    /**
     * Show and hide are separate classes, so both can stay kept and replay in the order they were
     * last called. For example, showProgress, hideProgress, showProgress keeps hide then show, and
     * a newly attached view ends with progress shown.
     */
    private inner class ShowProgressCommand : Single("showProgress", { it.showProgress() })
    private inner class HideProgressCommand : Single("hideProgress", { it.hideProgress() })
    private inner class ShowRefreshingCommand : Single("showRefreshing", { it.showRefreshing() })
    private inner class HideRefreshingCommand : Single("hideRefreshing", { it.hideRefreshing() })
    private inner class ShowEmptyStateCommand : Single("showEmptyState", { it.showEmptyState() })
    private inner class HideEmptyStateCommand : Single("hideEmptyState", { it.hideEmptyState() })
    /**
     * The lambda captures events, so the kept command carries the latest PagingData to views that
     * attach later, and an earlier setEvents is dropped.
     */
    private inner class SetEventsCommand(events: PagingData<EventItem>) :
        Single("setEvents", { it.setEvents(events) })

    override fun showProgress() = run(ShowProgressCommand())
    override fun hideProgress() = run(HideProgressCommand())
    override fun showRefreshing() = run(ShowRefreshingCommand())
    override fun hideRefreshing() = run(HideRefreshingCommand())
    override fun showEmptyState() = run(ShowEmptyStateCommand())
    override fun hideEmptyState() = run(HideEmptyStateCommand())
    override fun setEvents(events: PagingData<EventItem>) = run(SetEventsCommand(events))

    /**
     * Both showError overloads share one tag; since Skip commands are never kept, neither can
     * displace the other.
     */
    override fun showError(error: Int) = run(Skip("showError") { it.showError(error) })
    override fun showError(error: String) = run(Skip("showError") { it.showError(error) })
    override fun showConfirmationMessage(message: Int) =
        run(Skip("showConfirmationMessage") { it.showConfirmationMessage(message) })
    override fun showMessage(message: Int) = run(Skip("showMessage") { it.showMessage(message) })
    override fun showMessage(message: String) = run(Skip("showMessage") { it.showMessage(message) })
    /**
     * A navigation call made while no view is attached is lost, and a view that attaches later
     * never receives it.
     */
    override fun openAuth() = run(Skip("openAuth") { it.openAuth() })
    override fun openMain() = run(Skip("openMain") { it.openMain() })
    override fun openPreview() = run(Skip("openPreview") { it.openPreview() })
    override fun openFacebook(uri: Uri) = run(Skip("openFacebook") { it.openFacebook(uri) })
    override fun openWhatsApp(uri: Uri) = run(Skip("openWhatsApp") { it.openWhatsApp(uri) })
    override fun openTelegram(uri: Uri) = run(Skip("openTelegram") { it.openTelegram(uri) })
    override fun showKeyboard(view: View) = run(Skip("showKeyboard") { it.showKeyboard(view) })
    override fun hideKeyboard() = run(Skip("hideKeyboard") { it.hideKeyboard() })
    override fun vibrate() = run(Skip("vibrate") { it.vibrate() })
    override fun scrollToTop() = run(Skip("scrollToTop") { it.scrollToTop() })
    override fun openExploreFragment() = run(Skip("openExploreFragment") { it.openExploreFragment() })
    override fun signOutUser() = run(Skip("signOutUser") { it.signOutUser() })
    override fun triggerAdapterRefresh() =
        run(Skip("triggerAdapterRefresh") { it.triggerAdapterRefresh() })

    /**
     * The ImageView is captured only for delivery; SkipStrategy stores nothing, so the command
     * holds no reference to it once run returns.
     */
    override fun openEvent(
        eventId: String, eventTitle: String, eventImage: String, organizerFullName: String,
        organizerImage: String, organizerUsername: String, organizerId: String,
        isUserInterested: Boolean, isOrganizerVerified: Boolean, eventImageView: ImageView
    ) = run(Skip("openEvent") {
        // Arguments are passed by position and seven of them are Strings, so reordering them on
        // one side swaps values without a compile error.
        it.openEvent(
            eventId, eventTitle, eventImage, organizerFullName, organizerImage, organizerUsername,
            organizerId, isUserInterested, isOrganizerVerified, eventImageView
        )
    })
}
