/*
 * Holds the visibility choice of an event being created and keeps it in step with the
 * event-creation state kept by EventsInteractor. Each view attach restores that state, maps it to
 * a SavingEvent and derives the choice from its private flag. Every choice, whether restored or
 * clicked, is pushed to the view and saved back through the reverse mapper. The next and cancel
 * handlers only ask the view to navigate.
 */
package ua.lanredor.ui.main.eventcreation.visibility

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn
import moxy.InjectViewState
import ua.lanredor.base.BaseEventCreationCancellingPresenter
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.interactor.EventsInteractor

@InjectViewState
class CreateEventVisibilityPresenter(
    private val eventsInteractor: EventsInteractor,
    private val eventCreationDomainDto: (EventCreation) -> SavingEvent,
    private val eventCreationPresentationDto: (SavingEvent) -> EventCreation
) : BaseMvpPresenter<CreateEventVisibilityView>(), BaseEventCreationCancellingPresenter {

    /**
     * Working copy of the event, replaced on every restore and changed in place by the click
     * handlers before each save.
     */
    private var savingEvent = SavingEvent()
    private var visibilityPickingState: VisibilityPickingState =
        VisibilityPickingState.PUBLIC

    /**
     * Runs on every attach, not only the first, so the choice is reloaded from the interactor each
     * time a view comes back.
     */
    override fun attachView(view: CreateEventVisibilityView?) {
        super.attachView(view)
        viewState.hideKeyboard()

        restoreEventCreationState()
    }

    private fun bindVisibilityPickingState() {
        when (visibilityPickingState) {
            VisibilityPickingState.PUBLIC -> viewState.bindPublicState()
            VisibilityPickingState.UNLISTED -> viewState.bindUnlistedState()
        }

        // Because saving happens here, the restore path also writes back the state it has just
        // read.
        saveEventCreationState()
    }

    private fun restoreEventCreationState() {
        launch {
            // stateIn(this) suspends until the flow emits its first value, and that value becomes
            // the restored EventCreation.
            savingEvent =
                eventCreationDomainDto(
                    eventsInteractor.restoreEventCreationState().stateIn(this).value
                )

            // A null private flag counts as public, just like false.
            visibilityPickingState = if (savingEvent.private == true) {
                VisibilityPickingState.UNLISTED
            } else {
                VisibilityPickingState.PUBLIC
            }

            bindVisibilityPickingState()
        }
    }

    private fun saveEventCreationState() {
        launch {
            eventsInteractor.saveEventCreationState(eventCreationPresentationDto(savingEvent)).collect()
        }
    }

    fun unlistedBtnClicked() {
        visibilityPickingState = VisibilityPickingState.UNLISTED
        // The flag is set along with the state so that the following save carries the choice.
        savingEvent.private = true

        bindVisibilityPickingState()
    }

    fun publicBtnClicked() {
        visibilityPickingState = VisibilityPickingState.PUBLIC
        savingEvent.private = false

        bindVisibilityPickingState()
    }

    fun nextBtnClicked() {
        viewState.openTimePickingFragment()
    }

    override fun cancelEventCreationClicked() {
        viewState.hideKeyboard()
        viewState.openEventCreationCancellingConfirmationFragment()
    }

    /**
     * Moxy calls this once per presenter, so the progress bar gets this step's value only on the
     * first attach.
     */
    final override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.updateHorizontalProgressBar(EVENT_CREATION_VISIBILITY_STEP_PROGRESS)
    }

    companion object {
        private const val EVENT_CREATION_VISIBILITY_STEP_PROGRESS = 52

        enum class VisibilityPickingState {
            PUBLIC,
            UNLISTED
        }
    }
}
