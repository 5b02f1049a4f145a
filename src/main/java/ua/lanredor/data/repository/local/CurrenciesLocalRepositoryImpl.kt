/*
 * Keeps the chosen currency and a list of currencies in memory only.
 */
package ua.lanredor.data.repository.local

import ua.lanredor.domain.repository.local.CurrenciesLocalRepository

class CurrenciesLocalRepositoryImpl : CurrenciesLocalRepository {
    override var chosenCurrency: String? = null
    private val currencies = mutableListOf<String>()

    /**
     * Appends rather than replaces, so saving twice without calling cleanCurrencies first keeps
     * duplicate entries.
     */
    override suspend fun saveCurrencies(list: List<String>) {
        currencies.addAll(list)
    }

    /**
     * Returns the live backing list, so later saves or clears show through a list that was already
     * returned.
     */
    override suspend fun loadCurrencies(): List<String> {
        return currencies
    }

    override suspend fun cleanCurrencies() {
        currencies.clear()
    }
}
