/*
 * Holds one immutable ticket price option as a Parcelable value and classifies it as paid or free.
 * Paid pricing needs a currency, a positive amount, a link and free false, while registration
 * needs free true and a link, so at most one of the two checks can be true.
 */
package ua.lanredor.entity.response.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.lanredor.shared.data.utils.EMPTY

@Parcelize
data class PriceItem(
    val priceId: String,
    val priceAmount: Double,
    val serviceCommissionAmount: Double,
    val priceCurrency: String,
    val ticketLink: String,
    val title: String,
    val servicePaymentsEnabled: Boolean,
    val includeFeeInPrice: Boolean,
    val free: Boolean,
    val seatLimit: Long?,
    val seatPerAttendeeLimit: Long?
) : Parcelable {
    constructor() : this(
        String.EMPTY, 0.0, 0.0, String.EMPTY, String.EMPTY, String.EMPTY,
        false, false, false, null, null
    )

    /**
     * Link-only form: with free false and amount 0.0, neither hasPricingSet nor hasRegistrationSet
     * returns true.
     */
    constructor(ticketLink: String) : this(
        String.EMPTY, 0.0, 0.0, String.EMPTY, ticketLink, String.EMPTY,
        false, false, false, null, null
    )

    fun getPriceInfo(): String {
        // Uses the Double's default text, e.g. 150.0 and "UAH" give "150.0 UAH".
        return "$priceAmount $priceCurrency"
    }

    fun hasPricingSet(): Boolean {
        return priceCurrency.isNotEmpty() && priceAmount > 0 && ticketLink.isNotEmpty() && !free
    }

    fun hasRegistrationSet(): Boolean {
        return free && ticketLink.isNotEmpty()
    }
}
