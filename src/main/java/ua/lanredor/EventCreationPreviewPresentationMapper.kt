/*
 * Builds an EventItem to preview an event that is still being created, from an EventCreation plus
 * the user and categories given at construction. Position and the price list go through injected
 * mappers, and the single headline price goes through a separate price mapper. Missing parts
 * become empty defaults instead of nulls, so the preview always has a position, a price and a
 * price list.
 */
package ua.lanredor

import java.util.ArrayList

import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.entity.response.events.PriceItem
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.entity.request.events.PositionCreation
import ua.lanredor.shared.entity.request.events.PriceCreation

internal class EventCreationPreviewPresentationMapper(
    private val user: UserItem,
    private val categories: List<CategoryItem>,
    private val positionMapper: (PositionCreation) -> PositionItem,
    private val pricesMapper: (List<PriceCreation>) -> List<PriceItem>,
    private val priceMapper: (PriceCreation) -> PriceItem
) : (EventCreation) -> EventItem {
    /**
     * Builds an EventItem from creation data. The interest count and add time are zeroed, and the
     * author and categories come from the constructor.
     */
    override fun invoke(event: EventCreation): EventItem =
        EventItem(
            eventId = event.eventId,
            interestsCount = 0, interested = ArrayList(),
            image = event.image,
            title = event.title,
            description = event.description,
            timeZone = event.timeZone,
            serverTimeZone = String.EMPTY,
            startTime = event.startTime,
            endTime = event.endTime,
            addTime = 0L,
            online = event.online ?: false, private = event.private ?: false,
            position = event.position?.let {
                positionMapper(it)
            } ?: PositionItem(),
            price = event.prices?.minByOrNull { it.priceAmount }?.let { priceMapper(it) } ?: PriceItem(),
            prices = event.prices?.let { pricesMapper(it) } ?: emptyList(),
            user = user,
            categories = categories
        )
}
