/*
 * Drives a map screen of nearby events. Camera reports come in through loadNearestEvents, which at
 * zoom 10 or more either loads events for the first bounds seen or decides whether to offer a
 * redo-search button for later bounds. Loaded events are drawn as markers and sent to the list as
 * paged data. The events list, the list of already loaded bounds, the padding state, and the
 * list-moved flag with its idle counter are shared across these paths. Filter changes reset all of
 * this state, and receivers are registered after attach and unregistered before detach.
 */
package ua.lanredor.ui.main.map

import android.location.Location
import android.widget.ImageView
import androidx.paging.PagingData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseFiltersPresenter
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.LocationInteractor
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.extensions.onCheckIfCurrentBoundsHasBeenAlreadyLoaded

/**
 * eventsDto turns raw events from the interactor into list items. Failures from loads are shown as
 * errors, or sign the user out.
 */
@InjectViewState
class MapPresenter(
    private val analytics: Analytics,
    private val eventsInteractor: EventsInteractor,
    private val locationInteractor: LocationInteractor,
    private val eventsDto: (List<Event>) -> List<EventItem>
) :
    BaseMvpPresenter<MapView>(), BaseFiltersPresenter {

    /**
     * Positions in this list are the indices used by markerClick, recyclerViewScrolled and
     * interestWorkerInfoObserved. It is replaced whole on each successful load and emptied by
     * reloadEvents.
     */
    private var events: List<EventItem> = mutableListOf()
    /**
     * Null means no bounds have been seen since start or the last reload, so the next idle at a
     * valid zoom loads automatically instead of checking the redo button.
     */
    private var currentLatLngBounds: LatLngBounds? = null
    /**
     * Set when a marker click or a list scroll moves the camera. While it is set,
     * checkIfMapIsLoadingFirstTime neither loads nor toggles the redo button.
     */
    private var isRecyclerListMoved: Boolean = false
    /**
     * Bounds of the last automatic load or of the last bounds offered through the redo button.
     * They are added to eventsLoadingBoundsArray when a load succeeds.
     */
    private var latestMapCenterToLoadEvents: LatLngBounds? = null
    /**
     * True from the start of a load until its first result arrives. While true,
     * redoSearchAreaBtnClick does nothing.
     */
    internal var isRedoSearchLoadingVisible = false
    /**
     * -10 fails isZoomLevelValid (which needs more than 2), so checkMapState looks up a location
     * until a real zoom has been stored.
     */
    private var zoom: Float = -10F
    private var center: LatLng = LatLng(0.0, 0.0)
    private var idleCounter = 0
    /**
     * Lets only the first position result move the camera. Nothing in this class sets it back to
     * false.
     */
    private var lastLocationApplied = false
    private var eventsLoadingBoundsArray: MutableList<LatLngBounds> = mutableListOf()
    /**
     * Mirrors the last padding call sent to the view, so increase and decrease are sent only on a
     * change.
     */
    private var mapPaddingState = MapPaddingState.DECREASED

    companion object {
        /**
         * Below this zoom the event list is hidden, no loading happens, and the redo button shows
         * a zoom message instead.
         */
        const val MAP_ZOOM_MIN_VALUE = 10F
        const val MAXIMUM_SCROLLING_EVENTS_BEHAVIOUR = 10

        enum class MapPaddingState {
            INCREASED, DECREASED
        }
    }

    override fun attachView(view: MapView?) {
        super.attachView(view)
        viewState.registerReceivers()
    }

    override fun detachView(view: MapView?) {
        viewState.unregisterReceivers()
        super.detachView(view)
    }

    // The first idle after the list moved the camera is skipped; later ones reset the state
    private fun cameraIdled() {
        if (isRecyclerListMoved && idleCounter == 0) {
            idleCounter += 1
        } else {
            idleCounter = 0
            isRecyclerListMoved = false
        }
    }

    /**
     * Records the requested bounds only when onCheckIfCurrentBoundsHasBeenAlreadyLoaded returns
     * true for them, the same test that gates the redo button. Padding is then checked as if the
     * zoom were valid, because loads start only at zoom 10 or more.
     */
    internal fun checkEventsLoadingResult(eventsList: List<EventItem>) {
        latestMapCenterToLoadEvents?.let {
            if (eventsLoadingBoundsArray.onCheckIfCurrentBoundsHasBeenAlreadyLoaded(
                    it)) eventsLoadingBoundsArray.add(it)
        }
        events = eventsList
        drawEventMarkers(events)
        viewState.setEvents(PagingData.from(events))
        checkIfMapPaddingShouldBeChanged(true)
    }

    /**
     * NotAuthorizedError signs the user out. Any other failure shows one generic message.
     */
    internal fun checkFailure(failure: Failure) {
        if (failure is NotAuthorizedError) {
            viewState.signOutUser()
        } else {
            viewState.showError(R.string.something_went_wrong)
        }
    }

    /**
     * Example: on the first idle after a reload, with no list move, this starts a load and
     * remembers the bounds. On later idles it runs the redo-button check. After a list move it
     * does neither, but the bounds and zoom are still stored in every case.
     */
    private fun checkIfMapIsLoadingFirstTime(
        radius: Double,
        latitude: Double,
        longitude: Double,
        latLngBounds: LatLngBounds,
        zoom: Float
    ) {
        if (!isRecyclerListMoved && currentLatLngBounds == null) {
            launchEventsLoading(radius, latitude, longitude)
            latestMapCenterToLoadEvents = latLngBounds
        } else if (!isRecyclerListMoved) checkIfRedoSearchBtnShouldBeVisible(latLngBounds, zoom)
        currentLatLngBounds = latLngBounds
        this.zoom = zoom
    }

    /**
     * Events present at a valid zoom increase the padding, and an empty list decreases it at any
     * zoom. With events present but zoom too low nothing changes here, because
     * hideVisibleEventsRecyclerView already decreased it.
     */
    private fun checkIfMapPaddingShouldBeChanged(isZoomLevelAppropriate: Boolean) {
        if (isZoomLevelAppropriate && events.size > 0) {
            if (mapPaddingState != MapPaddingState.INCREASED) {
                mapPaddingState = MapPaddingState.INCREASED
                viewState.increaseMapPadding()
            }
        } else if (events.size == 0) {
            if (mapPaddingState != MapPaddingState.DECREASED) {
                mapPaddingState = MapPaddingState.DECREASED
                viewState.decreaseMapPadding()
            }
        }
    }

    /**
     * Showing the button also makes these bounds the ones recorded when the next load succeeds.
     */
    private fun checkIfRedoSearchBtnShouldBeVisible(newBounds: LatLngBounds, zoom: Float) {
        if (eventsLoadingBoundsArray.onCheckIfCurrentBoundsHasBeenAlreadyLoaded(newBounds)
            && zoom >= MAP_ZOOM_MIN_VALUE
        ) {
            latestMapCenterToLoadEvents = newBounds
            viewState.showRedoSearchBtn()
        } else viewState.hideRedoSearchBtn()
    }

    /**
     * A non-empty current city means the position of the chosen city is used. Otherwise the last
     * device location, geocoded, is used.
     */
    private fun checkIfUserChosenCityForSearch() {
        if (eventsInteractor.getCurrentCity().isNotEmpty()) {
            loadLastChosenLocation()
        } else loadLastLocation()
    }

    /**
     * Returns null when the id is not in the current list, so markerClick then does nothing.
     */
    private fun checkVisibleEventForMarkerClick(eventId: String): Int? {
        return events.find { it.eventId == eventId }?.let { events.indexOf(it) }
    }

    /**
     * Draws one marker per item in list order without clearing. Markers are cleared only through
     * clearMapAfterFilterApplied in reloadEvents.
     */
    private fun drawEventMarkers(events: List<EventItem>) {
        val toIndex = events.size
        for (i in 0 until toIndex) {
            viewState.drawEvent(
                events[i].title,
                LatLng(events[i].position.latitude, events[i].position.longitude),
                events[i].eventId
            )
        }
    }

    private fun hideVisibleEventsRecyclerView() {
        if (mapPaddingState != MapPaddingState.DECREASED) {
            mapPaddingState = MapPaddingState.DECREASED
            viewState.decreaseMapPadding()
        }
        viewState.hideRecyclerView()
        viewState.hideRedoSearchBtn()
    }

    private fun isZoomLevelValid(zoom: Float): Boolean = zoom > 2F

    /**
     * The flag, button and progress are set before the coroutine starts. Each emission clears the
     * flag. A failure shows the button again so the user can retry, while a success hides it and
     * maps the result through eventsDto.
     */
    private fun launchEventsLoading(radius: Double, latitude: Double, longitude: Double) {
        isRedoSearchLoadingVisible = true
        viewState.showRedoSearchBtn()
        viewState.showProgress()
        launch {
            eventsInteractor.loadNearestEvents(
                radius,
                latitude,
                longitude,
                TimeZone.getDefault().id
            )
                .collectLatest {
                    isRedoSearchLoadingVisible = false
                    viewState.hideProgress()
                    if (it is Either.Left) {
                        viewState.showRedoSearchBtn()
                        checkFailure(it.a)
                    } else if (it is Either.Right) {
                        viewState.hideRedoSearchBtn()
                        checkEventsLoadingResult(eventsDto(it.b).toMutableList())
                    }
                }
        }
    }

    /**
     * stateIn(this) suspends until the flow's first value, and that value is read once. A Left
     * result is ignored, so the camera simply does not move.
     */
    private fun loadLastChosenLocation() {
        launch {
            locationInteractor.loadLastChosenLocation(Locale.getDefault().toLanguageTag())
                .stateIn(this)
                .value.let {
                    when (it) {
                        is Either.Left -> {}
                        is Either.Right -> {
                            locationChanged(it.b)
                        }
                    }
                }
        }
    }

    private fun loadLastLocation() {
        launch {
            locationInteractor.loadLastLocationGeocoded(Locale.getDefault().toLanguageTag())
                .stateIn(this).value.let {
                    when (it) {
                        is Either.Left -> {}
                        is Either.Right -> {
                            locationChanged(it.b)
                        }
                    }
                }
        }
    }

    /**
     * Only the first position received in the presenter's life is passed to the view.
     */
    private fun locationChanged(it: Position) {
        if (!lastLocationApplied) {
            val location = Location("loc")
            location.latitude = it.latitude
            location.longitude = it.longitude
            lastLocationApplied = true
            viewState.locationChanged(location)
        }
    }

    /**
     * Clears every piece of loading state, including currentLatLngBounds, so that a following
     * loadNearestEvents call at a valid zoom loads automatically, as on first open.
     */
    private fun reloadEvents() {
        cancelPreviousThenRun {
            viewState.clearMapAfterFilterApplied()
            events = mutableListOf()
            isRecyclerListMoved = false
            idleCounter = 0
            eventsLoadingBoundsArray = mutableListOf()
            latestMapCenterToLoadEvents = null
            currentLatLngBounds = null
            viewState.onCameraIdle()
        }
    }

    private fun showVisibleEventsRecyclerView() {
        viewState.showRecyclerView()
    }

    private fun updateFiltersWidget() {
        viewState.updateFiltersWidget()
    }

    fun checkIfFiltersInfoChanged() {
        reloadEvents()
        updateFiltersWidget()
    }

    /**
     * Chooses the padding variant from the tracked state instead of from the events list.
     */
    fun checkMapPadding() {
        if (mapPaddingState == MapPaddingState.DECREASED) viewState.setMapPaddingWithoutVisibleEvents() else viewState.setMapPaddingWithVisibleEvents()
    }

    /**
     * A stored zoom above 2 means a camera state exists to restore. Otherwise the start position
     * comes from the chosen city or the last location.
     */
    fun checkMapState() {
        if (!isZoomLevelValid(zoom)) {
            checkIfUserChosenCityForSearch()
        } else viewState.restoreMapState(zoom, center)
    }

    fun eventClicked(event: EventItem, eventImageView: ImageView) {
        viewState.openEvent(
            event.eventId,
            event.title,
            event.image,
            event.user.fullName,
            event.user.photo,
            event.user.userName,
            event.user.userId,
            event.userInterested,
            event.user.verified,
            eventImageView
        )
    }

    /**
     * When afterError is true, no worker is launched and there is no vibration.
     */
    fun eventInterestAdded(event: EventItem, afterError: Boolean) {
        if (!afterError) {
            viewState.launchInterestAddWorker(event.eventId)
            viewState.vibrate()
        }
    }

    fun eventInterestRemoved(event: EventItem, afterError: Boolean) {
        if (!afterError) {
            viewState.launchInterestRemoveWorker(event.eventId)
            viewState.vibrate()
        }
    }

    /**
     * These two messages are treated as harmless. Any other message reports an error at the
     * event's position, and an id missing from the list is ignored.
     */
    fun interestWorkerInfoObserved(eventId: String, message: String) {
        if (message != "Interest is already added" && message != "User already not interested in this event") {
            events.find { it.eventId == eventId }?.let { viewState.eventInterestStateError(
                events.indexOf(it)) }
        }
    }

    /**
     * Example: at mapZoom 9.5 the list and redo button are hidden, and the padding call with false
     * changes nothing. At 12 the idle is counted, center and zoom are saved, and the list is shown
     * before the load-or-redo decision.
     */
    fun loadNearestEvents(radius: Double, latitude: Double, longitude: Double, latLngBounds: LatLngBounds,
                                  mapZoom: Float) {
        if (mapZoom >= MAP_ZOOM_MIN_VALUE) {
            cameraIdled()
            center = LatLng(latitude, longitude)
            this.zoom = mapZoom
            showVisibleEventsRecyclerView()
            checkIfMapIsLoadingFirstTime(radius, latitude, longitude, latLngBounds, mapZoom)
        } else {
            hideVisibleEventsRecyclerView()
        }
        checkIfMapPaddingShouldBeChanged(mapZoom >= MAP_ZOOM_MIN_VALUE)
    }

    /**
     * The flag and a zero counter make the idle that follows the scroll skip the load and redo
     * logic.
     */
    fun markerClick(eventId: String) {
        checkVisibleEventForMarkerClick(eventId)?.let {
            isRecyclerListMoved = true
            idleCounter = 0
            viewState.scrollVisibleEventsRecyclerViewToPos(it)
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        analytics.logEvent("Map Open")
        viewState.bindFiltersWidget()
    }

    override fun openCategoriesFiltersClicked() = viewState.openFiltersCategoriesBottomSheetDialogFragment()

    override fun openFiltersClicked() = viewState.openFiltersFragment()

    override fun openTimingFiltersClicked() = viewState.openFiltersTimingBottomSheetDialogFragment()

    /**
     * Negative positions are ignored. A position must be a valid index into events, or the lookup
     * throws.
     */
    fun recyclerViewScrolled(position: Int) {
        if (position >= 0) {
            isRecyclerListMoved = true
            idleCounter = 0
            val event = events[position]
            viewState.moveCamera(
                LatLng(event.position.latitude, event.position.longitude), event.eventId
            )
        }
    }

    /**
     * While a load is in flight both branches are skipped. Otherwise a zoom below 10 shows a
     * message instead of loading.
     */
    fun redoSearchAreaBtnClick(
        radius: Double,
        latitude: Double,
        longitude: Double,
        mapZoom: Float
    ) {
        if (mapZoom >= MAP_ZOOM_MIN_VALUE && !isRedoSearchLoadingVisible) {
            launchEventsLoading(radius, latitude, longitude)
        } else if (!isRedoSearchLoadingVisible) viewState.showMessage(R.string.map_zoom_error)
    }

    /**
     * Redraws markers from the kept events without starting a new load.
     */
    fun restoreEventMarkers() {
        drawEventMarkers(events)
    }

    fun searchClicked() = viewState.openSearchFragment()
}
