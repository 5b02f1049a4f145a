/*
 * Builds a new SavingPrice from another SavingPrice's fields and returns that new instance, not
 * the input.
 */
package ua.lanredor.di

import ua.lanredor.entity.request.events.SavingPrice

internal object PriceUpdatingPresentationMapper : (SavingPrice) -> SavingPrice {
    override operator fun invoke(price: SavingPrice): SavingPrice =
        with(price) { SavingPrice(priceId, priceAmount, priceCurrency, ticketLink, free = free) }
}
