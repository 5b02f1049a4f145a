/*
 * Sits between the presenter and any attached ArchivedView: each interface method wraps its
 * arguments in a command, records it in viewCommands through the command's strategy, and then
 * calls the same method on every attached view. AddToEndSingle commands stay queued, the newest
 * per tag replacing older ones, so a view that attaches later is brought up to date by replaying
 * that queue in order. Skip commands are never recorded and reach only views attached at the time
 * of the call. Besides the screen's own calls it carries the error, message, keyboard, progress,
 * navigation and refresh calls inherited from the base views.
 */
package ua.lanredor.ui.main.profile.settings.archived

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
 * One instance serves all attached views, and its queue lives on while views detach and attach, so
 * the order of calls made while no view exists decides what a new view sees.
 */
class `ArchivedView$$State` : MvpViewState<ArchivedView>(), ArchivedView {
    /**
     * Its tag differs from the hide command's, so both can sit in the queue at once; replay
     * applies them in recorded order, and the later call's effect is the one left on screen.
     */
    inner class ShowEmptyStateCommand : ViewCommand<ArchivedView>("showEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.showEmptyState()
        }
    }

    /**
     * Paired with ShowEmptyStateCommand; each call replaces only an earlier hide, never an earlier
     * show.
     */
    inner class HideEmptyStateCommand : ViewCommand<ArchivedView>("hideEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.hideEmptyState()
        }
    }

    /**
     * Holds the ImageView as well as the text fields so the view that handles the call gets the
     * exact tapped image; since the command is skipped it is never queued, and it exists only
     * while it passes through beforeApply and afterApply.
     */
    inner class OpenEventCommand(val eventId: String, val eventTitle: String, val eventImage: String, val organizerFullName: String, val organizerImage: String, val organizerUsername: String, val organizerId: String, val isUserInterested: Boolean, val isOrganizerVerified: Boolean, val eventImageView: ImageView) : ViewCommand<ArchivedView>("openEvent", SkipStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.openEvent(eventId, eventTitle, eventImage, organizerFullName, organizerImage, organizerUsername, organizerId, isUserInterested, isOrganizerVerified, eventImageView)
        }
    }

    /**
     * Skipped, so a refresh asked for while no view is attached is lost rather than delayed.
     */
    inner class TriggerAdapterRefreshCommand : ViewCommand<ArchivedView>("triggerAdapterRefresh", SkipStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.triggerAdapterRefresh()
        }
    }

    /**
     * Replaces any earlier SetEventsCommand in the queue, so replay hands a returning view only
     * the most recent paging stream.
     */
    inner class SetEventsCommand(val events: PagingData<EventItem>) : ViewCommand<ArchivedView>("setEvents", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.setEvents(events)
        }
    }

    /**
     * Shares the tag "showError" with ShowErrorResCommand; because both are skipped and never
     * queued, the shared tag does not make one replace the other.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<ArchivedView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.showError(error)
        }
    }

    inner class ShowErrorResCommand(val error: Int) : ViewCommand<ArchivedView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.showError(error)
        }
    }

    /**
     * Text and resource variants share the tag "showMessage" and, like the error pair, are both
     * skipped.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<ArchivedView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessageResCommand(val message: Int) : ViewCommand<ArchivedView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.showMessage(message)
        }
    }

    /**
     * Skipped, so a confirmation meant for a view that is not attached is not shown later.
     */
    inner class ShowConfirmationMessageCommand(val message: Int) : ViewCommand<ArchivedView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<ArchivedView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.hideKeyboard()
        }
    }

    /**
     * The property named view is shadowed inside apply by the parameter, so this.view is needed to
     * pass the stored View rather than the ArchivedView.
     */
    inner class ShowKeyboardCommand(val view: View) : ViewCommand<ArchivedView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * Show and hide progress use separate tags, so a queue can hold one of each; replay runs them
     * in the order they were last called.
     */
    inner class ShowProgressCommand : ViewCommand<ArchivedView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<ArchivedView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.hideProgress()
        }
    }

    /**
     * Navigation calls are skipped, so a returning view is never sent to a screen a second time by
     * replay.
     */
    inner class OpenMainCommand : ViewCommand<ArchivedView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand : ViewCommand<ArchivedView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand : ViewCommand<ArchivedView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.openPreview()
        }
    }

    /**
     * The Uri is passed through as given; the three social-app commands differ only in which view
     * method they call.
     */
    inner class OpenTelegramCommand(val uri: Uri) : ViewCommand<ArchivedView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(val uri: Uri) : ViewCommand<ArchivedView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<ArchivedView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.openFacebook(uri)
        }
    }

    /**
     * Skipped like sign-out below, so replay never repeats a vibration or a sign-out.
     */
    inner class VibrateCommand : ViewCommand<ArchivedView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.vibrate()
        }
    }

    inner class SignOutUserCommand : ViewCommand<ArchivedView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.signOutUser()
        }
    }

    /**
     * Like progress, hide and show refreshing keep one queued command each under separate tags.
     */
    inner class HideRefreshingCommand : ViewCommand<ArchivedView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.hideRefreshing()
        }
    }

    inner class ShowRefreshingCommand : ViewCommand<ArchivedView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.showRefreshing()
        }
    }

    /**
     * Scrolling and opening the explore screen are one-off actions and are skipped.
     */
    inner class ScrollToTopCommand : ViewCommand<ArchivedView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.scrollToTop()
        }
    }

    inner class OpenExploreFragmentCommand : ViewCommand<ArchivedView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: ArchivedView) {
            view.openExploreFragment()
        }
    }

    /**
     * Every method below follows the same order: build the command, hand it to the queue, return
     * early when no view exists, call each view, then let the strategy finish.
     */
    override fun showEmptyState() {
        val command = ShowEmptyStateCommand()
        // Runs before the no-view check so an AddToEndSingle command is stored even when nobody is
        // attached and gets replayed on attach; with SkipStrategy nothing is stored.
        viewCommands.beforeApply(command)
        // With no view the method stops here and afterApply is not reached; the command is already
        // queued or, for skipped ones, dropped.
        if (hasNotView()) return
        // Each attached view gets the call directly, not through the command's apply.
        for (view in views) {
            view.showEmptyState()
        }
        // Lets the strategy adjust the queue once every view has had the call; the two strategies
        // used here leave it as beforeApply set it.
        viewCommands.afterApply(command)
    }

    override fun hideEmptyState() {
        val command = HideEmptyStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideEmptyState()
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
        // The arguments are captured once in the command and passed unchanged to each view in the
        // loop.
        val command = OpenEventCommand(eventId, eventTitle, eventImage, organizerFullName, organizerImage, organizerUsername, organizerId, isUserInterested, isOrganizerVerified, eventImageView)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openEvent(eventId, eventTitle, eventImage, organizerFullName, organizerImage, organizerUsername, organizerId, isUserInterested, isOrganizerVerified, eventImageView)
        }
        viewCommands.afterApply(command)
    }

    override fun triggerAdapterRefresh() {
        val command = TriggerAdapterRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.triggerAdapterRefresh()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The parameter is named data here although the interface calls it events; a Kotlin override
     * may rename it and callers using the name events still resolve to this method.
     */
    override fun setEvents(data: PagingData<EventItem>) {
        val command = SetEventsCommand(data)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setEvents(data)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Overload taking a string resource id; which overload runs depends on the argument's type at
     * the call site.
     */
    override fun showError(messageResId: Int) {
        val command = ShowErrorResCommand(messageResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(messageResId)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageResId: Int) {
        val command = ShowMessageResCommand(messageResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(messageResId)
        }
        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(messageResId: Int) {
        val command = ShowConfirmationMessageCommand(messageResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showConfirmationMessage(messageResId)
        }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The parameter is named v so the loop variable view does not hide it.
     */
    override fun showKeyboard(v: View) {
        val command = ShowKeyboardCommand(v)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showKeyboard(v)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun openMain() {
        val command = OpenMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openMain()
        }
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command = OpenAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openAuth()
        }
        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command = OpenPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openPreview()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A Uri given while no view is attached is dropped, since the command is skipped.
     */
    override fun openTelegram(uri: Uri) {
        val command = OpenTelegramCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openTelegram(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openWhatsApp(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command = OpenFacebookCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openFacebook(uri)
        }
        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command = VibrateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.vibrate()
        }
        viewCommands.afterApply(command)
    }

    override fun signOutUser() {
        val command = SignOutUserCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.signOutUser()
        }
        viewCommands.afterApply(command)
    }

    override fun hideRefreshing() {
        val command = HideRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideRefreshing()
        }
        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        val command = ShowRefreshingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showRefreshing()
        }
        viewCommands.afterApply(command)
    }

    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.scrollToTop()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same order as every method above; skipped, so only views attached now open the explore
     * screen.
     */
    override fun openExploreFragment() {
        val command = OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openExploreFragment()
        }
        viewCommands.afterApply(command)
    }
}
