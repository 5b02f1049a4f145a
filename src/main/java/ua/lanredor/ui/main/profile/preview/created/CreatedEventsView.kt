/*
 * Declares the calls that reach the created-events screen: the paged event list, a title count,
 * empty-state toggles, and one-off navigation and refresh actions. The strategy annotation on each
 * method decides whether Moxy keeps that call and replays it to a view that attaches later.
 */
package ua.lanredor.ui.main.profile.preview.created

import android.widget.ImageView
import androidx.paging.PagingData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.events.EventItem

interface CreatedEventsView : BaseMvpView, BaseMainFlowView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateEventsTitleCount(count: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideEmptyState()

    /**
     * SkipStrategy delivers this only to views attached at call time and never replays it, so the
     * live ImageView passed in is not kept.
     */
    @StateStrategyType(SkipStrategy::class)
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
        eventImageView: ImageView,
    )

    @StateStrategyType(SkipStrategy::class)
    fun triggerAdapterRefresh()

    /**
     * This is the same strategy as the annotations above, written with Moxy's shorter alias.
     */
    @AddToEndSingle
    fun setEvents(events: PagingData<EventItem>)
}
