/*
 * Maps a list of transport currencies to domain currencies by applying the injected per-item
 * mapper to each element.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.PaymentCurrencyModel
import ua.lanredor.shared.entity.response.events.PaymentCurrency

/**
 * Конвертор обьектов транспортного слоя[PaymentCurrencyModel]
 * в модели доменного слоя[PaymentCurrency]
 */
internal class PaymentCurrenciesDataMapper(
    private val mapper: (PaymentCurrencyModel) -> PaymentCurrency
) : (List<PaymentCurrencyModel>) -> List<PaymentCurrency> {

    override fun invoke(currencies: List<PaymentCurrencyModel>): List<PaymentCurrency> {
        val result = mutableListOf<PaymentCurrency>()
        // Order and size are kept, an empty input gives an empty list, and an exception from the
        // mapper is not caught here.
        currencies.forEach { result += mapper(it) }
        return result
    }

}
