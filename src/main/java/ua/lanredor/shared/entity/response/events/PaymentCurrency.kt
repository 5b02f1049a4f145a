/*
 * Holds one payment currency's display formatting and amount limits as an immutable value, with a
 * no-argument constructor that gives every field a default.
 */
package ua.lanredor.shared.entity.response.events

import ua.lanredor.shared.data.utils.EMPTY

data class PaymentCurrency(
    val code: String,
    val title: String,
    val symbol: String,
    val native: String,
    val thousandsSep: String,
    val decimalSep: String,
    val symbolLeft: Boolean,
    val spaceBetween: Boolean,
    val exp: Long,
    val minAmount: Long,
    val maxAmount: Long
) {

    /**
     * Strings become String.EMPTY, both flags false, and exp, minAmount and maxAmount all zero.
     */
    constructor() : this(
        code = String.EMPTY,
        title = String.EMPTY,
        symbol = String.EMPTY,
        native = String.EMPTY,
        thousandsSep = String.EMPTY,
        decimalSep = String.EMPTY,
        symbolLeft = false,
        spaceBetween = false,
        exp = 0,
        minAmount = 0,
        maxAmount = 0
    )
}
