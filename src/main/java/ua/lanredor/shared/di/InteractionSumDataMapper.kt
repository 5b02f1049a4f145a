package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.interaction.InteractionPayoutSumModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.interaction.InteractionPayoutSum

object InteractionSumDataMapper : (InteractionPayoutSumModel) -> InteractionPayoutSum {
    /**
     * A missing amount becomes 0.0 and a missing amountCurrency an empty string, which is stored
     * as amountCurrency.
     */
    override fun invoke(interactionPayoutSumModel: InteractionPayoutSumModel): InteractionPayoutSum {
        return InteractionPayoutSum(
            amount = interactionPayoutSumModel.amount ?: 0.0,
            amountCurrency = interactionPayoutSumModel.amountCurrency ?: String.EMPTY,
        )
    }
}
