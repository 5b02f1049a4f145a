/*
 * Turns an EventCreation request into a stored event row owned by the constructor's ownerId, and
 * generates an id when the request has none.
 */
package ua.lanredor.shared.di

import java.util.UUID
import ua.lanredor.shared.cache.PersistenceEvent
import ua.lanredor.shared.entity.request.events.EventCreation

class EventCreationDatabaseDomainMapper(private val ownerId: String) : Function1<EventCreation, PersistenceEvent> {
    override fun invoke(event: EventCreation): PersistenceEvent {
        // An empty eventId gets a fresh random UUID, so repeated calls on the same request without
        // an id produce different rows. The unnamed null fills the positional argument that
        // follows positionId.
        return PersistenceEvent(
            eventId = if (event.eventId.isNotEmpty()) event.eventId else UUID.randomUUID().toString(),
            image = event.image,
            title = event.title,
            description = event.description,
            timeZone = event.timeZone,
            startTime = event.startTime,
            endTime = event.endTime,
            online = event.online,
            positionId = event.position?.positionId,
            null,
            originalEventId = event.originalEventId,
            userName = ownerId,
            isPrivate = event.private
        )
    }
}
