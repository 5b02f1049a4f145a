/*
 * Holds one price entry to create: amount, currency, ticket link and fee options, with optional
 * seat caps. Every property has a default, so it can be built with no arguments.
 */
package ua.lanredor.shared.entity.request.events

import ua.lanredor.shared.data.utils.EMPTY

data class PriceCreation(
    val priceId: String = String.EMPTY,
    val priceAmount: Double = 0.0,
    val priceCurrency: String = String.EMPTY,
    val ticketLink: String = String.EMPTY,
    val title: String = String.EMPTY,
    val servicePaymentsEnabled: Boolean? = false,
    val serviceCommissionAmount: Double? = 0.0,
    val includeFeeInPrice: Boolean? = false,
    val free: Boolean? = false,
    val seatLimit: Long? = null,
    val seatPerAttendeeLimit: Long? = null
) {
    companion object {
        /**
         * Matches the priceAmount default of 0.0.
         */
        const val PRICE_AMOUNT_DEFAULT_VALUE = 0.0
    }
}
