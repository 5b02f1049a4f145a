/*
 * Converts a transport currency description into the domain currency. It puts empty strings for
 * missing text, false for missing flags and 0 for missing numbers, so every field of the result is
 * set.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.PaymentCurrencyModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.PaymentCurrency

/**
 * Конвертор обьектов транспортного слоя[PaymentCurrencyModel]
 * в модели доменного слоя[PaymentCurrency]
 */
internal object PaymentCurrencyDataMapper : (PaymentCurrencyModel) -> PaymentCurrency {

    override fun invoke(currency: PaymentCurrencyModel): PaymentCurrency = with(currency) {
        // With no data at all, the result has a blank code and symbol, symbolLeft and spaceBetween
        // set to false, and exp, minAmount and maxAmount all 0.
        PaymentCurrency(
            code = code ?: String.EMPTY,
            title = title ?: String.EMPTY,
            symbol = symbol ?: String.EMPTY,
            native = native ?: String.EMPTY,
            thousandsSep = thousandsSep ?: String.EMPTY,
            decimalSep = decimalSep ?: String.EMPTY,
            symbolLeft = symbolLeft ?: false,
            spaceBetween = spaceBetween ?: false,
            exp = exp ?: 0,
            minAmount = minAmount ?: 0,
            maxAmount = maxAmount ?: 0
        )
    }

}
