package ua.lanredor

import ua.lanredor.entity.response.events.PriceItem
import ua.lanredor.shared.entity.request.events.PriceCreation

internal object PriceCreationItemPresentationMapper : (PriceCreation) -> PriceItem {

    /**
     * A null serviceCommissionAmount becomes 0.0, and a null servicePaymentsEnabled,
     * includeFeeInPrice or free becomes false. The seat limits are copied unchanged.
     */
    override fun invoke(price: PriceCreation) = PriceItem(
        priceId = price.priceId,
        priceAmount = price.priceAmount,
        serviceCommissionAmount = price.serviceCommissionAmount ?: 0.0,
        priceCurrency = price.priceCurrency,
        ticketLink = price.ticketLink,
        title = price.title,
        servicePaymentsEnabled = price.servicePaymentsEnabled ?: false,
        includeFeeInPrice = price.includeFeeInPrice ?: false,
        free = price.free ?: false,
        seatLimit = price.seatLimit,
        seatPerAttendeeLimit = price.seatPerAttendeeLimit
    )

}
