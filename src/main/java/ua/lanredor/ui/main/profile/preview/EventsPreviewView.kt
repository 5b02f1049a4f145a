/*
 * Declares the calls a presenter can make on the events preview screen, on top of BaseMvpView and
 * BaseMainFlowView. Each method's annotation picks whether Moxy keeps that call for replay.
 */
package ua.lanredor.ui.main.profile.preview

import android.widget.ImageView
import androidx.paging.PagingData
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.events.EventItem

interface EventsPreviewView : BaseMvpView, BaseMainFlowView {
    @Skip
    fun openCreateEventFragment()

    @Skip
    fun openCreatedEventsFragment(userId: String)

    @Skip
    fun openPlannedEventsFragment(userId: String)

    @Skip
    fun openEventDetailsFragment(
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
    )

    @Skip
    fun launchInterestAddWorker(eventId: String)

    @Skip
    fun launchInterestRemoveWorker(eventId: String)

    @Skip
    fun createdEventInterestStateChanged(position: Int, afterError: Boolean)

    @Skip
    fun plannedEventInterestStateChanged(position: Int, afterError: Boolean)

    @AddToEndSingle
    fun showCreatedEvents()

    @AddToEndSingle
    fun showPlannedEvents()

    @AddToEndSingle
    fun setCreatedEvents(events: PagingData<EventItem>)

    @AddToEndSingle
    fun setPlannedEvents(events: PagingData<EventItem>)

    @AddToEndSingle
    fun eventPreviewsEmpty()

    @AddToEndSingle
    fun showCreatedEventsEmptyState(isCurrentUserProfile: Boolean)

    @AddToEndSingle
    fun showPlannedEventsEmptyState()
}
