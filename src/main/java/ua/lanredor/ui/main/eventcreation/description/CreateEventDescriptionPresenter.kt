/*
 * Drives the description step of event creation. On each attach it restores the in-progress event
 * from the interactor into a local SavingEvent and shows it in the view. Every text change is
 * written back and validated, and the next button either shows the validation error or moves on to
 * choosing a location. The two mapping functions convert between the interactor's EventCreation
 * and the local SavingEvent in each direction.
 */
package ua.lanredor.ui.main.eventcreation.description

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseEventCreationCancellingPresenter
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.exception.EventDescriptionNotSpecifiedError
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.interactor.EventsInteractor

@InjectViewState
class CreateEventDescriptionPresenter(
    private val eventsInteractor: EventsInteractor,
    private val eventCreationDomainDto: (EventCreation) -> SavingEvent,
    private val eventCreationPresentationDto: (SavingEvent) -> EventCreation,
) : BaseMvpPresenter<CreateEventDescriptionView>(), BaseEventCreationCancellingPresenter {

    /**
     * Working copy of the event being created; it is replaced on each restore and changed by every
     * text edit before being saved.
     */
    private var savingEvent: SavingEvent = SavingEvent()


    /**
     * Runs on every view attach, not only the first, so the event is reloaded from the interactor
     * each time a view appears.
     */
    override fun attachView(view: CreateEventDescriptionView?) {
        super.attachView(view)

        restoreEventCreationState()
    }


    private fun bindEventDescription() {
        viewState.showDescription(savingEvent.description ?: String.EMPTY)
    }


    /**
     * Maps a validation failure to a message: a missing description is shown beside the field, and
     * any other failure is shown as a general error.
     */
    private fun checkFailure(failure: Failure) {
        when (failure) {
            is EventDescriptionNotSpecifiedError -> viewState.showDescriptionError(R.string.description_not_specified)

            else -> viewState.showError(R.string.something_went_wrong)
        }
    }


    private fun restoreEventCreationState() {
        launch {
            // stateIn suspends until the restore flow emits once, so value is that first
            // EventCreation.
            val eventCreation = eventsInteractor.restoreEventCreationState().stateIn(this).value
            savingEvent = eventCreationDomainDto(eventCreation)
            viewState.apply {
                // The counter falls back to 0 when no description was saved; a restored "Party"
                // gives 5.
                updateDescriptionCounterAmount(savingEvent.description?.length ?: 0)
                bindEventDescription()
                requestDescriptionCheck()
                showKeyboard()
            }
        }
    }


    private fun saveEventCreationState(description: String) {
        // Set before mapping, so the saved EventCreation includes the new text.
        savingEvent.description = description
        launch {
            // collect with no action only runs the save flow; its results are discarded.
            eventsInteractor.saveEventCreationState(eventCreationPresentationDto(savingEvent)).collect()
        }
    }


    override fun cancelEventCreationClicked() {
        viewState.apply {
            hideKeyboard()
            openEventCreationCancellingConfirmationFragment()
        }
    }


    fun descriptionTextChanged(description: String) {
        // Saves before validating, so text that fails validation is still kept.
        saveEventCreationState(description)

        viewState.apply {
            hideDescriptionError()
            updateDescriptionCounterAmount(description.length)
        }

        // Dims the next button to 0.3 alpha while the text is invalid and restores full opacity
        // once it is valid.
        when (eventsInteractor.validateDescription(description)) {
            is Either.Left  -> viewState.changeNextBtnAlpha(0.3f)
            is Either.Right -> viewState.changeNextBtnAlpha(1f)
        }
    }


    fun nextBtnClicked(description: String) {
        viewState.hideDescriptionError()

        eventsInteractor.validateDescription(description).apply {
            when (this) {
                is Either.Left -> {
                    viewState.changeNextBtnAlpha(0.3f)
                    // The Left value carries the Failure that decides which message is shown.
                    checkFailure(a)
                }

                is Either.Right -> {
                    viewState.changeNextBtnAlpha(1f)
                    viewState.openLocationChoosingFragment()
                }
            }
        }
    }


    /**
     * Moxy calls this only on the first attach, so the error reset and progress update are not
     * repeated when a view reattaches.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.apply {
            hideDescriptionError()
            updateHorizontalProgressBar(EVENT_CREATION_DESCRIPTION_STEP_PROGRESS)
        }
    }


    companion object {
        /**
         * Value passed to the horizontal progress bar for this step.
         */
        private const val EVENT_CREATION_DESCRIPTION_STEP_PROGRESS = 26
    }
}
