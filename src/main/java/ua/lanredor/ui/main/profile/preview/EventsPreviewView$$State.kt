/*
 * Keeps a replayable record of the calls a presenter makes on EventsPreviewView and forwards each
 * call to every attached view. Each override wraps its arguments in a ViewCommand and passes it to
 * viewCommands.beforeApply, so that command's strategy can update the shared queue. Then, if at
 * least one view is attached, it invokes the same method on each view and calls afterApply.
 * Commands using AddToEndSingleStrategy stay in the queue, so a view attaching later is replayed
 * the latest tab, list, empty-state, progress and refreshing calls. Commands using SkipStrategy,
 * such as navigation, messages and worker launches, are kept out of the queue and are lost when no
 * view is attached.
 */
package ua.lanredor.ui.main.profile.preview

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
 * The command queue behind viewCommands and the views collection come from MvpViewState. Every
 * override below touches them in the same order: queue update first, then delivery, then
 * afterApply.
 */
class `EventsPreviewView$$State` : MvpViewState<EventsPreviewView>(), EventsPreviewView {
    /**
     * beforeApply runs before the hasNotView check, so the command enters the queue even while no
     * view is attached. The early return then skips both delivery and afterApply.
     * AddToEndSingleStrategy removes an earlier ShowCreatedEventsCommand first. A queue of
     * [ShowCreatedEvents, ShowPlannedEvents] therefore becomes [ShowPlannedEvents,
     * ShowCreatedEvents], and replay ends on the created tab.
     */
    override fun showCreatedEvents() {
        val command =
            ShowCreatedEventsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showCreatedEvents() }
        viewCommands.afterApply(command)
    }

    /**
     * Mirrors showCreatedEvents. Because the two are separate command classes, neither removes the
     * other from the queue, and only their relative order decides which tab a replayed view ends
     * on.
     */
    override fun showPlannedEvents() {
        val command =
            ShowPlannedEventsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showPlannedEvents() }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the PagingData instance it was given. Each new call removes the previously
     * queued SetCreatedEventsCommand, so the queue never holds more than one created-events
     * PagingData for replay.
     */
    override fun setCreatedEvents(events: PagingData<EventItem>) {
        val command =
            SetCreatedEventsCommand(
                events
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.setCreatedEvents(events) }
        viewCommands.afterApply(command)
    }

    /**
     * Same replacement rule as setCreatedEvents, applied only to SetPlannedEventsCommand. Setting
     * planned events leaves any queued created-events data in place.
     */
    override fun setPlannedEvents(events: PagingData<EventItem>) {
        val command =
            SetPlannedEventsCommand(
                events
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.setPlannedEvents(events) }
        viewCommands.afterApply(command)
    }

    /**
     * Stays queued alongside SetPlannedEventsCommand because the strategy removes only commands of
     * its own class. A view attaching later is therefore replayed both, in the order they were
     * last called.
     */
    override fun showPlannedEventsEmptyState() {
        val command =
            ShowPlannedEventsEmptyStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showPlannedEventsEmptyState() }
        viewCommands.afterApply(command)
    }

    /**
     * The flag travels inside the command. A view attaching later is replayed the value from the
     * latest call only: after calls with true and then false, only the false command remains
     * queued.
     */
    override fun showCreatedEventsEmptyState(isCurrentUserProfile: Boolean) {
        val command =
            ShowCreatedEventsEmptyStateCommand(
                isCurrentUserProfile
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showCreatedEventsEmptyState(isCurrentUserProfile) }
        viewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy, so position and afterError reach only the views attached at call time. A
     * view attaching afterwards never receives this change; only the queued setPlannedEvents data
     * is replayed to it.
     */
    override fun plannedEventInterestStateChanged(position: Int, afterError: Boolean) {
        val command =
            PlannedEventInterestStateChangedCommand(
                position,
                afterError
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.plannedEventInterestStateChanged(position, afterError) }
        viewCommands.afterApply(command)
    }

    /**
     * Same delivery rule as the planned variant. The two use separate command classes and separate
     * view methods, so a position here is never applied to the planned list.
     */
    override fun createdEventInterestStateChanged(position: Int, afterError: Boolean) {
        val command =
            CreatedEventInterestStateChangedCommand(
                position,
                afterError
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.createdEventInterestStateChanged(position, afterError) }
        viewCommands.afterApply(command)
    }

    /**
     * All ten arguments, including the ImageView, are captured in the command before delivery.
     * Under SkipStrategy the command is not added to the queue, so this state does not hold the
     * ImageView for a later replay.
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
        val command =
            OpenEventDetailsFragmentCommand(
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

        // With no view attached the return above drops the navigation request; it is not kept for
        // a later attach.
        if (hasNotView()) return
        views.forEach {
            it.openEventDetailsFragment(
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
     * Delivery happens only while a view is attached, so a call made while detached starts nothing
     * for this eventId. Add and remove are separate commands, and neither cancels the other here.
     */
    override fun launchInterestAddWorker(eventId: String) {
        val command =
            LaunchInterestAddWorkerCommand(
                eventId
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.launchInterestAddWorker(eventId) }
        viewCommands.afterApply(command)
    }

    /**
     * Same delivery rule as launchInterestAddWorker. A remove issued while detached is lost and is
     * not paired with any earlier add.
     */
    override fun launchInterestRemoveWorker(eventId: String) {
        val command =
            LaunchInterestRemoveWorkerCommand(
                eventId
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.launchInterestRemoveWorker(eventId) }
        viewCommands.afterApply(command)
    }

    override fun openCreateEventFragment() {
        val command =
            OpenCreateEventFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openCreateEventFragment() }
        viewCommands.afterApply(command)
    }

    /**
     * The userId is forwarded unchanged. Being a Skip command, the screen opens only if a view is
     * attached at the moment of the call.
     */
    override fun openCreatedEventsFragment(userId: String) {
        val command =
            OpenCreatedEventsFragmentCommand(
                userId
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openCreatedEventsFragment(userId) }
        viewCommands.afterApply(command)
    }

    override fun openPlannedEventsFragment(userId: String) {
        val command =
            OpenPlannedEventsFragmentCommand(
                userId
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openPlannedEventsFragment(userId) }
        viewCommands.afterApply(command)
    }

    /**
     * Queued under AddToEndSingleStrategy, yet no other command removes it. After
     * eventPreviewsEmpty and then setCreatedEvents, the queue keeps both in that order, and a
     * replayed view receives both.
     */
    override fun eventPreviewsEmpty() {
        val command =
            EventPreviewsEmptyCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.eventPreviewsEmpty() }
        viewCommands.afterApply(command)
    }

    /**
     * The Int and String overloads create different command classes. Both carry the tag
     * "showError", but each queue update is made per command, so the overloads never interfere.
     */
    override fun showError(errorRes: Int) {
        val command =
            ShowError1Command(
                errorRes
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showError(errorRes) }
        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command =
            ShowErrorCommand(
                error
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * Skip command: the text is shown only by views attached now and is not repeated when a view
     * reattaches.
     */
    override fun showMessage(message: String) {
        val command =
            ShowMessageCommand(
                message
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * The Int overload of showMessage has its own command class, ShowMessage1Command, beside
     * ShowMessageCommand.
     */
    override fun showMessage(message: Int) {
        val command =
            ShowMessage1Command(
                message
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun showConfirmationMessage(message: Int) {
        val command =
            ShowConfirmationMessageCommand(
                message
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showConfirmationMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command =
            HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.hideKeyboard() }
        viewCommands.afterApply(command)
    }

    /**
     * The View argument is kept in the command only for the duration of this call, because
     * SkipStrategy never adds the command to the queue.
     */
    override fun showKeyboard(view: View) {
        val command =
            ShowKeyboardCommand(
                view
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showKeyboard(view) }
        viewCommands.afterApply(command)
    }

    /**
     * Progress visibility is replayed from the queue. ShowProgressCommand and HideProgressCommand
     * are separate classes, so each removes only its own earlier copy.
     */
    override fun showProgress() {
        val command =
            ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * Example: show, hide, show leaves the queue as [HideProgress, ShowProgress], because the
     * second show removes the first and is appended. Replay hides and then shows, ending with
     * progress visible.
     */
    override fun hideProgress() {
        val command =
            HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * openMain, openAuth and openPreview are all Skip commands. A request made while detached is
     * dropped rather than performed on the next attach.
     */
    override fun openMain() {
        val command =
            OpenMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openMain() }
        viewCommands.afterApply(command)
    }

    override fun openAuth() {
        val command =
            OpenAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openAuth() }
        viewCommands.afterApply(command)
    }

    override fun openPreview() {
        val command =
            OpenPreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openPreview() }
        viewCommands.afterApply(command)
    }

    /**
     * The Uri is passed to the view unchanged. openWhatsApp and openFacebook below follow the same
     * Skip delivery.
     */
    override fun openTelegram(uri: Uri) {
        val command =
            OpenTelegramCommand(
                uri
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openTelegram(uri) }
        viewCommands.afterApply(command)
    }

    override fun openWhatsApp(uri: Uri) {
        val command =
            OpenWhatsAppCommand(
                uri
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openWhatsApp(uri) }
        viewCommands.afterApply(command)
    }

    override fun openFacebook(uri: Uri) {
        val command =
            OpenFacebookCommand(
                uri
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openFacebook(uri) }
        viewCommands.afterApply(command)
    }

    override fun vibrate() {
        val command =
            VibrateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.vibrate() }
        viewCommands.afterApply(command)
    }

    /**
     * A sign-out request issued while no view is attached is not delivered later, because Skip
     * commands never enter the queue.
     */
    override fun signOutUser() {
        val command =
            SignOutUserCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.signOutUser() }
        viewCommands.afterApply(command)
    }

    /**
     * Pairs with showRefreshing exactly as hideProgress pairs with showProgress. Hide, show, hide
     * leaves [ShowRefreshing, HideRefreshing], so replay ends with refreshing hidden.
     */
    override fun hideRefreshing() {
        val command =
            HideRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.hideRefreshing() }
        viewCommands.afterApply(command)
    }

    override fun showRefreshing() {
        val command =
            ShowRefreshingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showRefreshing() }
        viewCommands.afterApply(command)
    }

    /**
     * Not replayed on attach, so restoring a view does not scroll it; only views attached at call
     * time scroll.
     */
    override fun scrollToTop() {
        val command =
            ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.scrollToTop() }
        viewCommands.afterApply(command)
    }

    override fun openExploreFragment() {
        val command =
            OpenExploreFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openExploreFragment() }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner class stores a call's arguments, and its apply calls the matching view method
     * with them. Moxy calls apply when replaying the queue to a newly attached view. The first
     * super argument is the tag and the second is the strategy class consulted by beforeApply and
     * afterApply.
     */
    inner class SetCreatedEventsCommand(
        val events: PagingData<EventItem>
    ) : ViewCommand<EventsPreviewView>("setCreatedEvents", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.setCreatedEvents(events)
        }
    }

    inner class SetPlannedEventsCommand(
        val events: PagingData<EventItem>
    ) : ViewCommand<EventsPreviewView>("setPlannedEvents", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.setPlannedEvents(events)
        }
    }

    inner class ShowPlannedEventsEmptyStateCommand :
        ViewCommand<EventsPreviewView>("showPlannedEventsEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.showPlannedEventsEmptyState()
        }
    }

    /**
     * Holds isCurrentUserProfile so that a replayed view gets the same flag the live views
     * received.
     */
    inner class ShowCreatedEventsEmptyStateCommand(val isCurrentUserProfile: Boolean) :
        ViewCommand<EventsPreviewView>("showCreatedEventsEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.showCreatedEventsEmptyState(isCurrentUserProfile)
        }
    }

    /**
     * Skip commands such as this are never stored, so their apply runs only through the forEach
     * delivery above, not through a replay.
     */
    inner class PlannedEventInterestStateChangedCommand(
        val position: Int,
        val afterError: Boolean
    ) : ViewCommand<EventsPreviewView>("plannedEventInterestStateChanged", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.plannedEventInterestStateChanged(position, afterError)
        }
    }

    inner class CreatedEventInterestStateChangedCommand(
        val position: Int,
        val afterError: Boolean
    ) : ViewCommand<EventsPreviewView>("createdEventInterestStateChanged", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.createdEventInterestStateChanged(position, afterError)
        }
    }

    inner class OpenCreatedEventsFragmentCommand(val userId: String) :
        ViewCommand<EventsPreviewView>("openCreatedEventsFragment", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.openCreatedEventsFragment(userId)
        }
    }

    inner class OpenPlannedEventsFragmentCommand(val userId: String) :
        ViewCommand<EventsPreviewView>("openPlannedEventsFragment", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.openPlannedEventsFragment(userId)
        }
    }


    inner class ShowPlannedEventsCommand :
        ViewCommand<EventsPreviewView>("showPlannedEvents", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.showPlannedEvents()
        }
    }

    inner class ShowCreatedEventsCommand :
        ViewCommand<EventsPreviewView>("showCreatedEvents", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.showCreatedEvents()
        }
    }

    inner class EventPreviewsEmptyCommand :
        ViewCommand<EventsPreviewView>("eventPreviewsEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.eventPreviewsEmpty()
        }
    }

    inner class OpenCreateEventFragmentCommand :
        ViewCommand<EventsPreviewView>("openCreateEventFragment", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.openCreateEventFragment()
        }
    }

    /**
     * Every parameter is a val, so the full argument set, including the ImageView, lives as long
     * as this command object does.
     */
    inner class OpenEventDetailsFragmentCommand(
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
    ) : ViewCommand<EventsPreviewView>("openEventDetailsFragment", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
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
    }

    inner class LaunchInterestAddWorkerCommand(
        val eventId: String
    ) : ViewCommand<EventsPreviewView>("launchInterestAddWorker", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.launchInterestAddWorker(eventId)
        }
    }

    inner class LaunchInterestRemoveWorkerCommand(
        val eventId: String
    ) : ViewCommand<EventsPreviewView>("launchInterestRemoveWorker", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.launchInterestRemoveWorker(eventId)
        }
    }

    inner class ShowErrorCommand(
        val error: String
    ) : ViewCommand<EventsPreviewView>("showError", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.showError(error)
        }
    }

    /**
     * The class name differs from ShowErrorCommand while the tag matches. The strategy's queue
     * handling and this name decide which command is affected.
     */
    inner class ShowError1Command(
        val error: Int
    ) : ViewCommand<EventsPreviewView>("showError", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.showError(error)
        }
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<EventsPreviewView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(
        val message: Int
    ) : ViewCommand<EventsPreviewView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.showMessage(message)
        }
    }

    inner class ShowConfirmationMessageCommand(
        val message: Int
    ) : ViewCommand<EventsPreviewView>("showConfirmationMessage", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.showConfirmationMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<EventsPreviewView>("hideKeyboard", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.hideKeyboard()
        }
    }

    /**
     * The field is named view, like the apply parameter, so apply must use this.view. Plain view
     * would resolve to the EventsPreviewView parameter and not compile against showKeyboard(View).
     */
    inner class ShowKeyboardCommand(
        val view: View
    ) : ViewCommand<EventsPreviewView>("showKeyboard", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * AddToEndSingleStrategy keeps this command queued until the next showProgress call replaces
     * it. The command has no arguments, so any replaced copy is identical.
     */
    inner class ShowProgressCommand :
        ViewCommand<EventsPreviewView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<EventsPreviewView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.hideProgress()
        }
    }

    inner class OpenMainCommand :
        ViewCommand<EventsPreviewView>("openMain", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.openMain()
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<EventsPreviewView>("openAuth", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.openAuth()
        }
    }

    inner class OpenPreviewCommand :
        ViewCommand<EventsPreviewView>("openPreview", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.openPreview()
        }
    }

    inner class OpenTelegramCommand(
        val uri: Uri
    ) : ViewCommand<EventsPreviewView>("openTelegram", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.openTelegram(uri)
        }
    }

    inner class OpenWhatsAppCommand(
        val uri: Uri
    ) : ViewCommand<EventsPreviewView>("openWhatsApp", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.openWhatsApp(uri)
        }
    }

    inner class OpenFacebookCommand(
        val uri: Uri
    ) : ViewCommand<EventsPreviewView>("openFacebook", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.openFacebook(uri)
        }
    }

    inner class VibrateCommand :
        ViewCommand<EventsPreviewView>("vibrate", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.vibrate()
        }
    }

    inner class SignOutUserCommand :
        ViewCommand<EventsPreviewView>("signOutUser", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.signOutUser()
        }
    }

    /**
     * Queued like the progress commands. The latest of hideRefreshing and showRefreshing in queue
     * order decides the refreshing state a replayed view ends with.
     */
    inner class HideRefreshingCommand :
        ViewCommand<EventsPreviewView>("hideRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.hideRefreshing()
        }
    }

    inner class ShowRefreshingCommand :
        ViewCommand<EventsPreviewView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.showRefreshing()
        }
    }

    /**
     * Skip command with no arguments: delivered once to each attached view, then gone.
     */
    inner class ScrollToTopCommand :
        ViewCommand<EventsPreviewView>("scrollToTop", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.scrollToTop()
        }
    }

    inner class OpenExploreFragmentCommand :
        ViewCommand<EventsPreviewView>("openExploreFragment", SkipStrategy::class.java) {
        override fun apply(view: EventsPreviewView) {
            view.openExploreFragment()
        }
    }
}
