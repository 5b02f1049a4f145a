/*
 * Turns a list of payout sums into display items by applying the injected item mapper to each
 * element, keeping order and size.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.interaction.InteractionPayoutSumItem
import ua.lanredor.shared.entity.response.events.interaction.InteractionPayoutSum

internal class InteractionPayoutSumsPresentationMapper(
    private val itemMapper: (InteractionPayoutSum) -> InteractionPayoutSumItem
) : (List<InteractionPayoutSum>) -> List<InteractionPayoutSumItem> {

    override fun invoke(interactionPayoutSums: List<InteractionPayoutSum>) = interactionPayoutSums.map(itemMapper)

}
