/*
 * Serializable payout sum: optional amount and currency, each null when absent.
 */
package ua.lanredor.shared.data.entity.response.events.interaction

import kotlinx.serialization.Serializable

@Serializable
data class InteractionPayoutSumModel(
    val amount: Double? = null,
    val amountCurrency: String? = null,
)
