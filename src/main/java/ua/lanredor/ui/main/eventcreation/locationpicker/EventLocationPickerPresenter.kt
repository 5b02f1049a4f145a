/*
 * Runs a map screen where the user picks an event location. When the map camera settles at zoom 10
 * or more, the centre point is turned into an address. That result is stored as the pending
 * position and shown to the view. Typed searches and the device's last known location are turned
 * into coordinates that move the map through locationChanged. Saving needs a resolved position and
 * no search in progress; the converted result then goes to the view before navigating up.
 */
package ua.lanredor.ui.main.eventcreation.locationpicker

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.GeocoderAddressRetrievingError
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.LocationInteractor

@InjectViewState
class EventLocationPickerPresenter(
  private val locationInteractor: LocationInteractor,
  private val positionDomainDto: (Position) -> PositionItem,
  private val positionPresentationDto: (PositionItem) -> Position,
  private val positionSavingPresentationDto: (PositionItem) -> SavingPosition
) : BaseMvpPresenter<EventLocationPickerView>() {

  /**
   * Only checkPositionResult sets this, after a successful reverse geocode; while it is null,
   * saving shows an error instead.
   */
  private var lastPosition: PositionItem? = null
  private var lastLocation: Location? = null

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    viewState.hideSaveProgress()
    viewState.hideProgress()
  }

  override fun onDestroy() {
    viewState.hideKeyboard()
    super.onDestroy()
  }

  /**
   * The keyboard is hidden on every detach, not just on destroy, so it doesn't linger after the
   * screen leaves.
   */
  override fun detachView(view: EventLocationPickerView?) {
    viewState.hideKeyboard()
    super.detachView(view)
  }

  fun saveClicked(isCurrentlySearching: Boolean) {
    loadPositionsList(isCurrentlySearching)
  }

  fun checkIfClearButtonShouldBeVisible(searchText: String) {
    if (searchText.isNotEmpty()) {
      viewState.showClearIcon()
    } else {
      viewState.showSearchIcon()
    }
  }

  fun clearSearchButtonClicked() {
    viewState.showKeyboard()
    viewState.clearSearchField()
  }

  fun loadLastLocation() {
    // Only Right results move the map; a failed lookup of the last location is dropped without any
    // message.
    launch {
      locationInteractor.loadLastLocationGeocoded(Locale.getDefault().toLanguageTag())
        .collectLatest {
          if (it is Either.Right) {
            locationChanged(it.b)
          }
        }
    }
  }

  /**
   * This moves the map but leaves lastPosition unchanged, so the address comes only once the
   * camera idles.
   */
  fun positionAlreadyChosen(latitude: Double, longitude: Double) {
    val newLocation = Location("chosen loc").apply {
      this.latitude = latitude
      this.longitude = longitude
    }
    lastLocation = newLocation
    viewState.locationChanged(newLocation)
  }

  fun cameraIdled(zoom: Float, latLng: LatLng) {
    // The address is only resolved when the map is zoomed in far enough
    if (zoom >= 10f) {
      translateLocationToAddress(latLng)
    } else {
      // For example, zoom 9.5 shows this message and keeps any earlier lastPosition.
      viewState.showMessage(R.string.map_zoom_error)
    }
  }

  fun searchBtnClicked(address: String) {
    // An empty query does nothing, so the keyboard and progress indicator stay as they are.
    if (address.isNotEmpty()) {
      loadPositionFromAddress(address)
    }
  }

  private fun loadPositionFromAddress(address: String) {
    viewState.hideKeyboard()
    viewState.showProgress()
    launch {
      locationInteractor
        .geocodeAddressToPosition(address, Locale.getDefault().toLanguageTag())
        .collectLatest {
          // Progress is hidden before branching, so success and failure both clear it.
          viewState.hideProgress()
          when (it) {
            is Either.Left -> checkFailure(it.a)
            is Either.Right -> locationChanged(it.b)
          }
        }
    }
  }

  private fun loadPositionsList(isCurrentlySearching: Boolean) {
    val pos = lastPosition
    // Cases: a position with no search in progress saves; a null position with no search gives
    // specify_event_location_error; any state while searching gives no_saving_while_searching.
    if (pos != null && !isCurrentlySearching) {
      viewState.hideKeyboard()
      // The save progress is shown and hidden in the same call, around a synchronous handoff of
      // the result.
      viewState.showSaveProgress()
      viewState.setChosenLocationResult(positionSavingPresentationDto(pos))
      viewState.hideSaveProgress()
      viewState.hideKeyboard()
      viewState.navigateUp()
    } else {
      val msg = if (!isCurrentlySearching) {
        R.string.specify_event_location_error
      } else {
        R.string.no_saving_while_searching
      }
      viewState.showMessage(msg)
    }
  }

  private fun translateLocationToAddress(latLng: LatLng) {
    viewState.hideKeyboard()
    viewState.showProgress()
    launch {
      // The map coordinates are wrapped in a PositionItem and converted to a Position for the
      // interactor; the result is converted back with positionDomainDto.
      locationInteractor.geocodePositionToFullAddress(
        positionPresentationDto(
          PositionItem().apply {
            latitude = latLng.latitude
            longitude = latLng.longitude
          }
        ),
        Locale.getDefault().toLanguageTag()
      ).collectLatest {
        viewState.hideProgress()
        when (it) {
          is Either.Left -> checkFailure(it.a)
          is Either.Right -> checkPositionResult(positionDomainDto(it.b))
        }
      }
    }
  }

  internal fun locationChanged(position: Position) {
    val newLocation = Location("loc").apply {
      latitude = position.latitude
      longitude = position.longitude
    }
    lastLocation = newLocation
    viewState.locationChanged(newLocation)
  }

  /**
   * A null failure falls to the else branch and shows the generic error.
   */
  internal fun checkFailure(failure: Failure?) {
    when (failure) {
      is GeocoderAddressRetrievingError -> viewState.showError(R.string.address_for_location_not_found)
      is NotAuthorizedError -> viewState.signOutUser()
      else -> viewState.showError(R.string.something_went_wrong)
    }
  }

  internal fun checkPositionResult(position: PositionItem) {
    lastPosition = position
    viewState.displayChosenAddress(position.displayablePosition)
  }
}
