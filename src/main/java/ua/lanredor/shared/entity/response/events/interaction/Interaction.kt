/*
 * Carries the counters for one event, keyed by eventId: reach, interactions, ticket and user
 * tallies, rating figures, and payout totals, both as single sums and as lists of
 * InteractionPayoutSum.
 */
package ua.lanredor.shared.entity.response.events.interaction

import ua.lanredor.shared.entity.response.registration.AvailableSeats

/**
 * availableSeats is the only nullable field, so every counter and sum must be supplied at
 * construction.
 */
data class Interaction(
    val eventId: String,
    val interests: Long,
    val interactions: Long,
    val reach: Long,
    val tickets: Long,
    val shares: Long,
    val newsletters: Long,
    val registeredUsers: Long,
    val cancelledUsers: Long,
    val paidUsers: Long,
    val checkedInUsers: Long,
    val ratingsCount: Long,
    val rating: Float,
    val reviewsCount: Long,
    val payoutEligibleSum: Double,
    val payoutSentSum: Double,
    val payoutEligibleSums: List<InteractionPayoutSum>,
    val payoutSentSums: List<InteractionPayoutSum>,
    val availableSeats: AvailableSeats?
)
