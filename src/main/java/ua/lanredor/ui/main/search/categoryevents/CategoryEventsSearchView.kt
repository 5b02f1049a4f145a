/*
 * Declares what the presenter can tell the category events screen to show or open. Each method
 * carries a Moxy strategy that decides whether the command is kept for replay.
 */
package ua.lanredor.ui.main.search.categoryevents

import android.widget.ImageView
import androidx.paging.PagingData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.events.EventItem

interface CategoryEventsSearchView : BaseMvpView, BaseMainFlowView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideEmptyState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCategoryName(category: String)

    @AddToEndSingle
    fun setEvents(events: PagingData<EventItem>)

    /**
     * SkipStrategy marks this as a one-off call that is never replayed, so a call made while no
     * view is attached is lost.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openEvent(eventId: String, eventTitle: String, eventImage: String, organizerFullName: String, organizerImage: String, organizerUsername: String, organizerId: String, isUserInterested: Boolean, isOrganizerVerified: Boolean, eventImageView: ImageView)
}
