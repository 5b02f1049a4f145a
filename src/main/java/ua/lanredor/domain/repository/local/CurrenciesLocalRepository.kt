/*
 * Declares a nullable chosen currency plus suspending save, load and clean of a currency list.
 */
package ua.lanredor.domain.repository.local

interface CurrenciesLocalRepository {

    var chosenCurrency: String?

    suspend fun saveCurrencies(list: List<String>)

    suspend fun loadCurrencies(): List<String>

    suspend fun cleanCurrencies()
}
