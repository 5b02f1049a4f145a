package ua.lanredor

import ua.lanredor.entity.response.events.PriceItem
import ua.lanredor.shared.entity.request.events.PriceCreation

internal object PriceCreationItemPresentationMapper : (PriceCreation) -> PriceItem {

    /**
     * value and iapValue both take priceAmount. A null servicePaymentsEnabled, includeFeeInPrice
     * or free becomes false. The seat limits are copied unchanged.
     */
    override fun invoke(price: PriceCreation) = PriceItem(
        priceId = price.priceId,
        value = price.priceAmount,
        iapValue = price.priceAmount,
        priceCurrency = price.priceCurrency,
        ticketLink = price.ticketLink,
        title = price.title,
        paymentServiceEnabled = price.servicePaymentsEnabled ?: false,
        includeFeeInPrice = price.includeFeeInPrice ?: false,
        free = price.free ?: false,
        seatLimit = price.seatLimit,
        seatPerAttendeeLimit = price.seatPerAttendeeLimit
    )

}
