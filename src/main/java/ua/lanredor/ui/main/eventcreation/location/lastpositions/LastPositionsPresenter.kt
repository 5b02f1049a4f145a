/*
 * Shows a list of earlier positions for event creation. On first attach it may open the map picker
 * at the injected coordinates, then it loads saved positions and shows them between a title row
 * and a pick-on-map row. Choosing a listed position maps it back with positionDto and saves it
 * through the interactor; success navigates up. A Left result from either interactor call opens
 * the picker at positionLatLng instead.
 */
package ua.lanredor.ui.main.eventcreation.location.lastpositions

import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.InjectViewState

import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.interactor.LocationInteractor
import ua.lanredor.domain.utils.Either
import ua.lanredor.shared.data.utils.enums.PositionType
import ua.lanredor.entity.response.events.PositionItem

@InjectViewState
class LastPositionsPresenter @Inject constructor(
    private val shouldOpenLocationPick: Boolean,
    private val locationInteractor: LocationInteractor,
    private val positionLatLng: LatLng,
    private val positionsDto: ((List<Position>) -> List<PositionItem>),
    private val positionDto: ((PositionItem) -> Position)
) : BaseMvpPresenter<LastPositionsView>() {

    private var positions = mutableListOf<PositionItem>()

    /**
     * Shared fallback for both interactor calls: a Left result opens the picker at the injected
     * coordinates.
     */
    private fun checkFailure() {
        viewState.openLocationPickerFragment(positionLatLng.latitude, positionLatLng.longitude)
    }

    private fun loadLastPositions() {
        launch {
            viewState.showProgress()
            val eitherResult = locationInteractor.loadChosenEventPositions()
            viewState.hideProgress()
            // Progress is hidden before branching, so it is cleared on both outcomes.
            when (eitherResult) {
                is Either.Left -> checkFailure()
                is Either.Right -> positionsLoaded(positionsDto(eitherResult.b))
            }
        }
    }

    /**
     * Example: two loaded items give [TITLE, first, second, PICK_ON_MAP], four rows, because the
     * title goes in at index 0 after the load and the pick row is appended last.
     */
    private fun positionsLoaded(loadedPositions: List<PositionItem>) {
        positions.addAll(loadedPositions)

        val titleItem = PositionItem()
        titleItem.positionType = PositionType.TITLE
        positions.add(0, titleItem)

        val pickItem = PositionItem()
        pickItem.positionType = PositionType.PICK_ON_MAP
        positions.add(pickItem)

        viewState.setPositions(positions)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Loading runs whatever the flag is.
        if (shouldOpenLocationPick) {
            viewState.openLocationPickerFragment(positionLatLng.latitude, positionLatLng.longitude)
        }
        loadLastPositions()
    }

    fun pickOnMapClicked() {
        viewState.openLocationPickerFragment(positionLatLng.latitude, positionLatLng.longitude)
    }

    fun previousPositionPicked(chosenPosition: PositionItem) {
        // Progress is shown before the coroutine starts and hidden once the save returns.
        viewState.showProgress()
        launch {
            val position = positionDto.invoke(chosenPosition)
            val eitherResult = locationInteractor.saveChosenPosition(position)
            viewState.hideProgress()
            when (eitherResult) {
                is Either.Left -> checkFailure()
                is Either.Right -> viewState.navigateUp()
            }
        }
    }
}
