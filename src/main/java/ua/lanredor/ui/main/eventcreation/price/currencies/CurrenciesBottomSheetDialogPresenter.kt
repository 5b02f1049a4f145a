/*
 * Loads the currency list once, on first view attach, then maps it to UI items and sends it to the
 * view as a single static PagingData. Failures are routed by type, and the close and row-click
 * actions become commands on viewState.
 */
package ua.lanredor.ui.main.eventcreation.price.currencies

import androidx.paging.PagingData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.response.events.PaymentCurrencyItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.PaymentCurrency
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.CurrenciesInteractor

@InjectViewState
class CurrenciesBottomSheetDialogPresenter(
    private val currenciesInteractor: CurrenciesInteractor,
    private val mapCurrenciesDomainDto : (List<PaymentCurrency>) -> List<PaymentCurrencyItem>
) : BaseMvpPresenter<CurrenciesBottomSheetDialogView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadCurrencies()
    }

    private fun loadCurrencies() {
        launch {
            viewState.showProgress()

            // collectLatest cancels handling of an older emission when a new one arrives; each
            // emission hides progress, then a Left is routed to checkFailure and a Right is mapped
            // and shown.
            currenciesInteractor.loadCurrencies().collectLatest { currencies ->
                viewState.hideProgress()

                when (currencies) {
                    is Either.Left -> checkFailure(currencies.a)

                    is Either.Right -> currenciesLoaded(
                        mapCurrenciesDomainDto(currencies.b)
                    )
                }
            }
        }
    }

    private fun currenciesLoaded(currencies: List<PaymentCurrencyItem>) {
        // PagingData.from wraps the complete list as static data, so the adapter never asks for
        // more pages.
        viewState.setCurrencies(PagingData.from(currencies))
    }

    /**
     * A NotAuthorizedError signs the user out; any other Failure shows the generic
     * something_went_wrong message.
     */
    private fun checkFailure(failure: Failure) = when (failure) {
        is NotAuthorizedError -> viewState.signOutUser()

        else -> viewState.displayErrorMessageView(R.string.something_went_wrong)
    }

    fun closeBtnClicked() {
        viewState.dismiss()
    }
    
    /**
     * The result is set before dismiss, so the caller receives the selection as the sheet closes.
     */
    fun currencyClicked(currency: PaymentCurrencyItem) {
        viewState.setCurrencyResult(currency)
        viewState.dismiss()
    }
}
