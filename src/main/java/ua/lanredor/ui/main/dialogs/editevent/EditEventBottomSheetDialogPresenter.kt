/*
 * Turns the dialog's four button clicks into view commands, using the eventId and SavingEvent it
 * was constructed with. Each handler makes exactly one viewState call.
 */
package ua.lanredor.ui.main.dialogs.editevent

import javax.inject.Inject
import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.entity.request.events.SavingEvent

@InjectViewState
class EditEventBottomSheetDialogPresenter @Inject constructor(
    private val eventId: String, private val event: SavingEvent
) :
    BaseMvpPresenter<EditEventBottomSheetDialogView>() {

    fun editEventBtnClicked() {
        viewState.openChangeEventFragment(event)
    }

    fun changeScheduleBtnClicked() {
        // A null event title is passed on as String.EMPTY, so the view always gets a non-null
        // title.
        viewState.openChangeScheduleFragment(event.title ?: String.EMPTY, eventId)
    }

    fun cancelEventBtnClicked() {
        viewState.openCancelEventDialog(eventId)
    }

    fun closeBtnClicked() {
        viewState.dismiss()
    }
}
