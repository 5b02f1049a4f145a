/*
 * Copies the amount and its currency from an InteractionPayoutSum into an InteractionPayoutSumItem
 * without changing either value. As a stateless object it can be passed as a mapping function.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.interaction.InteractionPayoutSumItem
import ua.lanredor.shared.entity.response.events.interaction.InteractionPayoutSum

internal object InteractionPayoutSumPresentationMapper : (InteractionPayoutSum) -> InteractionPayoutSumItem {

    override operator fun invoke(interactionPayoutSum: InteractionPayoutSum): InteractionPayoutSumItem {
        return InteractionPayoutSumItem(
            amount = interactionPayoutSum.amount,
            amountCurrency = interactionPayoutSum.amountCurrency
        )
    }
}
