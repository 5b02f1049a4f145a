/*
 * Declares the calls the presenter of the archived events screen can make on its view, each tagged
 * with a Moxy strategy: AddToEndSingle calls are kept so a newly attached view gets them again,
 * and Skip calls reach only views attached at that moment.
 */
package ua.lanredor.ui.main.profile.settings.archived

import android.widget.ImageView
import androidx.paging.PagingData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.events.EventItem

interface ArchivedView : BaseMvpView, BaseMainFlowView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showEmptyState()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideEmptyState()

    /**
     * Skipped, so an event opened while no view is attached is never opened later when one
     * attaches.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun openEvent(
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

    @StateStrategyType(value = SkipStrategy::class)
    fun triggerAdapterRefresh()

    /**
     * Only the newest PagingData is kept, so a view that attaches again gets the latest list
     * rather than every earlier one.
     */
    @AddToEndSingle
    fun setEvents(events: PagingData<EventItem>)
}
