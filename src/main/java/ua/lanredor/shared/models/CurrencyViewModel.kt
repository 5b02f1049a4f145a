/*
 * Exposes currency loading by forwarding an argument-free call to CurrenciesInteractor.
 */
package ua.lanredor.shared.models

import ua.lanredor.shared.interactor.CurrenciesInteractor

internal class CurrencyViewModel(
    private val currenciesInteractor: CurrenciesInteractor
) : ViewModel() {

     fun loadCurrencies() = currenciesInteractor.loadCurrencies()

}
