/*
 * Handles the dialog that asks whether to abandon event creation. Cancel only dismisses the
 * dialog. Confirm shows progress, saves a default EventCreation through the interactor, then opens
 * the profile screen.
 */
package ua.lanredor.ui.main.dialogs.canceleventcreation

import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.domain.entity.request.events.EventCreation
import ua.lanredor.domain.interactor.EventsInteractor

@InjectViewState
class CancelEventCreationPresenter(
    private val eventsInteractor: EventsInteractor
) :
    BaseMvpPresenter<CancelEventCreationView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Moxy runs this once, when the first view attaches, so the dialog starts with no progress
        // shown.
        viewState.hideProgress()
    }
    fun cancelBtnClicked() {
        viewState.dismiss()
    }

    fun confirmBtnClicked() {
        viewState.showProgress()
        // The interactor gets a newly built EventCreation with default values, and this happens
        // before navigation starts.
        eventsInteractor.saveEventCreationState(EventCreation())
        viewState.openProfileFragment()
    }
}
