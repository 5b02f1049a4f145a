/*
 * Holds one event's engagement, attendance, rating and payout figures for kotlinx.serialization,
 * with every property nullable and defaulting to null so any key left out of the payload decodes
 * without error.
 */
package ua.lanredor.shared.data.entity.response.events.interaction

import kotlinx.serialization.Serializable
import ua.lanredor.shared.data.entity.response.registration.AvailableSeatsModel

/**
 * Counts are Long, the rating is Float and payout totals are Double; after decoding, a null
 * property looks the same whether its key was missing or sent as null.
 */
@Serializable
data class InteractionModel(
    val eventId: String? = null,
    val interests: Long? = null,
    val interactions: Long? = null,
    val reach: Long? = null,
    val tickets: Long? = null,
    val shares: Long? = null,
    val newsletters: Long? = null,
    val registeredUsers: Long? = null,
    val cancelledUsers: Long? = null,
    val paidUsers: Long? = null,
    val checkedInUsers: Long? = null,
    val ratingsCount: Long? = null,
    val rating: Float? = null,
    val reviewsCount: Long? = null,
    val payoutEligibleSum: Double? = null,
    val payoutSentSum: Double? = null,
    val payoutEligibleSums: List<InteractionPayoutSumModel>? = null,
    val payoutSentSums: List<InteractionPayoutSumModel>? = null,
    val availableSeats: AvailableSeatsModel? = null,
)
