/*
 * Converts a transport order into a domain order and fills every nullable field with a neutral
 * default. Nested event and price data go through the injected mappers, which are called only when
 * that part of the order is present.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.EventModel
import ua.lanredor.shared.data.entity.response.events.PriceModel
import ua.lanredor.shared.data.entity.response.registration.OrderModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.events.Price
import ua.lanredor.shared.entity.response.registration.Order

/**
 * Конвертор обьектов транспортного слоя[OrderModel]
 * в модели доменного слоя[Order]
 */
internal class OrderDataMapper(
    private val eventMapper: (EventModel) -> Event,
    private val priceMapper: (List<PriceModel>) -> List<Price>
) : (OrderModel) -> Order {

    override fun invoke(order: OrderModel): Order {
        with(order) {
            // A null event becomes Event() and null prices become an empty list. For example, an
            // order with only orderId set maps to amount 0.0 and empty strings in the other text
            // fields.
            return Order(
                orderId = orderId ?: String.EMPTY,
                amount = amount ?: 0.0,
                amountCurrency = amountCurrency ?: String.EMPTY,
                registeringUserId = registeringUserId ?: String.EMPTY,
                eventId = eventId ?: String.EMPTY,
                event = event?.let { eventMapper(it) } ?: Event(),
                prices = prices?.let { priceMapper(it) } ?: emptyList()
            )
        }
    }

}
