/*
 * Relays each call of the category events view contract to every attached view and records it in
 * Moxy's command queue, so a view that attaches later can be brought up to date. Each method
 * builds a command object and passes it to viewCommands.beforeApply, which applies that command's
 * strategy to the queue. It then returns early if no view is attached, otherwise calls the same
 * method on each view and finishes with afterApply. AddToEndSingle commands stay in the queue, one
 * per tag, and are replayed when a view attaches. Skip commands are not kept, so they reach only
 * views attached at the moment of the call.
 */
package ua.lanredor.ui.main.search.categoryevents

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
 * Implements the view interface itself, so a presenter can hold this object as its view. Calls on
 * it never depend on a view being present; they are queued or dropped according to their strategy.
 */
class `CategoryEventsSearchView$$State` : MvpViewState<CategoryEventsSearchView>(), CategoryEventsSearchView {

    /**
     * Carries no data. Its tag "showEmptyState" differs from the hideEmptyState tag, so the queue
     * can hold one of each, and their order in the queue settles which one wins.
     */
    inner class ShowEmptyStateCommand : ViewCommand<CategoryEventsSearchView>("showEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.showEmptyState()
        }
    }

    /**
     * Example: the calls showEmptyState, hideEmptyState, showEmptyState leave the queue as [hide,
     * show], because AddToEndSingle removes the older show and appends the new one at the end. A
     * view attaching afterwards therefore ends with the empty state shown.
     */
    override fun showEmptyState() {
        val viewCommand = ShowEmptyStateCommand()
        // beforeApply runs before the view check so the queue is updated even when no view is
        // attached. Moving it after the return would lose the state that later views need.
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showEmptyState()
        }

        // afterApply lets the strategy act once the views have run; it is skipped on the early
        // return above.
        viewCommands.afterApply(viewCommand)
    }

    inner class HideEmptyStateCommand : ViewCommand<CategoryEventsSearchView>("hideEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.hideEmptyState()
        }
    }

    override fun hideEmptyState() {
        val viewCommand = HideEmptyStateCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hideEmptyState()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Keeps the category text so a view attaching later gets the latest name; a new call replaces
     * the queued one.
     */
    inner class ShowCategoryNameCommand(val category: String) : ViewCommand<CategoryEventsSearchView>("showCategoryName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.showCategoryName(category)
        }
    }

    /**
     * Until a view attaches, the category name exists only in the queued command.
     */
    override fun showCategoryName(category: String) {
        val viewCommand = ShowCategoryNameCommand(category)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showCategoryName(category)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Holds the PagingData instance itself, so replay hands a newly attached view the same paging
     * stream that the last setEvents call passed.
     */
    inner class SetEventsCommand(val events: PagingData<EventItem>) : ViewCommand<CategoryEventsSearchView>("setEvents", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.setEvents(events)
        }
    }

    /**
     * A second setEvents call drops the earlier queued command, so the queue never holds more than
     * one paging stream.
     */
    override fun setEvents(events: PagingData<EventItem>) {
        val viewCommand = SetEventsCommand(events)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.setEvents(events)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Captures all ten arguments, including the ImageView. Under SkipStrategy it is not kept in
     * the queue, so it is never replayed to a view that attaches later.
     */
    inner class OpenEventCommand(val eventId: String, val eventTitle: String, val eventImage: String, val organizerFullName: String,
                                 val organizerImage: String, val organizerUsername: String, val organizerId: String, val isUserInterested: Boolean,
                                 val isOrganizerVerified: Boolean, val eventImageView: ImageView) :
            ViewCommand<CategoryEventsSearchView>("openEvent", SkipStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.openEvent(eventId, eventTitle, eventImage, organizerFullName, organizerImage, organizerUsername, organizerId, isUserInterested, isOrganizerVerified, eventImageView)
        }
    }

    /**
     * Arguments are forwarded in declaration order to both the command and each view. Adding a
     * parameter to the interface means updating the command constructor, apply and this loop
     * together.
     */
    override fun openEvent(eventId: String, eventTitle: String, eventImage: String, organizerFullName: String, organizerImage: String, organizerUsername: String, organizerId: String, isUserInterested: Boolean, isOrganizerVerified: Boolean, eventImageView: ImageView) {
        val viewCommand = OpenEventCommand(eventId, eventTitle, eventImage, organizerFullName, organizerImage, organizerUsername, organizerId, isUserInterested,
                isOrganizerVerified, eventImageView)
        viewCommands.beforeApply(viewCommand)

        // If no view is attached when an event is opened, the call is lost rather than delayed.
        if (hasNotView()) return

        for (view in views) {
            view.openEvent(eventId, eventTitle, eventImage, organizerFullName, organizerImage, organizerUsername, organizerId, isUserInterested, isOrganizerVerified, eventImageView)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The overrides from here on are not declared in CategoryEventsSearchView itself and come from
     * its parent interfaces; they follow the same pattern.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<CategoryEventsSearchView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.showError(error)
        }
    }

    override fun showError(error: String) {
        val viewCommand = ShowErrorCommand(error)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The Int overload of showError shares the tag "showError" with the String one; the 1 suffix
     * keeps the class name distinct. The shared tag has no effect under SkipStrategy, since
     * neither command is queued.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<CategoryEventsSearchView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.showError(error)
        }
    }

    override fun showError(error: Int) {
        val viewCommand = ShowError1Command(error)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<CategoryEventsSearchView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val viewCommand = ShowMessageCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Same overload split as showError: the Int message is held in its own command class, and both
     * commands use the tag "showMessage".
     */
    inner class ShowMessage1Command(val message: Int) : ViewCommand<CategoryEventsSearchView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: Int) {
        val viewCommand = ShowMessage1Command(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Confirmation messages use Skip as well, so one sent while no view is attached is never shown
     * later.
     */
    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<CategoryEventsSearchView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.showConfirmationMessage(message)
        }
    }

    override fun showConfirmationMessage(message: Int) {
        val viewCommand = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showConfirmationMessage(message)
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class HideKeyboardCommand : ViewCommand<CategoryEventsSearchView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.hideKeyboard()
        }
    }

    override fun hideKeyboard() {
        val viewCommand = HideKeyboardCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The field named view shadows the parameter of apply, so apply passes this.view, the Android
     * View, while calling showKeyboard on the CategoryEventsSearchView.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<CategoryEventsSearchView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.showKeyboard(this.view)
        }
    }

    override fun showKeyboard(view: View) {
        val viewCommand = ShowKeyboardCommand(view)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        // The loop variable is named callbackView because view is already the Android View
        // parameter passed to each attached view.
        for (callbackView in views) {
            callbackView.showKeyboard(view)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Progress uses AddToEndSingle, so the latest showProgress or hideProgress is replayed. Both
     * tags can be queued at once, and their order in the queue decides the final state.
     */
    inner class ShowProgressCommand : ViewCommand<CategoryEventsSearchView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val viewCommand = ShowProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class HideProgressCommand : ViewCommand<CategoryEventsSearchView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val viewCommand = HideProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Navigation commands such as openMain, openAuth and openPreview use Skip and carry no
     * arguments.
     */
    inner class OpenMainCommand : ViewCommand<CategoryEventsSearchView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.openMain()
        }
    }

    override fun openMain() {
        val viewCommand = OpenMainCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openMain()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class OpenAuthCommand : ViewCommand<CategoryEventsSearchView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.openAuth()
        }
    }

    override fun openAuth() {
        val viewCommand = OpenAuthCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openAuth()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class OpenPreviewCommand : ViewCommand<CategoryEventsSearchView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.openPreview()
        }
    }

    override fun openPreview() {
        val viewCommand = OpenPreviewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openPreview()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The Uri is held in the command field and passed to each attached view; the command itself is
     * not queued.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<CategoryEventsSearchView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.openTelegram(uri)
        }
    }

    override fun openTelegram(uri: Uri) {
        val viewCommand = OpenTelegramCommand(uri)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openTelegram(uri)
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<CategoryEventsSearchView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.openWhatsApp(uri)
        }
    }

    override fun openWhatsApp(uri: Uri) {
        val viewCommand = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openWhatsApp(uri)
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<CategoryEventsSearchView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.openFacebook(uri)
        }
    }

    override fun openFacebook(uri: Uri) {
        val viewCommand = OpenFacebookCommand(uri)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openFacebook(uri)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Vibration is triggered only on views attached at the time of the call.
     */
    inner class VibrateCommand : ViewCommand<CategoryEventsSearchView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.vibrate()
        }
    }

    override fun vibrate() {
        val viewCommand = VibrateCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.vibrate()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * signOutUser reaches only views attached at the moment of the call.
     */
    inner class SignOutUserCommand : ViewCommand<CategoryEventsSearchView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.signOutUser()
        }
    }

    override fun signOutUser() {
        val viewCommand = SignOutUserCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.signOutUser()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The refresh indicator is replayable like progress: a view that attaches later receives the
     * queued showRefreshing and hideRefreshing in the order they were last called.
     */
    inner class HideRefreshingCommand : ViewCommand<CategoryEventsSearchView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.hideRefreshing()
        }
    }

    override fun hideRefreshing() {
        val viewCommand = HideRefreshingCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hideRefreshing()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class ShowRefreshingCommand : ViewCommand<CategoryEventsSearchView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.showRefreshing()
        }
    }

    override fun showRefreshing() {
        val viewCommand = ShowRefreshingCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showRefreshing()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * scrollToTop is a one-off action under SkipStrategy; it is not repeated when a view attaches.
     */
    inner class ScrollToTopCommand : ViewCommand<CategoryEventsSearchView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.scrollToTop()
        }
    }

    override fun scrollToTop() {
        val viewCommand = ScrollToTopCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.scrollToTop()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class OpenExploreFragmentCommand : ViewCommand<CategoryEventsSearchView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: CategoryEventsSearchView) {
            view.openExploreFragment()
        }
    }

    /**
     * Like the other Skip commands, calling this while no view is attached has no effect on any
     * view, now or later.
     */
    override fun openExploreFragment() {
        val viewCommand = OpenExploreFragmentCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openExploreFragment()
        }

        viewCommands.afterApply(viewCommand)
    }
}
