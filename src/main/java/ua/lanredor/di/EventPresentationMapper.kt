/*
 * Maps a presentation EventItem back to a domain Event, in the opposite direction to
 * EventItemDomainMapper and with the same field set, including registrationFormId. Scalars are
 * copied as they are. Interested users, the owner, position, price and categories go through
 * injected mappers, and the interested result is copied into a mutable list.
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

internal class EventPresentationMapper(
    private val interestedMapper: (List<UserItem>) -> List<User>,
    private val userMapper: (UserItem) -> User,
    private val positionMapper: (PositionItem) -> Position,
    private val priceMapper: (PriceItem) -> Price,
    private val categoriesMapper: (List<CategoryItem>) -> List<Category>,
) : (EventItem) -> Event {

    override fun invoke(event: EventItem): Event {
        return with(event) {
            Event(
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
