/*
 * Drives the location step of event creation. On every attach it loads the stored draft, maps it
 * to a SavingEvent and picks the PICK_LOCATION or ONLINE state from its online flag. Each user
 * action (online, choose location, a returned position) edits savingEvent, rebinds the view,
 * re-validates to dim or brighten the next button, and saves the draft. The next button validates
 * again before opening the visibility step.
 */
package ua.lanredor.ui.main.eventcreation.location

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R as BlinkR
import ua.lanredor.base.BaseEventCreationCancellingPresenter
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.entity.request.events.PositionCreation
import ua.lanredor.shared.exception.EventPositionNotSpecifiedError
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.LocationInteractor

@InjectViewState
class CreateEventLocationPresenter(
    private val eventsInteractor: EventsInteractor,
    private val locationInteractor: LocationInteractor,
    private val eventCreationDomainDto: (EventCreation) -> SavingEvent,
    private val eventCreationPresentationDto: (SavingEvent) -> EventCreation,
    private val positionCreationPresentationDto: (SavingPosition) -> PositionCreation
) :
    BaseMvpPresenter<CreateEventLocationView>(),
    BaseEventCreationCancellingPresenter {

    companion object {
        /**
         * Sent to the horizontal progress bar only once, from onFirstViewAttach.
         */
        private const val EVENT_CREATION_LOCATION_STEP_PROGRESS = 39

        enum class LocationPickingState {
            PICK_LOCATION,
            ONLINE
        }
    }

    /**
     * Lets chooseLocationBtnClicked bring back a place after onlineBtnClicked cleared
     * savingEvent.position; stays null until handleChosenPosition runs.
     */
    private var lastPickedPosition: SavingPosition? = null
    private var savingEvent: SavingEvent = SavingEvent()
    /**
     * Overwritten by the restore, where an online flag of null or false both map to PICK_LOCATION.
     */
    private var locationPickingState = LocationPickingState.PICK_LOCATION
    /**
     * saveEventCreationState reads the previous job from here before storing the new one.
     */
    private var savingJob: Job? = null

    override fun attachView(view: CreateEventLocationView?) {
        super.attachView(view)

        viewState.hideKeyboard()
        // The restore runs on every attach, so the stored draft replaces whatever savingEvent held
        // in memory.
        restoreEventCreationState()
    }

    override fun detachView(view: CreateEventLocationView?) {
        // The listener is registered again at the end of the restore on the next attach.
        viewState.clearFragmentResultListener()
        super.detachView(view)
    }

    private fun bindEventLocation() {
        viewState.hideLocationError()

        // Falls back to an empty string so a missing position clears the shown text.
        viewState.displayChosenPosition(savingEvent.position?.displayablePosition ?: String.EMPTY)

        checkPositionChoosingState()
    }

    private fun bindLocationPickingState() {
        when (locationPickingState) {
            LocationPickingState.PICK_LOCATION -> {
                bindEventLocation()
                viewState.bindLocationChoosingState()
            }
            LocationPickingState.ONLINE -> {
                viewState.hideLocationError()
                viewState.bindOnlineState()
            }
        }

        // In PICK_LOCATION this is the second check, since bindEventLocation already ran one.
        checkPositionChoosingState()
        saveEventCreationState()
    }

    private fun checkFailure(failure: Failure) {
        when (failure) {
            is EventPositionNotSpecifiedError -> {
                viewState.showError(BlinkR.string.position_not_specified)
            }
            else -> {
                viewState.showError(BlinkR.string.something_went_wrong)
            }
        }
    }

    private fun checkPositionChoosingState() {
        // A Left result dims the next button to 0.3 alpha and a Right result restores full
        // opacity; the outcome is only visual here.
        when (eventsInteractor.validatePosition(
            savingEvent.position?.let { positionCreationPresentationDto(it) },
            savingEvent.online
        )) {
            is Either.Left -> viewState.changeNextBtnAlpha(0.3f)
            is Either.Right -> viewState.changeNextBtnAlpha(1f)
        }
    }

    private fun restoreEventCreationState() {
        launch {
            val state =
                eventsInteractor.restoreEventCreationState().stateIn(this@launch).value

            savingEvent = eventCreationDomainDto(state)

            locationPickingState = if (savingEvent.online == true) {
                LocationPickingState.ONLINE
            } else {
                LocationPickingState.PICK_LOCATION
            }

            // This binding also saves the restored state, and bindEventLocation then runs for
            // either state.
            bindLocationPickingState()
            bindEventLocation()

            // Registered only after savingEvent is restored, so a returned position is applied on
            // top of the restored draft.
            viewState.setFragmentResultListener()
        }
    }

    private fun saveEventCreationState() {
        // Each save waits for the one before it, so the restore's save can't land over a picked position.
        val previousSaving = savingJob
        savingJob = launch {
            previousSaving?.join()
            // collect() with no action only runs the returned flow to completion; the save depends
            // on it.
            eventsInteractor.saveEventCreationState(
                eventCreationPresentationDto(savingEvent)
            ).collect()
        }
    }

    override fun cancelEventCreationClicked() {
        viewState.hideKeyboard()
        viewState.openEventCreationCancellingConfirmationFragment()
    }

    fun chooseLocationBtnClicked() {
        locationPickingState = LocationPickingState.PICK_LOCATION

        savingEvent.online = false
        // May be null if nothing was picked yet, and nextBtnClicked then shows the location error.
        savingEvent.position = lastPickedPosition

        bindLocationPickingState()
    }

    fun handleChosenPosition(position: SavingPosition) {
        savingEvent.position = position
        lastPickedPosition = position

        bindLocationPickingState()
    }

    fun nextBtnClicked() {
        val validate = eventsInteractor.validatePosition(
            savingEvent.position?.let { positionCreationPresentationDto(it) },
            savingEvent.online
        )

        // Both state checks run before the validator. For example, PICK_LOCATION with a null
        // position shows the error under the field instead of going through checkFailure.
        when {
            (locationPickingState == LocationPickingState.PICK_LOCATION && savingEvent.position == null) ->
                viewState.showLocationError(BlinkR.string.position_not_specified)
            (locationPickingState == LocationPickingState.ONLINE && savingEvent.online != true) ->
                viewState.showError(BlinkR.string.something_went_wrong)
            validate is Either.Left -> {
                checkFailure(validate.a)
            }
            else -> {
                viewState.changeNextBtnAlpha(1f)
                viewState.openVisibilityFragment()
                // Returning skips the dimming below, which every failing branch falls through to.
                return
            }
        }

        viewState.changeNextBtnAlpha(0.3f)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.hideLocationError()
        viewState.updateHorizontalProgressBar(EVENT_CREATION_LOCATION_STEP_PROGRESS)
    }

    fun onlineBtnClicked() {
        locationPickingState = LocationPickingState.ONLINE

        savingEvent.online = true
        // Clearing the position keeps it out of validation and the saved draft, while
        // lastPickedPosition still holds it.
        savingEvent.position = null

        bindLocationPickingState()
    }

    fun pickLocationClicked() {
        launch {
            // True opens the list of recent positions and false opens the picker; both receive
            // null coordinates when no position is set.
            val newEvent = locationInteractor.chosenEventPositionsSaved()
                .stateIn(this@launch).value
            val latitude = savingEvent.position?.latitude
            val longitude = savingEvent.position?.longitude
            if (!newEvent) {
                viewState.openLocationPickingFragment(latitude, longitude)
            } else {
                viewState.openLastPositionsFragment(latitude, longitude)
            }
        }
    }
}
