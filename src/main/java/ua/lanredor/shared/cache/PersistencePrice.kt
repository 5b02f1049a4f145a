/*
 * Holds one price record as an immutable value, where priceId is the only required property and
 * every other one may be null.
 */
package ua.lanredor.shared.cache

/**
 * As a data class, equals and hashCode use all twelve properties, so two records with the same
 * priceId but different amounts are unequal.
 */
public data class PersistencePrice(
    public val priceId: String,
    public val priceAmount: Double?,
    public val priceCurrency: String?,
    public val ticketLink: String?,
    public val free: Boolean?,
    public val servicePaymentsEnabled: Boolean?,
    public val serviceCommissionAmount: Double?,
    public val seatLimit: Long?,
    public val seatPerAttendeeLimit: Long?,
    public val eventId: String?,
    public val title: String?,
    public val includeFeeInPrice: Boolean?
)
