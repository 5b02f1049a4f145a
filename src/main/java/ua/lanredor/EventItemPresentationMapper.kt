/*
 * Turns a shared Event into the presentation EventItem. Nested users, position, prices and
 * categories are delegated to injected mapping functions, and the plain fields are copied. The
 * main price is derived from the prices list, not read from a stored field.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.entity.response.events.PriceItem
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.entity.response.events.Category
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.entity.response.events.Price
import ua.lanredor.shared.entity.response.users.User

/**
 * interested is copied into a new mutable list, so the item can add or remove interested users.
 */
internal class EventItemPresentationMapper(
    private val interestedMapper: (List<User>) -> List<UserItem>,
    private val userMapper: (User) -> UserItem,
    private val positionMapper: (Position) -> PositionItem,
    private val pricesMapper: (List<Price>) -> List<PriceItem>,
    private val categoriesMapper: (List<Category>) -> List<CategoryItem>,
    private val priceItemMapper: (Price) -> PriceItem?,
) : (Event) -> EventItem {

    override operator fun invoke(event: Event): EventItem {
        return with(event) {
            // Every nested field is non-null here, so each mapper runs on every call. For prices
            // [50, 20, 80], the 20 entry goes through priceItemMapper. If the list is empty, or
            // priceItemMapper returns null for the cheapest entry, price falls back to a default
            // PriceItem(). The cheapest entry is also converted again inside pricesMapper.
            EventItem(
                eventId = eventId,
                interestsCount = interestsCount,
                interested = interestedMapper(interested).toMutableList(),
                image = image,
                title = title,
                description = description,
                timeZone = timeZone,
                serverTimeZone = serverTimeZone,
                startTime = startTime,
                endTime = endTime,
                addTime = addTime,
                cancelled = cancelled,
                online = online,
                private = private,
                position = positionMapper(position),
                // The cheapest price becomes the main one
                price = prices.minByOrNull { it.priceAmount }?.let { priceItemMapper(it) } ?: PriceItem(),
                prices = pricesMapper(prices),
                user = userMapper(user),
                categories = categoriesMapper(categories),
                hasSchedule = hasSchedule,
                userInterested = userInterested,
                registrationFormId = registrationFormId
            )
        }
    }
}
