/*
 * Holds a payout amount together with the currency it is expressed in.
 */
package ua.lanredor.shared.entity.response.events.interaction

data class InteractionPayoutSum(
    val amount: Double,
    val amountCurrency: String
)
