/*
 * Declares what the following-feed screen's view must handle. Each method's annotation sets how
 * Moxy's view state treats the call: skipped calls reach only attached views, while the event list
 * and empty state are replayed.
 */
package ua.lanredor.ui.main.feed.following

import android.widget.ImageView
import androidx.paging.PagingData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.events.EventItem

interface FollowingView : BaseMvpView, BaseMainFlowView {

    /**
     * Not queued, so a view that attaches later never receives it; the tapped ImageView is passed
     * through with the event data.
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
     * Only the latest PagingData stays queued and is replayed to a reattached view.
     */
    @AddToEndSingle
    fun setEvents(events: PagingData<EventItem>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showEmptyState()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideEmptyState()
}
