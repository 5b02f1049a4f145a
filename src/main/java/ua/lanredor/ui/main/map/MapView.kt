/*
 * Defines the operations a presenter can ask of the map screen: drawing and clearing event
 * markers, moving or restoring the camera, padding, list and button visibility, filter screens,
 * event details and interest workers. The strategy annotation on each method decides what happens
 * when no view is attached. SkipStrategy calls are dropped and never replayed.
 * AddToEndSingleStrategy calls are kept, one per method, and replayed to the next view that
 * attaches. So visibility toggles, filter widget binding and the event list survive view
 * recreation, while navigation, camera moves and one-off signals do not.
 */
package ua.lanredor.ui.main.map

import android.location.Location
import android.widget.ImageView
import androidx.paging.PagingData
import com.google.android.gms.maps.model.LatLng
import java.util.HashMap
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.events.EventItem

interface MapView : BaseMvpView, BaseMainFlowView {

    @StateStrategyType(SkipStrategy::class)
    fun restoreMapState(
        zoom: Float,
        center: LatLng
    )
    @StateStrategyType(SkipStrategy::class)
    fun locationChanged(location: Location)
    @StateStrategyType(SkipStrategy::class)
    fun drawEvent(
        eventTitle: String,
        latLng: LatLng,
        eventId: String
    )
    @StateStrategyType(SkipStrategy::class)
    fun openFiltersTimingBottomSheetDialogFragment()
    @StateStrategyType(SkipStrategy::class)
    fun openSearchFragment()
    @StateStrategyType(SkipStrategy::class)
    fun openFiltersCategoriesBottomSheetDialogFragment()
    @StateStrategyType(SkipStrategy::class)
    fun openFiltersFragment()
    @StateStrategyType(SkipStrategy::class)
    fun clearMapAfterFilterApplied()
    /**
     * Show and hide are separate queued commands, and each call moves its own command to the end
     * of the queue, so the one called last decides what a reattached view shows.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRecyclerView()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideRecyclerView()
    @StateStrategyType(SkipStrategy::class)
    fun onCameraIdle()
    @StateStrategyType(SkipStrategy::class)
    fun decreaseMapPadding()
    @StateStrategyType(SkipStrategy::class)
    fun increaseMapPadding()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindFiltersWidget()
    @StateStrategyType(SkipStrategy::class)
    fun setMapPaddingWithoutVisibleEvents()
    @StateStrategyType(SkipStrategy::class)
    fun setMapPaddingWithVisibleEvents()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRedoSearchBtn()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideRedoSearchBtn()
    @StateStrategyType(SkipStrategy::class)
    fun updateFiltersWidget()
    /**
     * The eventImageView argument is handed to the view unchanged, and as a skipped command it is
     * not stored for later replay.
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
    fun moveCamera(
        latLng: LatLng,
        eventId: String
    )
    @StateStrategyType(SkipStrategy::class)
    fun scrollVisibleEventsRecyclerViewToPos(pos: Int)
    @StateStrategyType(SkipStrategy::class)
    fun registerReceivers()
    @StateStrategyType(SkipStrategy::class)
    fun unregisterReceivers()
    @StateStrategyType(SkipStrategy::class)
    fun eventInterestStateError(position: Int)
    @StateStrategyType(SkipStrategy::class)
    fun eventsInterestStatesUpdated(events: HashMap<Int, EventItem>)
    /**
     * Only the most recent PagingData is kept for replay to a view that attaches later.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEvents(events: PagingData<EventItem>)
    @StateStrategyType(SkipStrategy::class)
    fun launchInterestAddWorker(eventId: String)
    @StateStrategyType(SkipStrategy::class)
    fun launchInterestRemoveWorker(eventId: String)
}
