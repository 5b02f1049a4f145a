/*
 * Parcelable description of a payment currency: its code and title, symbols and separators, symbol
 * placement and spacing flags, exp, and minimum and maximum amounts, with a no-argument default.
 */
package ua.lanredor.entity.response.events

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ua.lanredor.shared.data.utils.EMPTY

@Parcelize
data class PaymentCurrencyItem(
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
) : Parcelable {
    /**
     * The no-argument constructor fills all six strings with String.EMPTY, both flags with false,
     * and exp, minAmount and maxAmount with 0.
     */
    constructor() : this(
        String.EMPTY, String.EMPTY, String.EMPTY, String.EMPTY, String.EMPTY, String.EMPTY,
        false,
        false,
        0,
        0, 0
    )
}
