package ua.lanredor.domain.repository.local

interface CurrenciesLocalRepository {

    var chosenCurrency: String?

    suspend fun saveCurrencies(list: List<String>)

    /**
     * Nullable result, so callers must handle null as well as an empty list.
     */
    suspend fun loadCurrencies(): List<String>?

    suspend fun cleanCurrencies()
}
