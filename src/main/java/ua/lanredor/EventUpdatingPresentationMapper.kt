/*
 * Builds a shared Event from a SavingEvent request. Fields the request does not carry are filled
 * with empty or zero defaults, and the position is converted through the injected positionMapper.
 */
package ua.lanredor

import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.entity.response.users.User
import java.util.TimeZone

internal class EventUpdatingPresentationMapper(
    private val positionMapper: (SavingPosition) -> Position
) : (SavingEvent) -> Event {

    override fun invoke(event: SavingEvent): Event {
        return with(event) {
            // Null strings become String.EMPTY, null times become 0L and null flags become false.
            // A null position is replaced by a default SavingPosition() before mapping. timeZone
            // ignores the request's own value and takes the device's default zone id. Prices,
            // categories and interested are always empty, and user is a default User().
            Event(
                eventId = eventId ?: String.EMPTY,
                interestsCount = 0,
                interested = arrayListOf(),
                image = image ?: String.EMPTY,
                title = title ?: String.EMPTY,
                description = description ?: String.EMPTY,
                timeZone = TimeZone.getDefault().id,
                startTime = startTime ?: 0L,
                endTime = endTime ?: 0L,
                position = positionMapper(position ?: SavingPosition()),
                prices = emptyList(),
                user = User(),
                categories = emptyList(),
                online = online ?: false,
                private = private ?: false,
                serverTimeZone = String.EMPTY,
                addTime = 0L,
                cancelled = false,
                hasSchedule = false,
                userInterested = false,
                registrationFormId = String.EMPTY
            )
        }
    }
}
