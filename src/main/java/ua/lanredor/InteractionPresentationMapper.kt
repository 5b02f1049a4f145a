/*
 * Builds one InteractionItem from an Interaction by copying the counters and totals as they are
 * and handing the two payout-sum lists and the optional available-seats value to injected mappers.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.interaction.InteractionItem
import ua.lanredor.entity.response.events.interaction.InteractionPayoutSumItem
import ua.lanredor.entity.response.registration.AvailableSeatsItem
import ua.lanredor.shared.entity.response.events.interaction.Interaction
import ua.lanredor.shared.entity.response.events.interaction.InteractionPayoutSum
import ua.lanredor.shared.entity.response.registration.AvailableSeats

/**
 * Both list fields share payoutSumsMapper, so any change to how payout sums are shown affects
 * eligible and sent sums alike.
 */
internal class InteractionPresentationMapper(
    private val payoutSumsMapper: (List<InteractionPayoutSum>) -> List<InteractionPayoutSumItem>,
    private val availableSeatsMapper: (AvailableSeats) -> AvailableSeatsItem
): (Interaction) -> InteractionItem {

    /**
     * The arguments are positional, so their order must match InteractionItem's constructor
     * exactly; a null availableSeats stays null and availableSeatsMapper is not called.
     */
    override fun invoke(interaction: Interaction) = InteractionItem(
        interaction.eventId,
        interaction.interests,
        interaction.interactions,
        interaction.reach,
        interaction.tickets,
        interaction.shares,
        interaction.newsletters,
        interaction.registeredUsers,
        interaction.cancelledUsers,
        interaction.paidUsers,
        interaction.checkedInUsers,
        interaction.ratingsCount,
        interaction.rating,
        interaction.reviewsCount,
        interaction.payoutEligibleSum,
        interaction.payoutSentSum,
        payoutSumsMapper(interaction.payoutEligibleSums),
        payoutSumsMapper(interaction.payoutSentSums),
        interaction.availableSeats?.let { availableSeatsMapper(it) }
    )
}
