/*
 * Pairs one payout amount with its currency string, used in InteractionItem's per-currency payout
 * lists.
 */
package ua.lanredor.entity.response.events.interaction

data class InteractionPayoutSumItem(
    var amount: Double,
    var amountCurrency: String,
)
