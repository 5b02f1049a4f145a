/*
 * Shows events on a Google map with a horizontal, paged list of event cards below it, and serves
 * as the Moxy view that MapPresenter drives. Camera-idle events and the redo-search button turn
 * the visible region into a radius in km, a center and a zoom for the presenter. The presenter
 * calls back to draw markers, submit list data, move the camera, animate map padding, start
 * interest workers and navigate. Marker-to-event-id pairs in markersMap link marker taps and
 * camera moves to events. Map-dependent calls do nothing until onMapReady stores the map, while
 * the list fields are lateinit and set only in setUpRecyclerView.
 */
package ua.lanredor.ui.main.map

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.abs
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentMapBinding
import ua.lanredor.databinding.MapInfoWindowBinding
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.FiltersInteractor
import ua.lanredor.shared.interactor.LocationInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.profile.settings.archived.EventsDiffItemCallback
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.SnapHelper
import ua.lanredor.utils.binding.bindFilterStates
import ua.lanredor.utils.extensions.bitmapDescriptorFromVector
import ua.lanredor.utils.extensions.formSharedTransitionExtras
import ua.lanredor.utils.extensions.setUpMyLocationBtnOnMap
import ua.lanredor.worker.InterestChangeWorker
import java.util.concurrent.TimeUnit

