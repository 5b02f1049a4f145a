/*
 * Shows the creation preview only once: the first attach either skips to the title step or marks
 * the preview as seen. Each attach hides the keyboard, and the buttons navigate up or continue.
 */
package ua.lanredor.ui.main.eventcreation.start

import javax.inject.Inject

import moxy.InjectViewState

import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.domain.interactor.StorageInteractor

@InjectViewState
class CreateEventStartPresenter @Inject constructor(private val storageInteractor: StorageInteractor) : BaseMvpPresenter<CreateEventStartView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        checkIfCreationPreviewAlreadySeen()
    }

    private fun checkIfCreationPreviewAlreadySeen() {
        // For example, on the first visit the flag is false, so it is set to true and the preview
        // stays; on a later visit it is true, so the title step opens at once.
        if (storageInteractor.wasEventCreationPreviewSeen) viewState.openCreateEventTitleFragment()
        else storageInteractor.wasEventCreationPreviewSeen = true
    }

    override fun attachView(view: CreateEventStartView?) {
        super.attachView(view)
        viewState.hideKeyboard()
    }

    fun closeBtnClicked() {
        viewState.navigateUp()
    }

    fun continueBtnClicked() {
        viewState.openCreateEventTitleFragment()
    }

}
