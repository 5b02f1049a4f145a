/*
 * Maps a domain Event back into a data-layer EventModel, in the opposite direction to
 * EventDataMapper. Scalar fields are copied as they are with no null handling. Nested user,
 * position, price, category and interested-user values go through injected mappers. Unlike the
 * other direction, the interested list is not copied with toMutableList, so the model gets
 * whatever list interestedMapper returns.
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

internal class EventDomainMapper(
    private val interestedMapper: (List<User>) -> List<UserModel>,
    private val positionMapper: (Position) -> PositionModel,
    private val priceMapper: (Price) -> PriceModel,
    private val userMapper: (User) -> UserModel,
    private val categoriesMapper: (List<Category>) -> List<CategoryModel>,
) : (Event) -> EventModel {

    override fun invoke(event: Event): EventModel {
        // EventDataMapper replaces nulls with defaults. A model that goes from data to domain and
        // back therefore holds those defaults, for example 0 for a missing startTime, and not its
        // original nulls.
        return with(event) {
            // registrationFormId is passed here, so the model keeps the domain value.
            // The value survives a domain-to-data-and-back round trip.
            EventModel(
                eventId = eventId,
                interestsCount = interestsCount,
                interested = interestedMapper(interested),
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
                position = positionMapper(position),
                price = priceMapper(price),
                user = userMapper(user),
                categories = categoriesMapper(categories),
                hasSchedule = hasSchedule,
                userInterested = userInterested,
                registrationFormId = registrationFormId
            )
        }
    }
}
