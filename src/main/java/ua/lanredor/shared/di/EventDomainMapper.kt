/*
 * Maps a domain Event back into the response EventModel, sending nested values through injected
 * mappers and copying the other fields one by one. No defaults are applied in this direction,
 * because every value is passed on as the Event holds it.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.CategoryModel
import ua.lanredor.shared.data.entity.response.events.EventModel
import ua.lanredor.shared.data.entity.response.events.PositionModel
import ua.lanredor.shared.data.entity.response.events.PriceModel
import ua.lanredor.shared.data.entity.response.users.UserModel
import ua.lanredor.shared.entity.response.events.Category
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.entity.response.events.Price
import ua.lanredor.shared.entity.response.users.User

/**
 * The position and user mappers accept and may return null, and pricesMapper may return null for a
 * list. Those EventModel fields are therefore null whenever the injected mapper yields null.
 */
class EventDomainMapper(
    private val interestedMapper: Function1<List<User>, List<UserModel>>,
    private val positionMapper: Function1<Position?, PositionModel?>,
    private val pricesMapper: Function1<List<Price>, List<PriceModel>?>,
    private val userMapper: Function1<User?, UserModel?>,
    private val categoriesMapper: Function1<List<Category>, List<CategoryModel>>,
) : Function1<Event, EventModel> {
    override fun invoke(event: Event): EventModel {
        // Each mapper runs once per call, in argument order: interested, position, prices, user,
        // then categories.
        return EventModel(
            eventId = event.eventId,
            interestsCount = event.interestsCount,
            interested = interestedMapper(event.interested),
            image = event.image,
            title = event.title,
            description = event.description,
            timeZone = event.timeZone,
            serverTimeZone = event.serverTimeZone,
            startTime = event.startTime,
            endTime = event.endTime,
            addTime = event.addTime,
            cancelled = event.cancelled,
            online = event.online,
            private = event.private,
            position = positionMapper(event.position),
            prices = pricesMapper(event.prices),
            user = userMapper(event.user),
            categories = categoriesMapper(event.categories),
            hasSchedule = event.hasSchedule,
            userInterested = event.userInterested,
        )
    }
}
