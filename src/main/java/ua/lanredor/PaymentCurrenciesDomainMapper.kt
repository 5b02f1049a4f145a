/*
 * Maps a list of payment currencies to items by applying the injected item mapper to each one in
 * order; an empty list gives an empty list.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.PaymentCurrencyItem
import ua.lanredor.shared.entity.response.events.PaymentCurrency

internal class PaymentCurrenciesDomainMapper(
    private val itemMapper: (PaymentCurrency) -> PaymentCurrencyItem
) : (List<PaymentCurrency>) -> List<PaymentCurrencyItem> {

    override fun invoke(currencies: List<PaymentCurrency>) = currencies.map(itemMapper)

}
