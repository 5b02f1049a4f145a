/*
 * Holds one price option for an event, with its amount, service commission, currency, ticket link,
 * title, seat limits and flags for payments, fee inclusion and free entry.
 */
package ua.lanredor.shared.entity.response.events

import ua.lanredor.shared.data.utils.EMPTY

data class Price(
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
    val seatPerAttendeeLimit: Long?,
) {
    /**
     * The no-argument constructor sets both amounts to 0.0, every flag to false, both seat limits
     * to null and every text field to String.EMPTY.
     */
    constructor() : this(
        priceId = String.EMPTY,
        priceAmount = 0.0,
        serviceCommissionAmount = 0.0,
        priceCurrency = String.EMPTY,
        ticketLink = String.EMPTY,
        title = String.EMPTY,
        servicePaymentsEnabled = false,
        includeFeeInPrice = false,
        free = false,
        seatLimit = null,
        seatPerAttendeeLimit = null,
    )
}
