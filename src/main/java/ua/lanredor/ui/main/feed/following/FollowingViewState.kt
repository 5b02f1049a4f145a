/*
 * Records the following-feed screen's view calls and forwards them to the views attached at that
 * moment, so a presenter can call its view at any point in the view's lifecycle. Each interface
 * method wraps its arguments in a matching inner ViewCommand and passes it to
 * viewCommands.beforeApply, letting that command's strategy update the saved queue. It then calls
 * the same method on every attached view and finishes with afterApply. SkipStrategy commands are
 * never stored, so they reach only current views; AddToEndSingleStrategy commands stay queued,
 * latest per command class, and run again when a view attaches.
 */
package ua.lanredor.ui.main.feed.following

import android.net.Uri
import android.widget.ImageView
import androidx.paging.PagingData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.response.events.EventItem

class `FollowingView$$State` : MvpViewState<FollowingView>(), FollowingView {

    /**
     * The command goes to the strategy before the view check, so the queue is updated even when
     * nothing is attached; for this SkipStrategy command that means an error raised while detached
     * is simply dropped.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, so the command stays exactly where beforeApply put
        // it until a view attaches and the queue is replayed.
        if (hasNotView()) return

        // Each attached view gets the call directly here, not through the command's apply, which
        // only runs when the queue is replayed.
        views.forEach {
            it.showError(error)
        }

        // afterApply runs only after the call has reached the views, giving the strategy its
        // chance to remove a command meant to run once.
        viewCommands.afterApply(command)
    }

    /**
     * Int overload of showError; it needs its own command class, ShowError1Command, because
     * ShowErrorCommand already belongs to the String version, though both use the tag showError.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(message: Int) {
        val command = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showConfirmationMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The android View is captured in the command, but with SkipStrategy that command is not kept
     * in the queue afterwards.
     */
    override fun showKeyboard(view: android.view.View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress uses AddToEndSingleStrategy. Calling showProgress twice while detached leaves one
     * ShowProgressCommand. showProgress followed by hideProgress leaves both, replayed in that
     * order, so the view ends up hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openMain()
        }

        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openAuth()
        }

        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openPreview()
        }

        viewCommands.afterApply(command)
    }

    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openTelegram(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openWhatsApp(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openFacebook(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.vibrate()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Not queued, so a sign-out requested while no view is attached reaches no view at all.
     */
    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.signOutUser()
        }

        viewCommands.afterApply(command)
    }

    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideRefreshing()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like progress, refresh visibility is replayed on reattach; since show and hide are separate
     * classes both can stay queued, and the later of the pair runs last and wins.
     */
    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showRefreshing()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A scroll request made while detached is lost rather than replayed.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.scrollToTop()
        }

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
        eventImageView: ImageView
    ) {
        // All ten arguments, including the ImageView, are copied into the command so apply could
        // repeat the exact call; being a SkipStrategy command, it is never replayed to a later
        // view.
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

        if (hasNotView()) return

        views.forEach {
            it.openEvent(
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

    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openExploreFragment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skipped when detached, so a refresh request made with no view is not repeated when one
     * appears.
     */
    override fun triggerAdapterRefresh() {
        val command = TriggerAdapterRefreshCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.triggerAdapterRefresh()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The PagingData reference itself is stored. If setEvents runs twice before a view attaches,
     * only the second SetEventsCommand remains, and the new view receives that instance.
     */
    override fun setEvents(events: PagingData<EventItem>) {
        val command = SetEventsCommand(events)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setEvents(events)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showEmptyState and hideEmptyState have different command classes, so neither replaces the
     * other in the queue. Both are replayed in call order, and whichever came last decides what
     * the view shows.
     */
    override fun showEmptyState() {
        val command = ShowEmptyStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showEmptyState()
        }

        viewCommands.afterApply(command)
    }

    override fun hideEmptyState() {
        val command = HideEmptyStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideEmptyState()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the call's arguments plus a tag and strategy class, which the
     * strategy reads to decide whether the command is kept.
     */
    inner class ShowEmptyStateCommand :
        ViewCommand<FollowingView>("showEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.showEmptyState()
        }
    }

    inner class HideEmptyStateCommand :
        ViewCommand<FollowingView>("hideEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.hideEmptyState()
        }
    }

    /**
     * Holds the same ten values the method received, so replay passes them unchanged and in the
     * same order.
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
    ) : ViewCommand<FollowingView>("openEvent", SkipStrategy::class.java) {
        override fun apply(view: FollowingView) {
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
                eventImageView
            )
        }
    }

    inner class TriggerAdapterRefreshCommand
        : ViewCommand<FollowingView>("triggerAdapterRefresh", SkipStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.triggerAdapterRefresh()
        }
    }

    /**
     * Replaying hands the very same PagingData instance to the reattached view.
     */
    inner class SetEventsCommand(val events: PagingData<EventItem>)
        : ViewCommand<FollowingView>("setEvents", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.setEvents(events)
        }
    }

    inner class ShowErrorCommand(val error: String) :
        ViewCommand<FollowingView>("showError", SkipStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.showError(error)
        }
    }

    /**
     * Shares the tag showError with ShowErrorCommand; only the class and the Int field tell the
     * two overloads apart.
     */
    inner class ShowError1Command(val error: Int) :
        ViewCommand<FollowingView>("showError", SkipStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<FollowingView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.showMessage(message)
        }
    }

    /**
     * Int counterpart of ShowMessageCommand, kept as a separate class for the same reason as
     * ShowError1Command.
     */
    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<FollowingView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<FollowingView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<FollowingView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.hideKeyboard()
        }
    }

    inner class ShowKeyboardCommand(val view: android.view.View) :
        ViewCommand<FollowingView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: FollowingView) {
            // The field is named view, which the apply parameter shadows, so this.view is required
            // to pass the stored android View rather than the FollowingView.
            view.showKeyboard(this.view)
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<FollowingView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.showProgress()
        }
    }

    /**
     * A separate class from ShowProgressCommand, so the strategy keeps one latest entry of each
     * rather than one replacing the other.
     */
    inner class HideProgressCommand :
        ViewCommand<FollowingView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.hideProgress()
        }
    }

    /**
     * Navigation commands here and below use SkipStrategy, so a view that attaches later never
     * repeats a navigation that already happened.
     */
    inner class OpenMainCommand :
        ViewCommand<FollowingView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<FollowingView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand :
        ViewCommand<FollowingView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.openPreview()
        }
    }

    /**
     * The stored Uri is used only if this command is replayed, which SkipStrategy prevents by
     * keeping nothing in the queue.
     */
    inner class OpenTelegramCommand(val uri: Uri) :
        ViewCommand<FollowingView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) :
        ViewCommand<FollowingView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) :
        ViewCommand<FollowingView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand :
        ViewCommand<FollowingView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.vibrate()
        }
    }

    inner class SignOutUserCommand :
        ViewCommand<FollowingView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.signOutUser()
        }
    }

    /**
     * Kept alongside ShowRefreshingCommand in the queue; their relative order on replay decides
     * the final refresh state.
     */
    inner class HideRefreshingCommand :
        ViewCommand<FollowingView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.hideRefreshing()
        }
    }

    inner class ShowRefreshingCommand :
        ViewCommand<FollowingView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.showRefreshing()
        }
    }

    inner class ScrollToTopCommand : ViewCommand<FollowingView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.scrollToTop()
        }
    }

    /**
     * Skipped rather than queued, so reattaching never triggers the same navigation twice.
     */
    inner class OpenExploreFragmentCommand : ViewCommand<FollowingView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: FollowingView) {
            view.openExploreFragment()
        }
    }
}
