/*
 * Carries an order: its amount and currency, the registering user, the event and the prices it
 * covers.
 */
package ua.lanredor.shared.entity.response.registration

import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.events.Price

/**
 * Every field has a default, so Order() can be built with no arguments.
 */
data class Order(
    val orderId: String = String.EMPTY,
    val amount: Double = 0.0,
    val amountCurrency: String = String.EMPTY,
    val registeringUserId: String = String.EMPTY,
    val eventId: String = String.EMPTY,
    val event: Event = Event(),
    val prices: List<Price> = listOf()
)
