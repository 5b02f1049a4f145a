/*
 * Holds price data for an event request; every field has a default, so any subset can be passed
 * when building one.
 */
package ua.lanredor.domain.entity.request.events

import ua.lanredor.domain.utils.EMPTY

data class PriceCreation(
    val priceId: String = String.EMPTY,
    val priceAmount: Double = 0.0,
    val priceCurrency: String = String.EMPTY,
    val ticketLink: String = String.EMPTY,
    val free: Boolean? = false
) {
    companion object {
        /**
         * Negative, unlike the constructor's default of 0.0.
         */
        const val PRICE_AMOUNT_DEFAULT_VALUE = -1.0
    }
}
