/*
 * Holds an event request that compareWithEventToChangeModel can turn into a diff. The method
 * changes the receiver in place, setting each field that equals the reference event to a marker
 * value, and reports whether any field still differs. The markers are an empty string,
 * EVENT_TIME_DEFAULT_VALUE or null, which are the same values the no-argument constructor uses.
 */
package ua.lanredor.domain.entity.request.events

import java.util.TimeZone
import ua.lanredor.domain.utils.EMPTY

data class EventCreation(
        var eventId: String,
        var image: String,
        var title: String,
        var description: String,
        var timeZone: String,
        var startTime: Long,
        var endTime: Long,
        var position: PositionCreation?,
        var price: PriceCreation?,
        var categories: List<String>?,
        var online: Boolean?) {

    /**
     * Fills every field with its "unchanged" marker, except timeZone, which takes the JVM default
     * zone id.
     */
    constructor() : this(
            String.EMPTY,
            String.EMPTY,
            String.EMPTY,
            String.EMPTY,
            TimeZone.getDefault().id,
            EVENT_TIME_DEFAULT_VALUE,
            EVENT_TIME_DEFAULT_VALUE,
            null,
            null,
            null,
            null)

    /**
     * Clears every field that is unchanged compared to [eventToChange] (the id is copied from it)
     * and returns whether any field is left changed.
     */
    fun compareWithEventToChangeModel(eventToChange: EventCreation): Boolean {
        // The id is always taken from the reference, so it is kept even when nothing else differs.
        eventId = eventToChange.eventId
        image = if (eventToChange.image != image) image else String.EMPTY
        title = if (eventToChange.title != title) title else String.EMPTY
        description = if (eventToChange.description != description) description else String.EMPTY
        // A time of 0 reads as unchanged. For example, a reference of 1000 and a value of 1000
        // become 0.
        startTime = if (eventToChange.startTime == startTime) EVENT_TIME_DEFAULT_VALUE else startTime
        endTime = if (eventToChange.endTime == endTime) EVENT_TIME_DEFAULT_VALUE else endTime
        // Only address, city and country are compared. Coordinates, locale and ids are ignored,
        // and two null positions compare equal, so the result is null.
        position = if (eventToChange.position?.address == position?.address
                && eventToChange.position?.city == position?.city
                && eventToChange.position?.country == position?.country
        ) {
            null
        } else {
            position
        }
        online = if (eventToChange.online == online) null else online
        // Two null prices make all four comparisons null == null, so price becomes null.
        price = if (eventToChange.price?.priceAmount == price?.priceAmount
                && eventToChange.price?.ticketLink == price?.ticketLink
                && eventToChange.price?.priceCurrency == price?.priceCurrency
                && eventToChange.price?.free == price?.free
        ) {
            null
        } else {
            price
        }
        // The two loops compare the lists as sets in both directions, so order and duplicates are
        // ignored: [a,b] against [b,a] becomes null, while [a] against [a,b] is kept. A null list
        // matches nothing, so any entry on the other side counts as a change, but null against an
        // empty list counts as unchanged.
        var isCategoriesChanged = false
        eventToChange.categories?.forEach {
            if (categories?.find { category -> category == it } == null) {
                isCategoriesChanged = true
            }
        }
        categories?.forEach { category ->
            if (eventToChange.categories?.find { it == category } == null) {
                isCategoriesChanged = true
            }
        }
        categories = if (isCategoriesChanged) categories else null

        return (image.isNotEmpty()
                || title.isNotEmpty()
                || description.isNotEmpty()
                || startTime != EVENT_TIME_DEFAULT_VALUE
                || endTime != EVENT_TIME_DEFAULT_VALUE
                || position != null
                || price != null
                || categories != null
                || online != null)
    }

    companion object {
        const val EVENT_TIME_DEFAULT_VALUE: Long = 0
    }
}
