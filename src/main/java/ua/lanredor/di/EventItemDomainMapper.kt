/*
 * Maps a domain Event into a presentation EventItem by copying each scalar field and converting
 * nested values through injected mappers. Two user mappers are needed: userListMapper for the
 * interested list and userMapper for the event's own user. The interested result is copied into a
 * mutable list, so the item can change it without touching the list the mapper returned.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.events.Category
import ua.lanredor.domain.entity.response.events.Event
import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.entity.response.events.Price
import ua.lanredor.domain.entity.response.users.User
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.entity.response.events.PriceItem
import ua.lanredor.entity.response.users.UserItem

internal class EventItemDomainMapper(
    private val userListMapper: (List<User>) -> List<UserItem>,
    private val userMapper: (User) -> UserItem,
    private val positionMapper: (Position) -> PositionItem,
    private val priceMapper: (Price) -> PriceItem,
    private val categoriesMapper: (List<Category>) -> List<CategoryItem>,
) : (Event) -> EventItem {

    override fun invoke(event: Event): EventItem {
        return with(event) {
            EventItem(
                eventId = eventId,
                interestsCount = interestsCount,
                interested = userListMapper(interested).toMutableList(),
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
                userInterested = userInterested,
                user = userMapper(user),
                position = positionMapper(position),
                price = priceMapper(price),
                hasSchedule = hasSchedule,
                categories = categoriesMapper(categories),
                registrationFormId = registrationFormId
            )
        }
    }
}
