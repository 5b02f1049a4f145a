/*
 * Holds one price: amount, currency, ticket link and a free flag, defaulting to empty, zero or
 * false.
 */
package ua.lanredor.domain.entity.response.events

import ua.lanredor.domain.utils.EMPTY

data class Price (
    val priceId: String = String.EMPTY,
    val priceAmount: Double = 0.0,
    val priceCurrency: String = String.EMPTY,
    val ticketLink: String = String.EMPTY,
    val free: Boolean = false
)
