/*
 * Turns a data-layer EventModel, whose fields may be null, into a domain Event whose fields are
 * set. Each missing scalar gets a fixed default: String.EMPTY for text, 0 for counts and times,
 * and false for flags. A missing nested object or list is replaced by a default-constructed model
 * or an empty list before it reaches the injected mapper, so those mappers never get null from
 * here. eventId is passed through with no default.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.events.CategoryModel
import ua.lanredor.data.entity.response.events.EventModel
import ua.lanredor.data.entity.response.events.PositionModel
import ua.lanredor.data.entity.response.events.PriceModel
import ua.lanredor.data.entity.response.users.UserModel
import ua.lanredor.domain.entity.response.events.Category
import ua.lanredor.domain.entity.response.events.Event
import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.entity.response.events.Price
import ua.lanredor.domain.entity.response.users.User
import ua.lanredor.domain.utils.EMPTY

internal class EventDataMapper(
    private val interestedMapper: (List<UserModel>) -> List<User>,
    private val positionMapper: (PositionModel) -> Position,
    private val priceMapper: (PriceModel) -> Price,
    private val userMapper: (UserModel) -> User,
    private val categoriesMapper: (List<CategoryModel>) -> List<Category>,
) : (EventModel) -> Event {

    override fun invoke(event: EventModel): Event {
        return with(event) {
            // For example, a model with title = null, startTime = null and price = null yields
            // title String.EMPTY, startTime 0 and priceMapper(PriceModel()). The mapped interested
            // list is copied with toMutableList, so the Event owns a list it can change on its
            // own.
            Event(
                eventId = eventId,
                interestsCount = interestsCount ?: 0,
                interested = interestedMapper(interested ?: listOf()).toMutableList(),
                image = image ?: String.EMPTY,
                title = title ?: String.EMPTY,
                description = description ?: String.EMPTY,
                timeZone = timeZone ?: String.EMPTY,
                serverTimeZone = serverTimeZone ?: String.EMPTY,
                startTime = startTime ?: 0,
                endTime = endTime ?: 0,
                addTime = addTime ?: 0,
                cancelled = cancelled ?: false,
                online = online ?: false,
                position = positionMapper(position ?: PositionModel()),
                price = priceMapper(price ?: PriceModel()),
                user = userMapper(user ?: UserModel()),
                categories = categoriesMapper(categories ?: listOf()),
                hasSchedule = hasSchedule ?: false,
                userInterested = userInterested ?: false,
                registrationFormId = registrationFormId ?: String.EMPTY
            )
        }
    }
}
