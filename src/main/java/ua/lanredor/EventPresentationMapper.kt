/*
 * Converts a presentation EventItem back into the shared Event, the reverse of
 * EventItemPresentationMapper. Injected mappers handle the nested users, position, prices and
 * categories, and every other field is copied as is.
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
 * Each constructor function maps an item type to its shared counterpart. None of them is nullable,
 * so every nested field of the EventItem is converted on each call.
 */
internal class EventPresentationMapper(
    private val interestedMapper: (List<UserItem>) -> List<User>,
    private val userMapper: (UserItem) -> User,
    private val positionMapper: (PositionItem) -> Position,
    private val pricesMapper: (List<PriceItem>) -> List<Price>,
    private val categoriesMapper: (List<CategoryItem>) -> List<Category>
) : (EventItem) -> Event {

    /**
     * The list from interestedMapper is copied with toMutableList. Adding or removing users on the
     * resulting Event changes that new list, not the one the mapper returned.
     */
    override operator fun invoke(event: EventItem): Event {
        return with(event) {
            // EventItem's price has no counterpart in Event and is dropped; only the full
            // prices list is kept. EventItemPresentationMapper picks the cheapest one again from
            // that list.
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
                private = private,
                position = positionMapper(position),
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
