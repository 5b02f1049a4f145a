package ua.lanredor.di

import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.entity.response.events.PriceItem

internal object EventUpdatingPriceSavingPresentationMapper : (PriceItem) -> SavingPrice {

    override fun invoke(price: PriceItem): SavingPrice =
        with(price) {
            // The first four arguments are positional, so their order must match SavingPrice's constructor
            // parameters.
            SavingPrice(
                priceId, priceAmount, priceCurrency, ticketLink, free = free
            )
        }
}
