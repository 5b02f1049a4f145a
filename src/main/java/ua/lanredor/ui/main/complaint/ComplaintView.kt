/*
 * Declares the calls a presenter makes on the complaint screen: keyboard, character count, error
 * text, title, navigation back, and starting background submission for a user or an event
 * complaint. Each call's strategy annotation decides whether Moxy keeps it to replay to a view
 * that attaches later.
 */
package ua.lanredor.ui.main.complaint

import androidx.annotation.StringRes

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView

interface ComplaintView : BaseMvpView, BaseMainFlowView {

    @StateStrategyType(SkipStrategy::class)
    fun showKeyboard()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateEditTextCount(count: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showErrorMessage(message: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideErrorMessage()

    /**
     * With SkipStrategy the launch is stored nowhere, so it reaches only a view attached when it
     * is called.
     */
    @StateStrategyType(SkipStrategy::class)
    fun launchUserComplaintWorker(reportId: String, cause: String)

    @StateStrategyType(SkipStrategy::class)
    fun launchEventComplaintWorker(reportId: String, cause: String)

    @StateStrategyType(SkipStrategy::class)
    fun navigateUp()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateTitle(@StringRes title: Int)

}
