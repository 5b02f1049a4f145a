/*
 * Declares the dialog's view contract. One-off actions are Skip, so they are dropped when no view
 * is attached, while the list and error messages are AddToEndSingle and replayed.
 */
package ua.lanredor.ui.main.dialogs.currencies

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView

interface CurrenciesBottomSheetDialogView : BaseMvpView, BaseMainFlowView {

    @Skip
    fun sendCurrencyChosenBroadcast()

    @Skip
    fun dismiss()

    @AddToEndSingle
    fun displayErrorMessageView(message: Int)

    @AddToEndSingle
    fun displayErrorMessageView(message: String)

    @AddToEndSingle
    fun setCurrencies(list: List<String>)
}
