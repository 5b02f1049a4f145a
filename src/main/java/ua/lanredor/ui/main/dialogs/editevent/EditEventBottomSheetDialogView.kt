/*
 * Declares the edit-event sheet's navigation calls; each is marked @Skip, so Moxy delivers it only
 * to views attached when it is called.
 */
package ua.lanredor.ui.main.dialogs.editevent

import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.request.events.SavingEvent

interface EditEventBottomSheetDialogView : BaseMvpView {

    @Skip fun dismiss()
    @Skip fun openCancelEventDialog(eventId: String)
    @Skip fun openChangeEventFragment(currentEvent: SavingEvent)
    @Skip fun openChangeScheduleFragment(eventTitle: String, eventId: String)

}
