/*
 * Builds a display EventItem from an EventCreation draft so it can be shown before saving. The
 * user and categories come from the constructor, not from the event, so each mapper instance
 * serves one user and one category list. Fields the draft lacks get fixed values: no participants,
 * not paid, not joined, no ticket code, and type EVENT.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.request.events.EventCreation
import ua.lanredor.domain.entity.request.events.PositionCreation
import ua.lanredor.domain.entity.request.events.PriceCreation
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.entity.response.events.PriceItem
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.utils.enums.EventType

class EventCreationPreviewPresentationMapper(
    private val positionMapper: (PositionCreation) -> PositionItem,
    private val priceMapper: (PriceCreation) -> PriceItem,
    private val user: UserItem,
    private val categories: List<CategoryItem>
) : (EventCreation) -> EventItem {

    override fun invoke(event: EventCreation): EventItem =
        event.run {
            // The second argument is positional and always 0 here.
            EventItem(
                eventId = eventId,
                0,
                participants = arrayListOf(),
                image = image,
                title = title,
                description = description,
                timeZone = timeZone,
                ageRestriction = String.EMPTY,
                startTime = startTime,
                endTime = endTime,
                timePaid = 0L,
                isPaid = false,
                isOnline = event.online ?: false,
                position = position?.let { positionMapper.invoke(it) } ?: PositionItem(),
                price = price?.let { priceMapper.invoke(it) } ?: PriceItem(),
                user = this@EventCreationPreviewPresentationMapper.user,
                // The event has its own categories; the preview uses the ones given to the mapper
                categories = this@EventCreationPreviewPresentationMapper.categories,
                isParticipate = false,
                isSubscriber = false,
                ticketCode = String.EMPTY,
                type = EventType.EVENT
            )
        }
}
