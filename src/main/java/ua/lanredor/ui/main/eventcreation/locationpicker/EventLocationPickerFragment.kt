/*
 * Lets the user pick an event location by panning a map beneath a fixed marker and by typing an
 * address into a search bar, and hands the result back to the calling screen. Each time the camera
 * settles, its zoom and target go to the presenter. The search text goes to the presenter when the
 * IME search action fires or when the search label is tapped. The presenter answers through the
 * view methods, which move the camera, fill or clear the field, toggle icons and progress, and
 * publish the chosen position as a fragment result. The map is null until `onMapReady`, so every
 * map call is null-safe, and the starting position is set only after the map is ready.
 */
package ua.lanredor.ui.main.eventcreation.locationpicker

import android.annotation.SuppressLint
import android.location.Location
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.inject

import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentEventLocationPickerBinding
import ua.lanredor.databinding.MapInfoWindowBinding
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.interactor.LocationInteractor
import ua.lanredor.utils.extensions.setUpMyLocationBtnOnMap

class EventLocationPickerFragment : BaseMvpFragment(R.layout.fragment_event_location_picker), EventLocationPickerView,
        OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.InfoWindowAdapter {

    companion object {
        /**
         * Fragment result key. The caller must listen under this key to receive the pick.
         */
        const val LOCATION_FOR_EVENT_CHOSEN = "ua.lanredor.LocationForEvent"
        /**
         * Bundle key under which the `SavingPosition` is stored inside that result.
         */
        const val CHOSEN_LOCATION = "CHOSEN_LOCATION"
    }

    private val args: EventLocationPickerFragmentArgs by navArgs()

    /**
     * Stays null until `onMapReady`. Any map call made before then silently does nothing.
     */
    private var map: GoogleMap? = null

    private val binding: FragmentEventLocationPickerBinding by viewBinding(FragmentEventLocationPickerBinding::bind)

    override fun getFragmentId(): Int = R.id.eventLocationPickerFragment

    private val locationInteractor: LocationInteractor by inject()

    private val presenter by moxyPresenter {
        EventLocationPickerPresenter(
            locationInteractor,
            MappingFactory.makePositionItemPresentationMapper(),
            MappingFactory.makePositionPresentationMapper(),
            MappingFactory.makeEventUpdatingPositionSavingPresentationMapper()
        )
    }

    /**
     * `setUpMap` only requests the map asynchronously, so the map-dependent setup runs later in
     * `onMapReady`. The listeners wired here need only the views.
     */
    override fun setUpViews() {
        showToolbar()
        hideBottomBar()

        setUpContentBottomMarginInsetter(binding.searchBarWrapper)
        setUpMap()
        setUpSearchEditTextListener()
        setUpEditTextClearButtonListener()
        setUpMapNestedTouchLogic()
        setUpSearchSaveBtn()
    }

    override fun showProgress() {
        binding.searchBarProgressBar.visibility = View.VISIBLE
        binding.searchText.visibility = View.INVISIBLE
    }

    override fun showSaveProgress() {
        binding.searchSaveBtn.visibility = View.INVISIBLE
        binding.searchSaveProgressBar.visibility = View.VISIBLE
    }

    override fun showRefreshing() {
        // Do nothing
    }

    override fun scrollToTop() {
        // Do nothing
    }

    override fun showKeyboard() {
        binding.searchBarEditText.requestFocus()
        showKeyboard(binding.searchBarEditText)
    }

    override fun showClearIcon() {
        binding.searchBarEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_delete_button, 0)
    }

    override fun showSearchIcon() {
        binding.searchBarEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_location_edit_text_pick,
            0,
            0,
            0,
        )
    }

    override fun hideProgress() {
        binding.searchBarProgressBar.visibility = View.GONE
        binding.searchText.visibility = View.VISIBLE
    }

    override fun hideSaveProgress() {
        binding.searchSaveBtn.visibility = View.VISIBLE
        binding.searchSaveProgressBar.visibility = View.GONE
    }

    override fun hideRefreshing() {
        // Do nothing
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpEditTextClearButtonListener() = with(binding.searchBarEditText) {
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // `compoundDrawables` is ordered left, top, right, bottom. Index 2 is non-null
                // only after `showClearIcon`, so taps are not intercepted while the start-side
                // search icon is shown.
                val rightDrawableWidth = compoundDrawables[2]?.bounds?.width()
                if (rightDrawableWidth != null) {
                    // Measured in the EditText's own coordinates. For example, a width of 1000, a
                    // drawable width of 48 and a `safe_area_space` of 16 give 936, so a release at
                    // x ≥ 936 clears the search.
                    val clearBtnStartingCoordinate =
                        width - rightDrawableWidth -
                            resources.getDimensionPixelSize(R.dimen.safe_area_space)
                    if (event.x >= clearBtnStartingCoordinate) {
                        presenter.clearSearchButtonClicked()
                        return@setOnTouchListener true
                    }
                }
            }
            // Returning false lets the EditText handle every other touch itself, such as cursor
            // placement and focus.
            false
        }
    }

    private fun setUpSearchSaveBtn() {
        binding.searchSaveBtn.setOnClickListener {
            // Tells the presenter whether an address lookup is still running when save is pressed.
            presenter.saveClicked(binding.searchBarProgressBar.isVisible)
        }
    }

    private fun setUpSearchEditTextListener() {
        binding.searchBarEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null `Editable` is treated as an empty string, so the presenter always gets
                // non-null text.
                presenter.checkIfClearButtonShouldBeVisible(s?.toString() ?: String.EMPTY)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Only the IME search action starts a search. Other actions return false and keep their
        // default handling.
        binding.searchBarEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.searchBtnClicked(binding.searchBarEditText.text.toString())
                true
            } else {
                false
            }
        }
    }

    override fun displayChosenAddress(address: String) {
        binding.searchBarEditText.setText(address)
    }

    // Keeps the scroll view from intercepting touches while the map is being dragged
    @SuppressLint("ClickableViewAccessibility")
    private fun setUpMapNestedTouchLogic() {
        // Attached to a transparent overlay above the map, so it sees each gesture before the map
        // does.
        binding.transparentMapImage.setOnTouchListener { _, event ->
            when (event.action) {
                // Returning false leaves DOWN and MOVE unconsumed, so they can still reach the map
                // and pan it while the scroll view is told not to steal them.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    binding.nestedScrollView.requestDisallowInterceptTouchEvent(true)
                    false
                }
                // The finger is lifted, so the scroll view may intercept touches again.
                MotionEvent.ACTION_UP -> {
                    binding.nestedScrollView.requestDisallowInterceptTouchEvent(false)
                    true
                }
                else -> true
            }
        }
    }

    private fun setUpMapInfoWindow() {
        map?.setInfoWindowAdapter(this)
    }

    @SuppressLint("MissingPermission")
    private fun setUpMapMyLocation() {
        // `isMyLocationEnabled` throws a `SecurityException` without a location permission.
        // `runCatching` swallows this, leaving the map without the my-location layer.
        runCatching {
            map?.isMyLocationEnabled = true
            binding.pickerMap.setUpMyLocationBtnOnMap()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        setUpMapMyLocation()
        map?.setOnCameraIdleListener(this)
        // Runs after layout has completed, so the search bar's measured height is available.
        setUpMapPadding()
        setUpMapInfoWindow()
        binding.searchText.setOnClickListener {
            presenter.searchBtnClicked(binding.searchBarEditText.text.toString())
        }
        setUpMapMyLocation()
        // Runs last, so the camera-idle listener is already attached when the first camera move
        // happens.
        setUpMapLocation()
    }

    override fun getInfoContents(marker: Marker): View? = null // Do nothing

    /**
     * Because this always returns a view, the map uses it and `getInfoContents` is not consulted.
     * A fresh view showing the marker title is inflated on each call.
     */
    override fun getInfoWindow(marker: Marker): View {
        val infoWindowBinding = MapInfoWindowBinding.inflate(LayoutInflater.from(context), null, false).apply {
            eventTitle.text = marker.title ?: String.EMPTY
        }
        return infoWindowBinding.root
    }

    private fun setUpMapPadding() {
        // Bottom padding equals the search bar height plus its bottom margin. For example, 120 +
        // 24 gives 144, keeping map controls and the padded center clear of the overlaid bar.
        val padding = binding.searchBarWrapper.height + ((binding.searchBarWrapper.layoutParams
            as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.location_picking_edit_text_drawable_padding)
        map?.setPadding(paddingHorizontal, 0, paddingHorizontal, padding)
        val locationPickerMarkerUpdatedLayoutParams = (binding.locationPickerMarker.layoutParams
            as ConstraintLayout.LayoutParams).apply {
            bottomMargin = padding
        }
        binding.locationPickerMarker.layoutParams = locationPickerMarkerUpdatedLayoutParams
    }

    override fun onCameraIdle() {
        // The defaults apply only when the map or its camera position is null.
        val zoom = map?.cameraPosition?.zoom ?: 11f
        val target = map?.cameraPosition?.target ?: LatLng(0.0, 0.0)
        presenter.cameraIdled(zoom, target)
    }

    private fun setUpMap() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.picker_map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    private fun setUpMapLocation() {
        // A navigation argument of 0,0 means "no position passed", so the last known location is
        // loaded instead. A real point at exactly 0,0 is therefore never restored.
        if (args.latitude == 0f && args.longitude == 0f) {
            presenter.loadLastLocation()
        } else {
            presenter.positionAlreadyChosen(args.latitude.toDouble(), args.longitude.toDouble())
        }
    }

    override fun locationChanged(location: Location) {
        map?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude),
                if ((map?.cameraPosition?.zoom ?: 11f) <= 10f) {
                    14f
                } else {
                    map?.cameraPosition?.zoom ?: 14f
                },
            ),
        )
    }

    override fun setChosenLocationResult(position: SavingPosition) {
        // Publishes the position to whichever screen listens on `LOCATION_FOR_EVENT_CHOSEN`.
        setFragmentResult(LOCATION_FOR_EVENT_CHOSEN, bundleOf(CHOSEN_LOCATION to position))
    }

    override fun clearSearchField() {
        binding.searchBarEditText.setText(String.EMPTY)
    }
}
