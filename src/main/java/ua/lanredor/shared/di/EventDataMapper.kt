/*
 * Maps a response EventModel, whose fields read here may each be null, into an Event with every
 * field filled in. The interested users, position, prices, host user and categories go through
 * injected mappers. Each of those five mappers is called on every invocation: it receives an empty
 * list or a default-constructed model when the source value is missing, and never receives null.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.CategoryModel
import ua.lanredor.shared.data.entity.response.events.EventModel
import ua.lanredor.shared.data.entity.response.events.PositionModel
import ua.lanredor.shared.data.entity.response.events.PriceModel
import ua.lanredor.shared.data.entity.response.users.UserModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.Category
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.entity.response.events.Price
import ua.lanredor.shared.entity.response.users.User

class EventDataMapper(
    private val interestedMapper: (List<UserModel>) -> List<User>,
    private val positionMapper: (PositionModel) -> Position,
    private val pricesMapper: (List<PriceModel>) -> List<Price>,
    private val userMapper: (UserModel) -> User,
    private val categoriesMapper: (List<CategoryModel>) -> List<Category>,
) : Function1<EventModel, Event> {
    override fun invoke(event: EventModel): Event {
        // For example, a model with a null interestsCount and no position gives interestsCount 0
        // and a position mapped from PositionModel(), so the nested mappers must accept empty
        // models. The mapped interested users end up in a new mutable list, which lets callers add
        // or remove entries on the resulting Event.
        return Event(
            eventId = event.eventId ?: String.EMPTY,
            interestsCount = event.interestsCount ?: 0,
            interested = (event.interested ?: emptyList()).let { interestedMapper(it) }.toMutableList(),
            image = event.image ?: String.EMPTY,
            title = event.title ?: String.EMPTY,
            description = event.description ?: String.EMPTY,
            timeZone = event.timeZone ?: String.EMPTY,
            serverTimeZone = event.serverTimeZone ?: String.EMPTY,
            startTime = event.startTime ?: 0L,
            endTime = event.endTime ?: 0L,
            addTime = event.addTime ?: 0L,
            cancelled = event.cancelled ?: false,
            online = event.online ?: false,
            private = event.private ?: false,
            position = (event.position ?: PositionModel()).let { positionMapper(it) },
            prices = (event.prices ?: emptyList()).let { pricesMapper(it) },
            user = (event.user ?: UserModel()).let { userMapper(it) },
            categories = (event.categories ?: emptyList()).let { categoriesMapper(it) },
            hasSchedule = event.hasSchedule ?: false,
            userInterested = event.userInterested ?: false,
            registrationFormId = event.registrationFormId ?: String.EMPTY,
        )
    }
}
