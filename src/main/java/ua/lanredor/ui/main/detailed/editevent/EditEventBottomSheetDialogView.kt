/*
 * Declares the calls that can be made on the edit-event bottom sheet view, each marked with a Moxy
 * strategy. The strategy decides whether a call is kept and replayed to a view attached later, or
 * acts only on views attached at call time.
 */
package ua.lanredor.ui.main.detailed.editevent

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.request.events.SavingEvent

interface EditEventBottomSheetDialogView : BaseMvpView, BaseMainFlowView {

    /**
     * With Skip, a dismiss sent while no view is attached is never delivered, not even after the
     * view attaches again.
     */
    @Skip
    fun dismiss()

    @Skip
    fun openCancelEventDialog(eventId: String)

    /**
     * AddToEndSingle keeps only the latest queued call of this method, so a view that attaches
     * later still gets the visibility state that was last set.
     */
    @AddToEndSingle
    fun hideEventCancellation()

    @AddToEndSingle
    fun showEventCancellation()

    @Skip
    fun openChangeScheduleFragment(eventTitle: String, eventId: String)

    @Skip
    fun openDuplicateEventFragment(currentEvent: SavingEvent)

    @Skip
    fun openChangeEventFragment(currentEvent: SavingEvent)

    @Skip
    fun openStatisticsFragment(currentEvent: SavingEvent)

    @Skip
    fun openSendMessageFragment(currentEvent: SavingEvent)

    @Skip
    fun openScannerFragment(currentEvent: SavingEvent)

    @AddToEndSingle
    fun showRegistrationFormResultButton()

    @AddToEndSingle
    fun hideRegistrationFormResultButton()

    @AddToEndSingle
    fun showScannerButton()

    @AddToEndSingle
    fun hideScannerButton()

    @AddToEndSingle
    fun showSendMessageButton()

    @AddToEndSingle
    fun hideSendMessageButton()

    /**
     * The file arrives as raw bytes together with the event id and title. Like the other open
     * calls, it is lost if no view is attached at that moment.
     */
    @Skip
    fun openRegistrationFormResultFilePreview(
        eventId: String,
        eventTitle: String,
        byteArray: ByteArray
    )
}