class MapFragment : BaseMvpFragment(R.layout.fragment_map), MapView, OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener,
    GoogleMap.InfoWindowAdapter {

    private val analytics by inject<Analytics>()

    private val eventsInteractor by inject<EventsInteractor>()

    private val locationInteractor by inject<LocationInteractor>()

    private val filtersInteractor by inject<FiltersInteractor>()

    private val usersInteractor by inject<UsersInteractor>()

    /**
     * Built through moxyPresenter from a chain of MappingFactory mappers; the injected analytics
     * and the events and location interactors are passed in directly.
     */
    private val presenter by moxyPresenter {
        with(MappingFactory) {
            MapPresenter(
                analytics,
                eventsInteractor,
                locationInteractor,
                makeEventsPresentationMapper(
                    makeEventItemPresentationMapper(
                        makeCategoriesDomainPresentationMapper(
                            makeCategoryItemPresentationMapper()
                        ),
                        AttendeeImageUtils.createUsersMapper(this),
                        makePriceItemPresentationMapper(),
                        makePriceItemsPresentationMapper(makePriceItemPresentationMapper()),
                        makePositionItemPresentationMapper(),
                        makeUserItemPresentationMapper(makePositionItemPresentationMapper())
                    )
                )
            )
        }
    }

    private lateinit var adapter: MapRecyclerAdapter

    private val binding by viewBinding(FragmentMapBinding::bind)

    private var map: GoogleMap? = null

    /**
     * Maps each drawn marker to its event id; drawEvent checks the values to avoid duplicate pins,
     * and clearMapAfterFilterApplied replaces the whole map.
     */
    private var markersMap = hashMapOf<Marker, String>()

    private lateinit var layoutManager: LinearLayoutManager

    private lateinit var mapItemDecoration: HorizontalEventItemDecoration

    private lateinit var smoothScroller: LinearSmoothScroller

    /**
     * First completely visible list position captured when a drag starts; -1 until the first drag.
     */
    private var scrollingItem = -1

    /**
     * Receives interest broadcasts registered in registerReceivers and forwards an error message
     * for a given event to the presenter.
     */
    private val interestChangeBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val message = intent?.getStringExtra("ERROR_MESSAGE")
            // Intents with no error message are ignored, so only failures reach the presenter.
            if (intent == null || message.isNullOrEmpty()) return
            val eventId = intent.getStringExtra("EVENT_ID")
            if (!eventId.isNullOrEmpty()) {
                presenter.interestWorkerInfoObserved(eventId, message)
            }
        }
    }

    /**
     * Bottom map padding while the card list is shown: card height plus the safe-area space plus
     * the list's bottom margin, e.g. 300 + 50 + 20 = 370 px.
     */
    private val mapWithVisibleEventsPadding: Int
        get() {
            val itemHeight = resources.getDimensionPixelSize(R.dimen.map_item_height)
            val buttonHeight = resources.getDimensionPixelSize(R.dimen.safe_area_space)
            val spaceBetween = itemHeight + buttonHeight
            val bottomMarginParams = binding.mapRecyclerView.layoutParams as? ViewGroup.MarginLayoutParams
            val bottomMargin = bottomMarginParams?.bottomMargin ?: 0

            return spaceBetween + bottomMargin
        }

    /**
     * Same as the padding with visible events minus the card height, e.g. 50 + 20 = 70 px, so
     * animating between them slides the map's bottom edge by exactly one card height.
     */
    private val mapWithoutVisibleEventsPadding: Int
        get() {
            val buttonHeight = resources.getDimensionPixelSize(R.dimen.safe_area_space)
            val bottomMarginParams = binding.mapRecyclerView.layoutParams as? ViewGroup.MarginLayoutParams
            val bottomMargin = bottomMarginParams?.bottomMargin ?: 0

            return buttonHeight + bottomMargin
        }

    override fun setUpViews() {
        // Re-checks filter info only when the filters screen reports FILTERS_UPDATED as true; a
        // false or missing flag does nothing.
        setFragmentResultListener("FILTERS_RESULT") { _, bundle ->
            bundle.getBoolean("FILTERS_UPDATED").takeIf { it }?.let {
                presenter.checkIfFiltersInfoChanged()
            }
        }
        setUpSharedTransitionConfig()
        showToolbar()
        hideBottomBar()
        setUpContentBottomMarginInsetter(binding.mapRecyclerView)
        setUpRedoSearchBtn()
        setUpMap()
        setUpRecyclerView()
        (requireActivity() as? MenuHost)?.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.search_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Only the search item is consumed; returning false lets other handlers process
                // any other item.
                return if (menuItem.itemId == R.id.popular_search) {
                    presenter.searchClicked()
                    true
                } else false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    @SuppressLint("MissingPermission")
    private fun setUpMapMyLocation() {
        // runCatching swallows the exception raised when location permission has not been granted,
        // leaving the map without the my-location layer.
        runCatching {
            map?.isMyLocationEnabled = true
            binding.map.setUpMyLocationBtnOnMap()
        }
    }

    private fun setUpSharedTransitionConfig() {
        // Postpones the shared-element enter transition but lets it start on its own after 20 ms
        // at the latest.
        postponeEnterTransition(
            20L,
            TimeUnit.MILLISECONDS
        )
    }

    private fun setUpMap() {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        // onMapReady is invoked later, so the map field stays null until then.
        mapFragment?.getMapAsync(this)
    }

    private fun setUpRecyclerView() {
        adapter = MapRecyclerAdapter(
            diffUtilCallback = EventsDiffItemCallback,
            currentUserName = usersInteractor.userName,
            currentUserId = usersInteractor.userId,
            eventClicked = { event, eventImageView ->
                presenter.eventClicked(event, eventImageView)
            }, eventInterestAdded = { event, isNotifyMe ->
                presenter.eventInterestAdded(event, isNotifyMe)
            }, eventInterestRemoved = { event, isNotifyMe ->
                presenter.eventInterestRemoved(event, isNotifyMe)
            })

        // Used by scrollVisibleEventsRecyclerViewToPos for short, animated scrolls.
        smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        val timesHorizontal = resources.getDimensionPixelSize(R.dimen.safe_area_space)
        val spaceWidth = resources.getDimensionPixelSize(R.dimen.attending_left_dimen)
        val spaceHeight = resources.getDimensionPixelSize(R.dimen.map_events_top_margin)
        val firstVerticalOffset = resources.getDimensionPixelSize(R.dimen.safe_area_space)
        mapItemDecoration =
            HorizontalEventItemDecoration(
                spaceHeight,
                firstVerticalOffset,
                spaceWidth,
                timesHorizontal
            )
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Snaps the horizontal list to one card after a fling.
        SnapHelper().attachToRecyclerView(binding.mapRecyclerView)
        binding.mapRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The presenter is told only when a settled scroll lands on a different first
                // fully visible card than the one at drag start. Scrolls started from code never
                // enter the dragging state, so they compare against the position saved at the last
                // drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (scrollingItem != layoutManager.findFirstCompletelyVisibleItemPosition()) {
                        presenter.recyclerViewScrolled(layoutManager.findFirstCompletelyVisibleItemPosition())
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollingItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                }
            }
        })
        binding.mapRecyclerView.addItemDecoration(mapItemDecoration)
        binding.mapRecyclerView.setHasFixedSize(true)
        binding.mapRecyclerView.layoutManager = layoutManager
        binding.mapRecyclerView.adapter = adapter
    }

    private fun setUpRedoSearchBtn() {
        requireContext()
        binding.mapRetrySearchBtn.setGone()
        // Rebuilds the search from the current view instead of waiting for camera idle; falls back
        // to 0.0 coordinates and zoom 11 if the map is not ready.
        binding.mapRetrySearchBtn.setOnClickListener {
            // Radius in km from the top-left corner of the visible region to the camera target
            val farLeft = Location("a").apply {
                latitude = map?.projection?.visibleRegion?.farLeft?.latitude ?: 0.0
                longitude = map?.projection?.visibleRegion?.farLeft?.longitude ?: 0.0
            }
            val center = Location("b").apply {
                latitude = map?.cameraPosition?.target?.latitude ?: 0.0
                longitude = map?.cameraPosition?.target?.longitude ?: 0.0
            }
            // distanceTo returns metres, so a far-left corner 5 000 m from the center gives a
            // radius of 5.0 km.
            presenter.redoSearchAreaBtnClick(
                (center.distanceTo(farLeft) / 1000).toDouble(),
                center.latitude,
                center.longitude,
                map?.cameraPosition?.zoom ?: 11f
            )
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Stored first because every later step and presenter callback reads the map field.
        map = googleMap
        // Hides the map toolbar the map would otherwise show on marker taps.
        googleMap.uiSettings?.isMapToolbarEnabled = false
        setUpMapMyLocation()
        // Runs before the camera-idle listener is attached, so restoring a saved camera here does
        // not itself trigger a camera-idle search.
        presenter.checkMapState()
        map?.setOnCameraIdleListener(this)
        map?.setOnMarkerClickListener(this)
        presenter.checkMapPadding()
        map?.setInfoWindowAdapter(this)
        // Called last so that drawEvent, which needs a non-null map, can recreate the markers.
        presenter.restoreEventMarkers()
    }

    /**
     * Returning null here is fine because getInfoWindow always supplies the full window.
     */
    override fun getInfoContents(marker: Marker): View? = null

    /**
     * Replaces the whole default info window with a layout showing only the marker title; an
     * untitled marker shows an empty string.
     */
    override fun getInfoWindow(marker: Marker): View {
        val eventInfoWindow = MapInfoWindowBinding.inflate(LayoutInflater.from(context), null, false)
        eventInfoWindow.eventTitle.text = marker.title ?: String.EMPTY
        return eventInfoWindow.root
    }

    /**
     * Wires the filter widget to the filters interactor and the presenter; updateFiltersWidget
     * simply rebinds it.
     */
    override fun bindFiltersWidget() {
        binding.filtersWidgetWrapper.widget.bindFilterStates(
            filtersInteractor,
            presenter
        )
    }

    override fun updateFiltersWidget() {
        bindFiltersWidget()
    }

    /**
     * Fires after every camera move settles and sends the radius, center, visible bounds and zoom
     * to the presenter. Without a map the bounds collapse to a zero-size box at 0,0 and the zoom
     * to 11.
     */
    override fun onCameraIdle() {
        // Radius in km from the top-left corner of the visible region to the camera target
        val farLeft = Location("a").apply {
            latitude = map?.projection?.visibleRegion?.farLeft?.latitude ?: 0.0
            longitude = map?.projection?.visibleRegion?.farLeft?.longitude ?: 0.0
        }
        val center = Location("b").apply {
            latitude = map?.cameraPosition?.target?.latitude ?: 0.0
            longitude = map?.cameraPosition?.target?.longitude ?: 0.0
        }
        presenter.loadNearestEvents(
            (center.distanceTo(farLeft) / 1000).toDouble(),
            center.latitude,
            center.longitude,
            map?.projection?.visibleRegion?.latLngBounds ?: LatLngBounds(
                LatLng(
                    0.0, 0.0
                ), LatLng(0.0, 0.0)
            ),
            map?.cameraPosition?.zoom ?: 11f
        )
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        markersMap[marker]?.let {
            presenter.markerClick(it)
        }
        // Returning false keeps the map's default handling, which centers the marker and opens its
        // info window.
        return false
    }

    override fun openEvent(
        eventId: String, eventTitle: String, eventImage: String,
        organizerFullName: String, organizerImage: String, organizerUsername: String,
        organizerId: String, isUserInterested: Boolean, isOrganizerVerified: Boolean,
        eventImageView: ImageView
    ) {
        // Arguments are reordered for the navigation action, with organizerId moved before the
        // organizer name, and the ninth argument is always true here.
        val action = MapFragmentDirections.actionMapFragmentToDetailedFragment(
            eventId,
            eventTitle,
            eventImage,
            organizerId,
            organizerFullName,
            organizerImage,
            organizerUsername,
            isUserInterested,
            true,
            isOrganizerVerified
        )
        // The tapped card's image view drives the shared-element transition into the detail
        // screen.
        navigateFurtherWithExtras(
            action,
            formSharedTransitionExtras(eventImageView)
        )
    }

    override fun scrollVisibleEventsRecyclerViewToPos(pos: Int) {
        // Jumps straight to positions more than ten items from the first visible one and
        // smooth-scrolls otherwise. With first visible 2, position 20 (distance 18) jumps and
        // position 8 (distance 6) animates.
        if (abs(pos - layoutManager.findFirstVisibleItemPosition()) > 10) {
            layoutManager.scrollToPosition(pos)
        } else {
            smoothScroller.targetPosition = pos
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }

    override fun scrollToTop() {
    }

    override fun showRefreshing() {
    }

    override fun hideRefreshing() {
    }

    override fun decreaseMapPadding() {
        // Animates the bottom padding from the visible-events value down to the no-events value
        // over 300 ms, keeping side padding at map_btns_safe_area and top padding at zero.
        val animation = ValueAnimator.ofInt(
            mapWithVisibleEventsPadding,
            mapWithoutVisibleEventsPadding
        )
        // Frames arriving after the fragment is detached are skipped because context is then null.
        animation.addUpdateListener { animator ->
            val context = context ?: return@addUpdateListener
            map?.setPadding(
                context.resources.getDimensionPixelSize(R.dimen.map_btns_safe_area), 0,
                context.resources.getDimensionPixelSize(R.dimen.map_btns_safe_area),
                animator.animatedValue as Int
            )
        }
        animation.duration = 300L
        animation.start()
    }

    /**
     * Reverse of decreaseMapPadding: grows the bottom padding by one card height over 300 ms.
     */
    override fun increaseMapPadding() {
        val animation =
            ValueAnimator.ofInt(mapWithoutVisibleEventsPadding, mapWithVisibleEventsPadding)
        animation.addUpdateListener { animator ->
            val context = requireContext()
            map?.setPadding(
                context.resources.getDimensionPixelSize(R.dimen.map_btns_safe_area), 0,
                context.resources.getDimensionPixelSize(R.dimen.map_btns_safe_area),
                animator.animatedValue as Int
            )
        }
        animation.duration = 300L
        animation.start()
    }

    /**
     * Sets the final padding at once with no animation.
     */
    override fun setMapPaddingWithoutVisibleEvents() {
        map?.setPadding(
            resources.getDimensionPixelSize(R.dimen.map_btns_safe_area), 0,
            resources.getDimensionPixelSize(R.dimen.map_btns_safe_area),
            mapWithoutVisibleEventsPadding
        )
    }

    override fun setMapPaddingWithVisibleEvents() {
        map?.setPadding(
            resources.getDimensionPixelSize(R.dimen.map_btns_safe_area), 0,
            resources.getDimensionPixelSize(R.dimen.map_btns_safe_area),
            mapWithVisibleEventsPadding
        )
    }

    override fun hideRecyclerView() {
        binding.mapRecyclerView.isVisible = false
    }

    override fun showRecyclerView() {
        binding.mapRecyclerView.isVisible = true
    }

    override fun showProgress() {
        binding.mapRetrySearchBtn.showLoading()
    }

    override fun hideProgress() {
        binding.mapRetrySearchBtn.hideLoading()
    }

    override fun showRedoSearchBtn() {
        binding.mapRetrySearchBtn.revealBtnFromTop()
    }

    override fun hideRedoSearchBtn() {
        binding.mapRetrySearchBtn.hideBtnToTop()
    }

    override fun openSearchFragment() {
        navigateFurther(MapFragmentDirections.actionMapFragmentToSearchFragment())
    }

    override fun openFiltersFragment() {
        navigateFurtherWithoutAnimation(MapFragmentDirections.actionMapFragmentToFiltersBottomSheetDialogFragment())
    }

    override fun openFiltersCategoriesBottomSheetDialogFragment() {
        navigateFurtherWithoutAnimation(MapFragmentDirections.actionMapFragmentToFiltersCategoriesBottomSheetDialogFragment())
    }

    override fun openFiltersTimingBottomSheetDialogFragment() {
        navigateFurtherWithoutAnimation(MapFragmentDirections.actionMapFragmentToFiltersTimingBottomSheetDialogFragment())
    }

    override fun setEvents(events: PagingData<EventItem>) {
        // Launched in the view lifecycle scope so collecting paging data stops when the view is
        // destroyed; item decorations are invalidated after submitData returns.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.submitData(events)
            binding.mapRecyclerView.invalidateItemDecorations()
        }
    }

    override fun restoreMapState(zoom: Float, center: LatLng) {
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(center, zoom))
    }

    /**
     * Centers the camera on the event without changing zoom, then opens the info window of each
     * marker mapped to that event id.
     */
    override fun moveCamera(latLng: LatLng, eventId: String) {
        map?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        markersMap.filter { it.value == eventId }.forEach { (marker, _) -> marker.showInfoWindow() }
    }

    /**
     * Zooms to 14 when the current zoom is 10 or less and keeps it otherwise: zoom 8 becomes 14,
     * while zoom 12 stays 12.
     */
    override fun locationChanged(location: Location) {
        map?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    location.latitude,
                    location.longitude
                ), if (map?.cameraPosition?.zoom ?: 11f <= 10f) 14f else map?.cameraPosition?.zoom
                    ?: 14f
            )
        )
    }

    /**
     * Adds a pin only when no marker is yet mapped to this event id, so repeated loads of the same
     * event do not stack markers; this check scans every value.
     */
    override fun drawEvent(eventTitle: String, latLng: LatLng, eventId: String) {
        map?.let { map ->
            requireContext()
            if (!markersMap.values.contains(eventId)) {
                // addMarker can return null, in which case nothing is recorded in markersMap.
                map.addMarker(
                    MarkerOptions()
                        .title(eventTitle)
                        .icon(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_pin)
                                ?.bitmapDescriptorFromVector()
                        )
                        .position(latLng)
                )?.let { marker ->
                    markersMap[marker] = eventId
                }
            }
        }
    }

    /**
     * Keys are list positions and values are the updated items, passed to the adapter to refresh
     * interest states.
     */
    override fun eventsInterestStatesUpdated(events: HashMap<Int, EventItem>) {
        adapter.eventsInterestStatesUpdated(events)
    }

    override fun eventInterestStateError(position: Int) {
        adapter.eventInterestStateError(position, true)
    }

    /**
     * Removes every marker from the map and starts a new marker map, so stale Marker keys cannot
     * match later taps or id checks.
     */
    override fun clearMapAfterFilterApplied() {
        map?.clear()
        markersMap = hashMapOf()
    }

    override fun registerReceivers() {
        // Not exported, so only broadcasts from this app with the matching action reach the
        // receiver.
        requireContext().registerReceiver(
            interestChangeBroadcast,
            IntentFilter("ua.lanredor.InterestBroadcast"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun unregisterReceivers() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; that case is logged instead of crashing.
        try {
            requireContext().unregisterReceiver(interestChangeBroadcast)
        } catch (e: IllegalArgumentException) {
            Log.e(MapFragment::class.java.name, "unregisterFiltersChangedBroadcastReceiver: $e", e)
        }
    }

    /**
     * Hands the interest change to InterestChangeWorker using the application context chain of
     * this fragment.
     */
    override fun launchInterestAddWorker(eventId: String) {
        InterestChangeWorker.launchEventInterestAddWorker(requireContext(), eventId)
    }

    override fun launchInterestRemoveWorker(eventId: String) {
        InterestChangeWorker.launchEventInterestRemoveWorker(requireContext(), eventId)
    }

    /**
     * Navigation destination id used to identify this screen.
     */
    override fun getFragmentId(): Int {
        return R.id.mapFragment
    }
}
