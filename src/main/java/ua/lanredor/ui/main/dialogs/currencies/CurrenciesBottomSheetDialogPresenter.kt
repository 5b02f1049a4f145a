/*
 * Drives the currency-picker bottom sheet. On first attach it asks the interactor for currencies
 * and shows progress while waiting, then pushes either the list or a failure reaction to
 * viewState. A currency click records the choice through the interactor, announces it and closes
 * the sheet.
 */
package ua.lanredor.ui.main.dialogs.currencies

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.InjectViewState

import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.interactor.CurrenciesInteractor
import ua.lanredor.domain.utils.Either

@InjectViewState
class CurrenciesBottomSheetDialogPresenter
@Inject constructor(
        private val currenciesInteractor: CurrenciesInteractor
) : BaseMvpPresenter<CurrenciesBottomSheetDialogView>() {


    /*** Global ***/
    private fun checkFailure(failure: Failure) {
        // An unauthorized failure ends the session, and server and general failures share one
        // generic message. Any other failure is ignored without telling the user.
        when(failure) {
            is Failure.NotAuthorizedError -> viewState.signOutUser()

            is Failure.ServerError, is Failure.GeneralError ->
                viewState.displayErrorMessageView(R.string.something_went_wrong)
            else -> {}
        }
    }

    /*** Handlers ***/

    fun closeBtnClicked() {
        viewState.dismiss()
    }

    fun currencyClicked(currency: String) {
        currenciesInteractor.currencyChosen(currency)
        // Broadcast and dismiss are Skip commands, so they reach the dialog only if it is attached
        // right now, and they are never replayed later.
        viewState.sendCurrencyChosenBroadcast()
        viewState.dismiss()
    }

    /*** Interactor calls ***/

    fun loadCurrencies() {
        viewState.showProgress()

        launch {
            val either = currenciesInteractor.loadCurrencies()
            // Hidden before branching, so the spinner clears on both success and failure.
            viewState.hideProgress()

            when (either) {
                is Either.Left -> checkFailure(either.a)

                is Either.Right -> viewState.setCurrencies(either.b)
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Runs once per presenter, not on each re-attach. A recreated dialog gets the list back
        // from the queued setCurrencies command.
        loadCurrencies()
    }
}
