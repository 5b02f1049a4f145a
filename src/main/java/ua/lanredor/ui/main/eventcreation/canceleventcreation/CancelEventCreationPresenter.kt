/*
 * Drives the cancel dialog. On first attach it hides progress and checks the stored event draft,
 * jumping to the profile if nothing is there. Confirming overwrites the draft with an empty
 * EventCreation and then navigates. Cancelling only dismisses.
 */
package ua.lanredor.ui.main.eventcreation.canceleventcreation

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.interactor.EventsInteractor

@InjectViewState
class CancelEventCreationPresenter(
    private val eventsInteractor: EventsInteractor
) : BaseMvpPresenter<CancelEventCreationView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.hideProgress()

        checkIfEventIsEmpty()
    }

    private fun checkIfEventIsEmpty() {
        launch {
            // close this dialog if eventCreation is empty
            val isEmptyEventCreation = !eventsInteractor.restoreEventCreationState()
                .stateIn(this)
                .value.isNotEmpty()

            if (isEmptyEventCreation) {
                viewState.openProfile()
            }
        }
    }

    fun cancelBtnClicked() {
        viewState.dismiss()
    }

    fun confirmBtnClicked() {
        launch {
            viewState.showProgress()
            // clear eventCreation in storage
            eventsInteractor.saveEventCreationState(EventCreation()).collect()

            viewState.openProfile()
        }
    }
}
