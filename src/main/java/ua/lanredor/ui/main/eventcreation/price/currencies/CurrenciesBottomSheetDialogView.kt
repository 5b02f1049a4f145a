/*
 * Declares what a paged currency picker sheet can be told to do: show the list, return the chosen
 * currency, close itself and show errors.
 */
package ua.lanredor.ui.main.eventcreation.price.currencies

import androidx.paging.PagingData
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.events.PaymentCurrencyItem

interface  CurrenciesBottomSheetDialogView : BaseMvpView, BaseMainFlowView {
    @AddToEndSingle
    fun setCurrencies(currencies: PagingData<PaymentCurrencyItem>)
    /**
     * With Skip, the result reaches only a view attached at that moment and is never replayed.
     */
    @Skip
    fun setCurrencyResult(currency: PaymentCurrencyItem)
    @Skip
    fun dismiss()
    @AddToEndSingle
    fun displayErrorMessageView(message: Int)
    @AddToEndSingle
    fun displayErrorMessageView(message: String)
}
