/*
 * Reads a stored PersistencePrice row back as a PriceCreation, defaulting null columns to 0.0 for
 * amounts, false for flags and String.EMPTY for text.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.cache.PersistencePrice
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.request.events.PriceCreation

internal object PriceCreationDatabaseDataMapper : (PersistencePrice) -> PriceCreation {
    override fun invoke(price: PersistencePrice): PriceCreation {
        // priceId is copied without a default, and seatLimit and seatPerAttendeeLimit pass through
        // as stored, so a null seat limit stays null rather than turning into 0; a row with free =
        // null and priceAmount = null maps to free = false and priceAmount = 0.0.
        return PriceCreation(
            priceId = price.priceId,
            priceAmount = price.priceAmount ?: 0.0,
            priceCurrency = price.priceCurrency ?: String.EMPTY,
            ticketLink = price.ticketLink ?: String.EMPTY,
            title = price.title ?: String.EMPTY,
            servicePaymentsEnabled = price.servicePaymentsEnabled ?: false,
            serviceCommissionAmount = price.serviceCommissionAmount ?: 0.0,
            includeFeeInPrice = price.includeFeeInPrice ?: false,
            free = price.free ?: false,
            seatLimit = price.seatLimit,
            seatPerAttendeeLimit = price.seatPerAttendeeLimit
        )
    }
}
