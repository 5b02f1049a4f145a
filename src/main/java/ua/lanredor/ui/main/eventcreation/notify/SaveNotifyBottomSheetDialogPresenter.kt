/*
 * Keeps the notify-or-silent choice for one event and pushes it to the view. The state starts as
 * NOTIFY. Each click updates the state and then rebinds the radios and button text through
 * checkCurrentPickingState. Save reports the event id and the current state, then asks the view to
 * close.
 */
package ua.lanredor.ui.main.eventcreation.notify

import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter

@InjectViewState
class SaveNotifyBottomSheetDialogPresenter(private val eventId: String, private val isEventCreationDuplicate: Boolean) :
    BaseMvpPresenter<SaveNotifyBottomSheetDialogView>() {

    companion object {
        enum class NotifyPickingState {
            SILENT,
            NOTIFY
        }
    }

    /**
     * Because the default is NOTIFY, the first attach shows the notify option checked with the
     * save_notify label.
     */
    private var notifyPickingState = NotifyPickingState.NOTIFY

    //region private_funs

    private fun checkCurrentPickingState() {
        // This is the only mapping from state to view: SILENT gets the plain save label, and
        // NOTIFY gets save_notify.
        when (notifyPickingState) {
            NotifyPickingState.SILENT -> {
                viewState.bindSilentState()
                viewState.setSaveBtnText(R.string.save)
            }
            NotifyPickingState.NOTIFY -> {
                viewState.bindNotifyState()
                viewState.setSaveBtnText(R.string.save_notify)
            }
        }
    }

    //endregion

    //region presenter_lifcycle

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        checkCurrentPickingState()
        // The subtitle is chosen once, on first attach, from the duplicate flag.
        if (isEventCreationDuplicate) viewState.setSubtitle(R.string.notify_attendees_duplicate_notice)
        else viewState.setSubtitle(R.string.notify_attendees_notice)
    }

    fun saveBtnClicked() {
        // The result is posted before the close call, so the caller receives the choice before the
        // sheet is dismissed.
        viewState.setSaveNotifyResult(eventId, notifyPickingState)
        viewState.closeSaveNotify()
    }

    //endregion

    //region ui_actions

    fun notifyStateClicked() {
        notifyPickingState = NotifyPickingState.NOTIFY
        checkCurrentPickingState()
    }

    fun silentStateClicked() {
        notifyPickingState = NotifyPickingState.SILENT
        checkCurrentPickingState()
    }

    //endregion

}
