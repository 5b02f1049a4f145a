/*
 * Loads earlier event positions and lets the user pick one, or choose a spot on the map instead.
 * On first attach it may open the picker at once, then collects loadChosenEventPositions. A Right
 * is mapped through positionsDto, framed with title and pick-on-map entries, and sent to the view.
 * A Left opens the picker instead. Picking a listed item converts it with
 * positionSavingPresentationDto, hands it to the view and navigates back.
 */
package ua.lanredor.ui.main.eventcreation.lastpositions

import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import moxy.InjectViewState

import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.enums.PositionType
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.interactor.LocationInteractor

@InjectViewState
class LastPositionsPresenter(
    private val shouldOpenLocationPick: Boolean,
    private val locationInteractor: LocationInteractor,
    private val positionLatLng: LatLng,
    private val positionsDto: (positions: List<Position>) -> List<PositionItem>,
    private val positionDto: (position: PositionItem) -> Position,
    private val positionSavingPresentationDto: (position: PositionItem) -> SavingPosition
) : BaseMvpPresenter<LastPositionsView>() {
    /**
     * Replaced on every successful load; holds the framed list last sent to the view, which
     * receives this same object.
     */
    private var positions = mutableListOf<PositionItem>()

    // Loading failed: let the user pick a location on the map instead
    private fun checkFailure() {
        viewState.openLocationPickerFragment(positionLatLng.latitude, positionLatLng.longitude)
    }

    private fun loadLastPositions() {
        launch {
            viewState.showProgress()
            // Each emission hides the progress, and a newer emission cancels handling of the one
            // before it.
            locationInteractor.loadChosenEventPositions().collectLatest {
                viewState.hideProgress()
                when (it) {
                    is Either.Left -> checkFailure()
                    is Either.Right -> positionsLoaded(positionsDto(it.b))
                }
            }
        }
    }

    // Surrounds the loaded positions with a title entry and a "pick on map" entry
    private fun positionsLoaded(loadedPositions: List<PositionItem>) {
        // Example: 3 loaded items give 5 entries, with the title at 0, the items at 1 to 3 and
        // pick-on-map at 4; an empty load still gives 2 entries.
        positions = loadedPositions.toMutableList()
        positions.add(
            0,
            PositionItem().apply { positionType = PositionType.TITLE }
        )
        positions.add(
            PositionItem().apply { positionType = PositionType.PICK_ON_MAP }
        )

        viewState.setPositions(positions)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Opening the picker here does not stop the load below, so the list is still fetched
        // behind it.
        if (shouldOpenLocationPick) {
            viewState.openLocationPickerFragment(positionLatLng.latitude, positionLatLng.longitude)
        }
        loadLastPositions()
    }

    fun pickOnMapClicked() {
        viewState.openLocationPickerFragment(positionLatLng.latitude, positionLatLng.longitude)
    }

    fun previousPositionPicked(chosenPosition: PositionItem) {
        viewState.showProgress()
        // The result is sent before navigateUp; both use SkipStrategy, so only a view attached at
        // this moment receives them.
        viewState.setChosenLocationResult(positionSavingPresentationDto.invoke(chosenPosition))
        viewState.hideProgress()
        viewState.navigateUp()
    }
}
