/*
 * Serializable data class holding one price entry of a request, with every field nullable.
 */
package ua.lanredor.shared.data.entity.request.events

import kotlinx.serialization.Serializable

/**
 * No field has a default, so with default Json settings every key must be present when decoding,
 * though its value may be null.
 */
@Serializable
data class PriceCreationModel(
    val priceId: String?,
    val priceAmount: Double?,
    val priceCurrency: String?,
    val ticketLink: String?,
    val title: String?,
    val servicePaymentsEnabled: Boolean?,
    val serviceCommissionAmount: Double?,
    val includeFeeInPrice: Boolean?,
    val free: Boolean?,
    val seatLimit: Long?,
    val seatPerAttendeeLimit: Long?
)
