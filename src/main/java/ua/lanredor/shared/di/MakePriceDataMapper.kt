/*
 * Turns a response price model with nullable fields into a domain Price with no nulls except the
 * seat limits.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.PriceModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.Price

internal object MakePriceDataMapper : (PriceModel) -> Price {

    override operator fun invoke(price: PriceModel): Price {
        // A missing text field becomes String.EMPTY, a missing amount becomes 0.0 and a missing
        // flag becomes false. As a result, a price with no amount looks the same as one priced at
        // 0.0. The seat limits are copied as they are.
        return Price(
            priceId = price.priceId ?: String.EMPTY,
            priceAmount = price.priceAmount ?: 0.0,
            serviceCommissionAmount = price.serviceCommissionAmount ?: 0.0,
            priceCurrency = price.priceCurrency ?: String.EMPTY,
            ticketLink = price.ticketLink ?: String.EMPTY,
            title = price.title ?: String.EMPTY,
            servicePaymentsEnabled = price.servicePaymentsEnabled ?: false,
            includeFeeInPrice = price.includeFeeInPrice ?: false,
            free = price.free ?: false,
            seatLimit = price.seatLimit,
            seatPerAttendeeLimit = price.seatPerAttendeeLimit,
        )
    }
}
