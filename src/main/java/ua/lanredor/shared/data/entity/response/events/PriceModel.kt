package ua.lanredor.shared.data.entity.response.events

import kotlinx.serialization.Serializable
import ua.lanredor.shared.data.utils.EMPTY

/**
 * Only priceId lacks a default, so serialized input may omit every other field, and each omitted
 * field stays null.
 */
@Serializable
data class PriceModel(
    val priceId: String?,
    val priceAmount: Double? = null,
    val serviceCommissionAmount: Double? = null,
    val priceCurrency: String? = null,
    val ticketLink: String? = null,
    val title: String? = null,
    val servicePaymentsEnabled: Boolean? = null,
    val includeFeeInPrice: Boolean? = null,
    val free: Boolean? = null,
    val seatLimit: Long? = null,
    val seatPerAttendeeLimit: Long? = null
) {
    /**
     * The no-argument constructor sets priceId to String.EMPTY and leaves all other fields null.
     */
    constructor() : this(String.EMPTY)
}
