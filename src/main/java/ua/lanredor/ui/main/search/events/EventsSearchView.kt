/*
 * Declares the events-search screen contract on top of BaseMvpView and BaseMainFlowView. Each
 * method's strategy annotation decides whether its call is kept for replay to views that attach
 * later or is delivered only once.
 */
package ua.lanredor.ui.main.search.events

import android.widget.ImageView
import androidx.paging.PagingData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.events.EventItem

interface EventsSearchView : BaseMvpView, BaseMainFlowView {
    @AddToEndSingle
    fun setEvents(events: PagingData<EventItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateEventsTitleCount(count: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showStartTypingState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideStartTypingState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideEmptyState()

    @StateStrategyType(SkipStrategy::class)
    fun refreshEventsSearch()

    /**
     * SkipStrategy keeps this navigation call, and the ImageView it carries, out of the replay
     * queue.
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
        eventImageView: ImageView
    )
}
