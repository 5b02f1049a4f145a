/*
 * Maps an InteractionModel of event statistics into an Interaction whose counters, rating and
 * payout totals are never null, turning missing values into zero or String.EMPTY. Both payout sum
 * lists go through one shared payoutsMapper, and available seats go through their own mapper.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.interaction.InteractionModel
import ua.lanredor.shared.data.entity.response.events.interaction.InteractionPayoutSumModel
import ua.lanredor.shared.data.entity.response.registration.AvailableSeatsModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.interaction.Interaction
import ua.lanredor.shared.entity.response.events.interaction.InteractionPayoutSum
import ua.lanredor.shared.entity.response.registration.AvailableSeats

class InteractionDataMapper(
    private val payoutsMapper: (List<InteractionPayoutSumModel>) -> List<InteractionPayoutSum>,
    private val availableSeatsMapper: (AvailableSeatsModel) -> AvailableSeats,
) : Function1<InteractionModel, Interaction> {
    override fun invoke(interaction: InteractionModel): Interaction {
        // A missing payout list skips the mapper and becomes an empty list through orEmpty, while
        // a missing availableSeats stays null instead of getting a default. For example,
        // payoutSentSums null gives an empty list, and rating null gives 0.0f.
        return Interaction(
            eventId = interaction.eventId ?: String.EMPTY,
            interests = interaction.interests ?: 0L,
            interactions = interaction.interactions ?: 0L,
            reach = interaction.reach ?: 0L,
            tickets = interaction.tickets ?: 0L,
            shares = interaction.shares ?: 0L,
            newsletters = interaction.newsletters ?: 0L,
            registeredUsers = interaction.registeredUsers ?: 0L,
            cancelledUsers = interaction.cancelledUsers ?: 0L,
            paidUsers = interaction.paidUsers ?: 0L,
            checkedInUsers = interaction.checkedInUsers ?: 0L,
            ratingsCount = interaction.ratingsCount ?: 0L,
            rating = interaction.rating ?: 0.0f,
            reviewsCount = interaction.reviewsCount ?: 0L,
            payoutEligibleSum = interaction.payoutEligibleSum ?: 0.0,
            payoutSentSum = interaction.payoutSentSum ?: 0.0,
            payoutEligibleSums = interaction.payoutEligibleSums?.let { payoutsMapper(it) }.orEmpty(),
            payoutSentSums = interaction.payoutSentSums?.let { payoutsMapper(it) }.orEmpty(),
            availableSeats = interaction.availableSeats?.let { availableSeatsMapper(it) },
        )
    }
}
