/*
 * Copies eleven currency fields from a PaymentCurrency into a PaymentCurrencyItem by name, with no
 * defaults or conversion; as an object it holds no state, so one shared instance serves every
 * caller.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.PaymentCurrencyItem
import ua.lanredor.shared.entity.response.events.PaymentCurrency

internal object PaymentCurrencyDomainMapper : (PaymentCurrency) -> PaymentCurrencyItem {

    override fun invoke(currency: PaymentCurrency) = PaymentCurrencyItem(
        code = currency.code,
        title = currency.title,
        symbol = currency.symbol,
        native = currency.native,
        thousandsSep = currency.thousandsSep,
        decimalSep = currency.decimalSep,
        symbolLeft = currency.symbolLeft,
        spaceBetween = currency.spaceBetween,
        exp = currency.exp,
        minAmount = currency.minAmount,
        maxAmount = currency.maxAmount
    )

}
