/*
 * Builds a domain Event from a save request so that an event being edited can be shown as an
 * Event. Nullable request fields fall back to String.EMPTY, 0 or false. Fields that the request
 * does not carry get fixed defaults: no interested users, a count of 0, a default User and Price,
 * an empty category list, and String.EMPTY for serverTimeZone and registrationFormId.
 */
package ua.lanredor.di

import java.util.TimeZone

import ua.lanredor.domain.entity.response.events.Event
import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.entity.response.events.Price
import ua.lanredor.domain.entity.response.users.User
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.request.events.SavingPosition

internal class EventUpdatingPresentationMapper(
    private val positionMapper: (SavingPosition) -> Position,
) : (SavingEvent) -> Event {

    override fun invoke(event: SavingEvent): Event {
        return with(event) {
            // timeZone is always the JVM default zone id, not the request's own timeZone. price is
            // always Price(), and categories is always empty, even when the request has them. A
            // null position becomes SavingPosition() before positionMapper runs.
            Event(
                eventId = eventId ?: String.EMPTY,
                interestsCount = 0,
                interested = ArrayList(),
                image = image ?: String.EMPTY,
                title = title ?: String.EMPTY,
                description = description ?: String.EMPTY,
                timeZone = TimeZone.getDefault().id,
                serverTimeZone = String.EMPTY,
                startTime = startTime ?: 0,
                endTime = endTime ?: 0,
                addTime = 0,
                cancelled = false,
                online = online ?: false,
                user = User(),
                position = positionMapper(position ?: SavingPosition()),
                price = Price(),
                hasSchedule = false,
                categories = listOf(),
                userInterested = false,
                registrationFormId = String.EMPTY
            )
        }
    }
}
