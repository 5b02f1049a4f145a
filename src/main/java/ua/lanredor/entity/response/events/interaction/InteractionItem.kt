/*
 * Holds one event's interaction statistics: Long counters, a Float rating, payout totals both as
 * single sums and per currency, and optional seat availability.
 */
package ua.lanredor.entity.response.events.interaction

import ua.lanredor.entity.response.registration.AvailableSeatsItem

/**
 * As a data class, equals, hashCode and copy use every constructor property, and since all are
 * var, changing one alters its hash.
 */
data class InteractionItem(
    var eventId: String,
    var interests: Long,
    var interactions: Long,
    var reach: Long,
    var tickets: Long,
    var shares: Long,
    var newsletters: Long,
    var registeredUsers: Long,
    var cancelledUsers: Long,
    var paidUsers: Long,
    var checkedInUsers: Long,
    var ratingsCount: Long,
    var rating: Float,
    var reviewsCount: Long,
    var payoutEligibleSum: Double,
    var payoutSentSum: Double,
    var payoutEligibleSums: List<InteractionPayoutSumItem>,
    var payoutSentSums: List<InteractionPayoutSumItem>,
    var availableSeats: AvailableSeatsItem?,
){
    companion object {
        /**
         * Compile-time constant, read as InteractionItem.DEFAULT_CURRENCY_ROUND_DIGITS without
         * needing an instance.
         */
        const val DEFAULT_CURRENCY_ROUND_DIGITS = 2
    }
}
