/*
 * Declares the screen contract a presenter drives for a paged list of events. The strategy on each
 * method decides whether a call is kept and replayed to a view that attaches later, or is
 * delivered only to the views attached at the time of the call.
 */
package ua.lanredor.ui.main.profile.preview.plans

import android.widget.ImageView
import androidx.paging.PagingData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.events.EventItem

interface PlansPreviewView : BaseMvpView, BaseMainFlowView {
    /**
     * Only the newest PagingData is kept, so a view that attaches later receives the latest list.
     */
    @AddToEndSingle
    fun setEvents(events: PagingData<EventItem>)

    /**
     * Not kept: a view that attaches after this call never receives it.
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

    @StateStrategyType(SkipStrategy::class)
    fun triggerAdapterRefresh()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateEventsTitleCount(count: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideEmptyState()
}
