/*
 * Builds the transport request for creating an order from the domain object, copying the user,
 * chat and event ids as they are.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.request.registration.OrderCreationModel
import ua.lanredor.shared.entity.request.registration.OrderCreation

/**
 * Конвертор обьектов доменного слоя[OrderCreation]
 * в модели транспортного слоя[OrderCreationModel]
 */
internal object OrderCreationDomainMapper : (OrderCreation) -> OrderCreationModel {

    override fun invoke(orderCreation: OrderCreation): OrderCreationModel {
        with(orderCreation) {
            // Prices go through toList, so the request model gets its own list rather than the
            // domain object's collection instance.
            return OrderCreationModel(
                registeringUserId = registeringUserId,
                chatId = chatId,
                eventId = eventId,
                prices = prices.toList()
            )
        }
    }

}
