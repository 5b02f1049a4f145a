/*
 * Declares the ticket dialog's view contract. AddToEndSingle methods keep their latest call for
 * replay to reattached views, while Skip methods reach only the views attached at call time.
 */
package ua.lanredor.ui.main.detailed.scanner.ticket

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMvpView

interface TicketStateDialogView : BaseMvpView {

    @Skip
    fun dismiss()

    @AddToEndSingle
    fun setSubtitle(subtitle: String)

    @AddToEndSingle
    fun setTicketAnswers(info: String)

    @AddToEndSingle
    fun setTicketState(state: String)

    @Skip
    fun setTicketStateResult(paymentId: String)

    @AddToEndSingle
    fun setTicketUserInfo(userInfo: String)

}
