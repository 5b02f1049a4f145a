/*
 * Builds the cache record for a price that is being created, copying most fields unchanged from
 * the creation request.
 */
package ua.lanredor.shared.di

import java.util.UUID

import ua.lanredor.shared.cache.PersistencePrice
import ua.lanredor.shared.entity.request.events.PriceCreation

internal object MakePriceCreationDatabaseDomainMapper : (PriceCreation) -> PersistencePrice {

    override operator fun invoke(price: PriceCreation): PersistencePrice {
        // An empty priceId is replaced by a fresh random UUID string, so no stored record has an
        // empty id; any other id is kept. This mapper always sets eventId to null.
        return PersistencePrice(
            priceId =  if (price.priceId.isEmpty()) UUID.randomUUID().toString() else price.priceId,
            priceAmount = price.priceAmount,
            priceCurrency = price.priceCurrency,
            ticketLink = price.ticketLink,
            free = price.free,
            servicePaymentsEnabled = price.servicePaymentsEnabled,
            serviceCommissionAmount = price.serviceCommissionAmount,
            seatLimit = price.seatLimit,
            seatPerAttendeeLimit = price.seatPerAttendeeLimit,
            eventId = null,
            title = price.title,
            includeFeeInPrice = price.includeFeeInPrice
        )
    }
}
