/*
 * Parcelable, mutable model of one event ticket price: amount, currency, link, service fee and
 * seat limits. Its getters format amounts to two decimals in the device locale, and its setters
 * normalise user text. isAdded reports whether anything beyond the generated id was filled in.
 */
package ua.lanredor.entity.request.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale
import java.util.UUID

@Parcelize
data class SavingPrice (
    var priceId: String? = UUID.randomUUID().toString(),
    var priceAmount: Double? = 0.0,
    var priceCurrency: String? = null,
    var ticketLink: String? = null,
    var title: String? = null,
    var servicePaymentsEnabled: Boolean? = null,
    var serviceCommissionAmount: Double? = 0.0,
    var includeFeeInPrice: Boolean? = null,
    var free: Boolean? = null,
    var seatLimit: Long? = null,
    var seatPerAttendeeLimit: Long? = null
): Parcelable {
    companion object {
        const val PRICE_FLOATING_VALUE_FORMAT = "%.2f"
    }
    /**
     * The link-only form marks the price as free and gives it a fresh id.
     */
    constructor(
        ticketLink: String
    ) : this(
        priceId = UUID.randomUUID().toString(),
        ticketLink = ticketLink,
        free = true
    )

    val ticketAmount: String
        get() = String.format(Locale.getDefault(), PRICE_FLOATING_VALUE_FORMAT, priceAmount ?: 0.0)

    val ticketFeeAmount: String
        get() = String.format(Locale.getDefault(), PRICE_FLOATING_VALUE_FORMAT, serviceCommissionAmount ?: 0.0)

    val ticketWithoutFeeAmount: String
        get() {
            // When the fee is included, the full amount is shown. Otherwise the commission is
            // subtracted, so 100.0 with a 5.0 fee gives "95.00". A null amount gives "0.00".
            return String.format(Locale.getDefault(), PRICE_FLOATING_VALUE_FORMAT,
                if (includeFeeInPrice == true) priceAmount else (priceAmount?.let { it - (serviceCommissionAmount ?: 0.0) } ?: 0.0)
            )
        }

    // The price id is not taken into account: it is always generated.
    fun isAdded(): Boolean {
        // Fee info counts as empty when either the flag or the commission is null, so a price
        // after removeServiceFeeInfo passes this clause.
        return !(
            ticketLink.isNullOrEmpty()
            && title.isNullOrEmpty()
            && (priceAmount == null || priceAmount == 0.0)
            && priceCurrency.isNullOrEmpty()
            && (servicePaymentsEnabled == null || serviceCommissionAmount == null)
            && includeFeeInPrice == null
            && free == null
            && seatLimit == null
            && seatPerAttendeeLimit == null
        )
    }

    fun removeServiceFeeInfo() {
        serviceCommissionAmount = null
        servicePaymentsEnabled = false
    }

    fun setLink(link: String) {
        // An empty link is stored as null.
        ticketLink = if (link.isEmpty()) null else link
    }
    fun setServiceFeeInfo(serviceFee: Double, serviceFeeEnabled: Boolean) {
        serviceCommissionAmount = serviceFee
        servicePaymentsEnabled = serviceFeeEnabled
    }

    fun setTicketAmount(amount: String) {
        priceAmount = if (amount.isNotEmpty()) {
             // The comma is swapped for a dot so "12,5" parses as 12.5. Unparseable text yields
             // null, while empty text yields 0.0.
             amount.replace(",", ".").toDoubleOrNull()
        } else 0.0
    }

}
