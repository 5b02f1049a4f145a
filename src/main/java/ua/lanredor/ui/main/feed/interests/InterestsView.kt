/*
 * Declares the commands a presenter sends to the interests feed screen through Moxy, which records
 * them in a view state and replays them to a view that attaches again according to each method's
 * strategy.
 */
package ua.lanredor.ui.main.feed.interests

import android.widget.ImageView
import androidx.paging.PagingData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.events.EventItem

interface InterestsView: BaseMvpView, BaseMainFlowView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showEmptyState()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideEmptyState()

    /**
     * SkipStrategy runs this navigation only on a view that is attached at that moment and never
     * replays it, so a recreated screen does not open the event again.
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

    @AddToEndSingle
    fun setEvents(events: PagingData<EventItem>)

    @StateStrategyType(value = SkipStrategy::class)
    fun triggerAdapterRefresh()
}
