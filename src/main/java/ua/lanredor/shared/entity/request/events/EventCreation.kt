package ua.lanredor.shared.entity.request.events

import ua.lanredor.shared.data.utils.EMPTY

data class EventCreation(
    var eventId: String = String.EMPTY,
    var image: String = String.EMPTY,
    var title: String = String.EMPTY,
    var description: String = String.EMPTY,
    var timeZone: String = String.EMPTY,
    var startTime: Long = EVENT_TIME_DEFAULT_VALUE,
    var endTime: Long = EVENT_TIME_DEFAULT_VALUE,
    var position: PositionCreation? = null,
    var prices: List<PriceCreation>? = null,
    var categories: List<String>? = null,
    var online: Boolean? = null,
    var private: Boolean? = null,
    // originalEventId field is not mandatory (null can be passed)
    var originalEventId: String? = null
) {
    /**
     * @param eventToChange model to compare this one with
     * values of this model which equal those of eventToChange are made EMPTY/null
     * returns whether this model still holds any value afterwards
     */
    fun compareWithEventToChangeModel(eventToChange: EventCreation): Boolean {
        // eventId is always taken from eventToChange, so the result still names the event even
        // when no other value differs.
        eventId = eventToChange.eventId
        // A value equal to the one in eventToChange is cleared, so afterwards this model holds
        // only the changed values.
        image = if (eventToChange.image != image) image else String.EMPTY
        title = if (eventToChange.title != title) title else String.EMPTY
        description = if (eventToChange.description != description) description else String.EMPTY
        // A time of 0 reads as "unchanged", so a time really set to 0 can't be told apart from no
        // change.
        startTime = if (eventToChange.startTime != startTime) startTime else EVENT_TIME_DEFAULT_VALUE
        endTime = if (eventToChange.endTime != endTime) endTime else EVENT_TIME_DEFAULT_VALUE
        // check if positions equals
        // we check address, city and country (not position id) and advance if even one of them differs
        position = if ((eventToChange.position?.address != position?.address)
            || (eventToChange.position?.city != position?.city)
            || (eventToChange.position?.country != position?.country)
        ) position else null
        online = if (eventToChange.online != online) online else null
        private = if (eventToChange.private != private) private else null
        // check if prices equals (priceId is used only to match the price models)
        var pricesChanged = eventToChange.prices?.size != prices?.size
        // Equal sizes, including both lists being null, fall through to the per-price check.
        if (!pricesChanged) {
            // Prices are matched by priceId, not by their order in the list.
            eventToChange.prices?.forEach { copyPriceModel ->
                val priceModel = prices?.find { it.priceId == copyPriceModel.priceId }
                if (!((copyPriceModel.priceAmount == priceModel?.priceAmount)
                            && (copyPriceModel.title == priceModel!!.title)
                            && (copyPriceModel.ticketLink == priceModel.ticketLink)
                            && (copyPriceModel.priceCurrency == priceModel.priceCurrency)
                            && (copyPriceModel.includeFeeInPrice == priceModel.includeFeeInPrice)
                            && (copyPriceModel.free == priceModel.free)
                            && (copyPriceModel.seatLimit == priceModel.seatLimit)
                            && (copyPriceModel.seatPerAttendeeLimit == priceModel.seatPerAttendeeLimit)
                            // service payment fields count as equal only if both of them match
                            && ((copyPriceModel.servicePaymentsEnabled == priceModel.servicePaymentsEnabled)
                            && (copyPriceModel.serviceCommissionAmount == priceModel.serviceCommissionAmount)))
                ) pricesChanged = true
            }
        }
        // If any price differs, the whole list is kept, not just the changed entries.
        prices = if (pricesChanged) prices else null
        // check if categories equals (equality if no one unequal element found and cause effect if at least one element not found)
        categories = if ((eventToChange.categories?.any { copyCategory ->
                categories?.find { category -> category == copyCategory } == null
            } == true)
            || (categories?.any { category ->
                eventToChange.categories?.find { copyCategory -> copyCategory == category } == null
            } == true)) categories else null
        return isNotEmpty()
    }

    /**
     * eventId, timeZone and originalEventId don't count, and empty lists count as no value.
     */
    fun isNotEmpty(): Boolean = (image.isNotEmpty() || title.isNotEmpty()
            || description.isNotEmpty() || startTime != EVENT_TIME_DEFAULT_VALUE
            || endTime != EVENT_TIME_DEFAULT_VALUE || position != null || online != null
            || private != null || !prices.isNullOrEmpty() || !categories.isNullOrEmpty())

    companion object {
        const val EVENT_TIME_DEFAULT_VALUE: Long = 0L
    }
}
