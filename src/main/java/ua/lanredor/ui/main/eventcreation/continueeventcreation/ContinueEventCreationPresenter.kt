/*
 * Handles the dialog's two choices. Continuing opens event creation at once, while starting from
 * scratch first stores an empty EventCreation through the interactor and then opens it. Progress
 * is hidden on first attach and after the save.
 */
package ua.lanredor.ui.main.eventcreation.continueeventcreation

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.interactor.EventsInteractor

@InjectViewState
class ContinueEventCreationPresenter(
        private val eventsInteractor: EventsInteractor)
    : BaseMvpPresenter<ContinueEventCreationView>() {

    fun continueBtnClicked() {
        viewState.openCreateEventFragment()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.hideProgress()
    }

    fun startFromScratchBtnClicked() {
        launch {
            viewState.showProgress()

            // Navigation waits until collect() has drained the save flow. The finally block hides
            // progress even when saving throws or the coroutine is cancelled.
            try {
                eventsInteractor
                        .saveEventCreationState(EventCreation())
                        .collect()

                viewState.openCreateEventFragment()
            } finally {
                viewState.hideProgress()
            }
        }
    }
}
