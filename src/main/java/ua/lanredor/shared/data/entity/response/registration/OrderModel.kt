/*
 * Serializable order record that ties an amount and currency to a registering user, an event id,
 * an embedded event and a price list.
 */
package ua.lanredor.shared.data.entity.response.registration

import kotlinx.serialization.Serializable
import ua.lanredor.shared.data.entity.response.events.EventModel
import ua.lanredor.shared.data.entity.response.events.PriceModel

@Serializable
data class OrderModel(
    val orderId: String?,
    val amount: Double?,
    val amountCurrency: String?,
    val registeringUserId: String?,
    val eventId: String?,
    val event: EventModel?,
    val prices: List<PriceModel>?
) {
    /**
     * Builds an order with all seven fields null.
     */
    constructor() : this(null, null, null, null, null, null, null)
}
