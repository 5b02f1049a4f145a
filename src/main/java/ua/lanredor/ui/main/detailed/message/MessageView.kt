/*
 * Declares the message screen's view calls and, through Moxy strategy annotations, whether each
 * call is kept for replay to a view attached later or delivered only to views present at call
 * time.
 */
package ua.lanredor.ui.main.detailed.message

import androidx.annotation.StringRes
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView

interface MessageView : BaseMvpView, BaseMainFlowView {

    /**
     * AddToEndSingle keeps only the latest call of each method queued, so a recreated view gets
     * the last status, count, error and button state.
     */
    @AddToEndSingle
    fun bindStatusState(selectedStatus: String)

    @AddToEndSingle
    fun showPaidStatus()

    @AddToEndSingle
    fun hidePaidStatus()

    @AddToEndSingle
    fun showRefundedStatus()

    @AddToEndSingle
    fun hideRefundedStatus()

    @AddToEndSingle
    fun updateEditTextCount(count: Int)

    @AddToEndSingle
    fun showErrorMessage(message: Int)

    @AddToEndSingle
    fun hideErrorMessage()

    @AddToEndSingle
    fun setSendBtnText(@StringRes text: Int)

    @AddToEndSingle
    fun setSendBtnAlpha(alpha: Float)

    /**
     * Skip calls reach only views attached at call time; a request made while no view is attached
     * is dropped.
     */
    @Skip
    fun openWebFragment(link: String)

    @Skip
    fun navigateUp()

    @Skip
    fun showKeyboard()

}
